/*
 * Searches visits by keyword in a paged list. The base search activity calls getData with the
 * typed keyword and a page index, and this class builds the query and hands it to
 * VisitListPresenter. The presenter answers through loadData for a fresh result or loadMoreData
 * for a further page. Both callbacks write into the adapter created in setAdapter, so setAdapter
 * must run before any result arrives.
 */
package org.zendeto.erpapp.ui.module.home.visit.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VisitListEntity;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.ui.adapter.home.VisitListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.visit.presenter.VisitListPresenter;
import org.zendeto.erpapp.ui.util.UserManager;

public class SearchVisitActivity extends BaseSearchActivity<VisitListPresenter> implements
        ILoadDataView<List<VisitListEntity>> {

    private VisitListAdapter mVisitListAdapter;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.visit_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no data; rows appear only once loadData supplies a list.
        mVisitListAdapter = new VisitListAdapter(this, null, R.layout.item_visit_list);
        return mVisitListAdapter;
    }

    @Override
    protected void getData(String keyword, int pageIndex) {
        // A new query object is built on each call, so no filter carries over from an earlier
        // search.
        SelectVisitListVO selectVisitListVO = new SelectVisitListVO();
        selectVisitListVO.setQueryStr(keyword);
        // Non-managers only see their own visits
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            // Only the exact value N adds the user and department filters; any other value, null
            // included, sends the query without them.
            selectVisitListVO.setUserId(UserManager.instance.getUserInfo().getUserId());
            selectVisitListVO.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        }
        mPresenter.getVisitList(selectVisitListVO, pageIndex, null, null);
    }

    @Override
    protected VisitListPresenter createPresenter() {
        return new VisitListPresenter(this);
    }

    @Override
    public void loadData(List<VisitListEntity> list) {
        // The refresh indicator is stopped before the list is replaced.
        finishRefresh();
        mVisitListAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<VisitListEntity> list) {
        // Appends to the rows already shown instead of replacing them, and stops the load-more
        // indicator only after the rows are added.
        mVisitListAdapter.addData(list);
        finishLoadMore();
    }

}
