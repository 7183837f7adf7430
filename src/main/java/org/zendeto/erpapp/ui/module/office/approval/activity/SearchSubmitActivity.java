/*
 * Searches the user's submitted applications, excluding drafts. The base search activity supplies
 * the search text and page number to getData, which always asks the presenter for the non-draft
 * list. First pages replace the adapter contents and later pages are appended.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.office.ApprovalListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.SubmitListPresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ISubmitListView;

/**
 * @desc 已提交搜索页
 */
public class SearchSubmitActivity extends BaseSearchActivity<SubmitListPresenter> implements ISubmitListView {

    private ApprovalListAdapter mSubmitAdapter;

    @Override
    protected boolean setDivide() {
        return false;
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.submitted_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Uses the submit page code and the same head and body row layouts as the submitted list
        // screen.
        mSubmitAdapter = new ApprovalListAdapter(this, "page_submit", null, new int[]{R.layout.item_approval_head, R.layout.item_approval_body});
        return mSubmitAdapter;
    }

    @Override
    protected void getData(String condition, int currentPage) {
        // The first argument is the status filter; non-draft keeps drafts out of the results.
        mPresenter.getSubmitedList("非草稿", condition, currentPage);
    }

    @Override
    protected SubmitListPresenter createPresenter() {
        return new SubmitListPresenter(this);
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
    public void deleteDrafeSuccessful() {
    }
}
