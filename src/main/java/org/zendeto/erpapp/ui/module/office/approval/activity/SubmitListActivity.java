/*
 * Shows either the draft box or the submitted list, chosen by the page_code extra, with paging
 * from the base list activity. In draft mode an edit toggle lets the user tick drafts in the
 * adapter and delete them after confirming. When a deletion succeeds, the screen leaves edit mode
 * and reloads from page 1. The same reload runs when a create-apply screen returns RESULT_OK, and
 * whenever a SubmitListUpdateEvent is posted on the event bus; the activity is subscribed from
 * onStart until onDestroy. In edit mode, back first leaves edit mode before a second back closes
 * the screen.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.eventbus.SubmitListUpdateEvent;
import org.zendeto.erpapp.ui.adapter.office.ApprovalListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.SubmitListPresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ISubmitListView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 草稿箱,已提交列表
 */
public class SubmitListActivity extends BaseRvActivity<SubmitListPresenter> implements ISubmitListView {

    private ApprovalListAdapter mSubmitAdapter;
    private String mPage;
    /**
     * True while rows show checkboxes for deletion; processClickEdit and processBack are the only
     * places that flip it.
     */
    private boolean isEditable; // 编辑模式

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // setAdapter and getDataList both read mPage. A value other than the two known codes gives
        // a plain toolbar and sends no data request.
        mPage = getIntent().getStringExtra("page_code");
        setLeftMenu(R.drawable.common_back, () -> processBack());
        if ("page_draft".equals(mPage)) {
            setTitle(getString(R.string.draft_Box));
            setRightMenuTwo(R.drawable.common_edit, () -> processClickEdit());
        } else if ("page_submit".equals(mPage)) {
            setTitle(getString(R.string.submited));
            setRightMenuOne(R.drawable.common_search2, () -> {
                if ("page_submit".equals(mPage)) {
                    IntentUtil.showIntent(this, SearchSubmitActivity.class);
                }
            });
        }
    }

    private void processClickEdit() {
        // The assignment flips the flag and the if tests the new value: going from false to true
        // enters edit mode, and going from true to false leaves it.
        if (isEditable = !isEditable) {
            setRightMenuOneVisible(View.GONE);
            setRightMenuTwoVisible(View.GONE);
            setRightText(getString(R.string.delete), () -> {
                TipDialog tipDialog = new TipDialog(this, 0);
                tipDialog.show();
                tipDialog.setTipContent(getString(R.string.sure_to_delete_draft));
                tipDialog.setOnDialogSuerListener(() -> {
                    // Only keys whose value is true are sent, so rows ticked and then unticked are
                    // left out. An empty list is still passed to the presenter.
                    Map<String, Boolean> checkMap = mSubmitAdapter.getCheckMap();
                    ArrayList<String> ids = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : checkMap.entrySet()) {
                        if (entry.getValue()) {
                            ids.add(entry.getKey());
                        }
                    }
                    mPresenter.deleteDrafe(ids);
                });
            });
            mSubmitAdapter.isEditable(isEditable);
        } else {
            // The flag is already false here, so changeUnEditable only needs to restore the
            // toolbar and the adapter.
            changeUnEditable();
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The page code tells the adapter which kind of list it shows.
        mSubmitAdapter = new ApprovalListAdapter(this, mPage, null, new int[]{R.layout.item_approval_head, R.layout.item_approval_body});
        return mSubmitAdapter;
    }

    @Override
    protected void getDataList() {
        if ("page_draft".equals(mPage)) {
            // Draft and non-draft are the status filters; the empty string means no search
            // condition.
            mPresenter.getSubmitedList("草稿", "", getCurrentPage());
        } else if ("page_submit".equals(mPage)) {
            mPresenter.getSubmitedList("非草稿", "", getCurrentPage());
        }

    }

    @Override
    protected SubmitListPresenter createPresenter() {
        return new SubmitListPresenter(this);
    }

    @Override
    public void loadData(List<Object> data) {
        mSubmitAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<Object> data) {
        mSubmitAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    public void deleteDrafeSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.delete_draft_successful));
        // isEditable is still true after a deletion, so this call leaves edit mode rather than
        // closing the screen.
        processBack();
        // Restarts paging from page 1 with the load-more flag cleared. The same reset is used
        // after a create-apply result and on update events.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    private void processBack() {
        // In edit mode, back only restores the normal toolbar and resets the flag; the screen
        // closes only from normal mode.
        if (isEditable) {
            changeUnEditable();
            isEditable = !isEditable;
        } else {
            finish();
        }
    }

    /**
     * Does not change isEditable; each caller keeps the flag in step itself.
     */
    private void changeUnEditable() {
        setRightMenuOneVisible(View.VISIBLE);
        setRightMenuTwoVisible(View.VISIBLE);
        setRightText("");
        mSubmitAdapter.isEditable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the create-apply request reloads the list; other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == PageCodeConstant.CREATE_APPLY) {
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }

    /**
     * Delivered on the main thread, so the list and the paging state can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(SubmitListUpdateEvent event) {
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the activity's life, so the isRegistered check avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(ApprovalListActivity.class, "onDestroy");
        // Unregistering here pairs with the registration in onStart, so the bus keeps no reference
        // to the activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
