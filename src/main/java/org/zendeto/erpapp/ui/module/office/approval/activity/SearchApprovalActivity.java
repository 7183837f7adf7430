/*
 * Searches one of three approval lists (pending, approved or copied), chosen by the approval_type
 * intent extra. The base search activity calls getData with the typed condition and page number,
 * and getData sends the request to the presenter method for the selected list. Results come back
 * through loadData, which replaces the list, or loadMoreData, which appends to it. The same type
 * also picks the page code the adapter uses for its rows. Any screen opened from here that returns
 * RESULT_OK causes a refresh.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.TagEntity;
import org.zendeto.erpapp.ui.adapter.office.ApprovalListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApprovalListPresenter;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;
import org.zendeto.erpapp.ui.module.office.approval.view.ApprovalListView;

/**
 * @desc 审批搜索
 */
public class SearchApprovalActivity extends BaseSearchActivity<ApprovalListPresenter> implements ApprovalListView {

    private ApprovalListAdapter mSubmitAdapter;
    /**
     * Starts as the pending type, so it has a value even before the intent is read.
     */
    private int mApprovalType = ApplyConstant.APPROVAL_LIST_TYPE_NO_APPROVAL;

    @Override
    protected boolean setDivide() {
        return false;
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.approval_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The page code passed here is always overwritten by the branch below, since its three
        // cases cover every type value.
        mSubmitAdapter = new ApprovalListAdapter(this, "page_approvaled", null, new int[]{R.layout.item_approval_head, R.layout.item_approval_body});
        // Reads mApprovalType as it stands when the adapter is built. Any type other than pending
        // or approved gets the copy page code.
        if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_NO_APPROVAL) {
            mSubmitAdapter.setPageCode("page_unapproval");
        } else if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_APPROVED) {
            mSubmitAdapter.setPageCode("page_approvaled");
        } else {
            mSubmitAdapter.setPageCode("page_copy");
        }
        return mSubmitAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // 默认到未审批
        mApprovalType = getIntent().getIntExtra("approval_type", ApplyConstant.APPROVAL_LIST_TYPE_NO_APPROVAL);
    }

    @Override
    protected void getData(String condition, int currentPage) {
        // A type outside the three known constants sends no request at all.
        if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_NO_APPROVAL) {
            mPresenter.getUnapprovalList(condition, currentPage, null);
        } else if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_APPROVED) {
            mPresenter.getApprovaledList(condition, currentPage, null);
        } else if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_COPY) {
            mPresenter.getCopyList(condition, currentPage, null);
        }
    }

    @Override
    protected ApprovalListPresenter createPresenter() {
        return new ApprovalListPresenter(this);
    }

    @Override
    public void loadData(List<Object> list) {
        mSubmitAdapter.setData(list);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<Object> list) {
        mSubmitAdapter.addData(list);
        finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK triggers a refresh, whatever the request code.
        if (resultCode == RESULT_OK) {
            refresh();
        }
    }

    /**
     * Tag lists are not used on this screen, so the callback does nothing.
     */
    @Override
    public void getTagListSuccess(List<TagEntity> entitylist) {

    }
}
