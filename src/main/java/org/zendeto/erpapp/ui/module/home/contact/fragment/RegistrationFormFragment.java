/*
 * Lists the registration forms of one contact page by page and controls the add icon that leads to
 * RegistrationFormDetailActivity. processOper reads the arguments and picks a permission id from
 * the contact type. loadData later shows the add button only when that permission is held and
 * every form on the loaded page has status "A". The detail screen is started without a result, so
 * the list reloads when a RegistrationFormRefreshEvent is posted on EventBus; it is received while
 * the fragment is registered, between onStart and onDestroy.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.RegistrationFormEntity;
import org.zendeto.erpapp.backend.eventbus.RegistrationFormRefreshEvent;
import org.zendeto.erpapp.ui.adapter.home.RegistrationFormAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.activity.RegistrationFormDetailActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.RegistrationFormListPresenter;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistrationFormFragment extends BaseRecycleViewFragment<RegistrationFormListPresenter> implements ILoadDataView<List<RegistrationFormEntity>> {

    private String contactId;
    private RegistrationFormAdapter mRegistrationFormAdapter;
    private String mContactType;
    private String buttonId = "";

    @Override
    protected void processOper(View mContentView) {
        super.processOper(mContentView);
        initBundle();
        ImageView ivAdd = mContentView.findViewById(R.id.iv_add);
        // The three escaped contact-type strings each select an entry-form add permission; any
        // other type leaves buttonId unchanged.
        switch (mContactType) {
            case "\u7ebf\u7d22\u5ba2\u6237":
                buttonId = getString(R.string.clue_entry_form_add);
                break;
            case "\u610f\u5411\u5ba2\u6237":
                buttonId = getString(R.string.potential_entry_form_add);
                break;
            case "\u6210\u4ea4\u5ba2\u6237":
                buttonId = getString(R.string.contact_entry_form_add);
                break;
            default:
                break;
        }
        // This step can only make the icon visible; hiding it is left to loadData.
        if (ButtonUtil.isHaveButtonOper(buttonId)) {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mContactType = bundle.getString("contact_type");
            contactId = bundle.getString("contact_id");
        }
    }

    @OnClick(R.id.iv_add)
    public void onAdd() {
        Intent intent = new Intent(mContext, RegistrationFormDetailActivity.class);
        intent.putExtra("contact_id", contactId);
        startActivity(intent);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mRegistrationFormAdapter = new RegistrationFormAdapter(mContext, this);
        return mRegistrationFormAdapter;
    }

    @Override
    protected void getDataList() {
        // Unlike the visit fragments, this request is sent even when contactId is null or blank.
        mPresenter.getRegistrationFormList(contactId, getCurrentPage());
    }

    @Override
    protected RegistrationFormListPresenter createPresenter() {
        return new RegistrationFormListPresenter(this);
    }

    @Override
    public void loadData(List<RegistrationFormEntity> data) {
        finishRefresh();
        mRegistrationFormAdapter.setData(data);
        // The add button is only offered when every form has status "A"
        boolean isAllApproved = true;
        // For statuses A, A, B the loop stops at the third form and the button is hidden. An empty
        // list never enters the loop, so the button shows whenever the permission is held.
        for (RegistrationFormEntity formEntity : data) {
            if (!"A".equals(formEntity.getStatus())) {
                isAllApproved = false;
                break;
            }
        }
        if (ButtonUtil.isHaveButtonOper(buttonId) && isAllApproved) {
            setAddVisible(View.VISIBLE);
        } else {
            setAddVisible(View.GONE);
        }
    }

    @Override
    public void loadMoreData(List<RegistrationFormEntity> data) {
        // Appended pages are not checked for status, so only the page passed to loadData decides
        // the add button.
        finishLoadMore();
        mRegistrationFormAdapter.addData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RegistrationFormRefreshEvent event) {
        // The paging fields are reset directly, the same way onActivityResult resets them in the
        // visit fragments, before page 1 is requested again.
        currentPage = 1;
        isLoadMore = false;
        getDataList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws when the same subscriber registers
        // twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering happens in onDestroy rather than onStop, refresh events still
        // arrive while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
