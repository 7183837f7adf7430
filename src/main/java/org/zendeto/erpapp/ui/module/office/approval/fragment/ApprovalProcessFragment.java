/*
 * Shows the approval-process steps of one account in a RecyclerView. initViews reads the account
 * id from the fragment arguments, sets up the list and asks the presenter for data. The presenter
 * answers through loadData or loadMoreData, and both replace the adapter's contents. Between
 * onStart and onDestroy the fragment is subscribed on EventBus, and an ApprovalUpdateEvent reloads
 * the list, switching to a new account when the event carries one.
 */
package org.zendeto.erpapp.ui.module.office.approval.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApprovalProcessEntity;
import org.zendeto.erpapp.backend.eventbus.ApprovalUpdateEvent;
import org.zendeto.erpapp.ui.adapter.office.ApprovalProcessAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApprovalProcessPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalProcessFragment extends BaseFragment<ApprovalProcessPresenter> implements ILoadDataView<List<ApprovalProcessEntity>> {
    private ApprovalProcessAdapter mApprovalProcessAdapter;
    private String mAccountId;

    @BindView(R.id.rv_list)
    protected RecyclerView rv_list;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_approval_process;
    }

    /**
     * The adapter starts with no data and is filled only when the presenter calls back.
     */
    protected RecyclerView.Adapter setAdapter() {
        mApprovalProcessAdapter = new ApprovalProcessAdapter(getContext(),
                null,
                R.layout.item_approval_process);
        return mApprovalProcessAdapter;
    }

    protected void getDataList() {
        mPresenter.getApprovalProcess(mAccountId);
    }

    @Override
    protected ApprovalProcessPresenter createPresenter() {
        return new ApprovalProcessPresenter(this);
    }

    @Override
    protected void initViews() {
        // The fragment must be created with an arguments bundle, since getArguments() is null
        // otherwise and this line would throw.
        mAccountId = getArguments().getString("account_id");
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(setAdapter());
        getDataList();
    }

    @Override
    public void loadData(List<ApprovalProcessEntity> data) {
        mApprovalProcessAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<ApprovalProcessEntity> data) {
        // This also replaces the adapter data instead of appending, so a later page takes the
        // place of earlier ones.
        mApprovalProcessAdapter.setData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAccountId(ApprovalUpdateEvent approvalUpdateEvent) {
        if (approvalUpdateEvent == null) {
            return;
        }
        // An event with an empty id keeps the current account but still triggers a reload.
        if (!TextUtils.isEmpty(approvalUpdateEvent.getAccountId())) {
            mAccountId = approvalUpdateEvent.getAccountId();
        }
        getDataList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in a fragment's life, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy, not onStop, so update events still reload the list
        // while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
