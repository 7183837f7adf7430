/*
 * Runs a free-text search over opportunities, reusing the list screen's presenter and adapter. The
 * base search activity calls getData with the typed filter and page number, and the presenter
 * answers through loadData for a new result or loadMoreData for later pages.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.backend.vo.SelectOpportunityListVO;
import org.zendeto.erpapp.ui.adapter.home.OpportunityListAdatpter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.presenter.OpportunityListPresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.view.IOpportunityListView;
import org.zendeto.erpapp.ui.util.UserManager;

public class SearchOpportunityActivity extends BaseSearchActivity<OpportunityListPresenter>
		implements IOpportunityListView {

	private OpportunityListAdatpter mOppListAdatpter;

	@Override
	protected String setEditSearchHint() {
		return getString(R.string.opportunity_search_hint);
	}

	@Override
	protected RecyclerView.Adapter setAdapter() {
		mOppListAdatpter = new OpportunityListAdatpter(this, null, R.layout.item_opportunity_list, true);
		return mOppListAdatpter;
	}

	@Override
	protected void getData(String filter, int currentPage) {
		SelectOpportunityListVO selectListModel = new SelectOpportunityListVO();
		selectListModel.setQueryCondition(filter);
		// Users flagged "N" are limited to their own user and department, while others search with
		// neither id set.
		if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
			selectListModel.setUserId(UserManager.instance.getUserInfo().getUserId());
			selectListModel.setDeptId(UserManager.instance.getUserInfo().getDeptId());
		}
		// Empty strings are sent for the sort key and direction, unlike the list screen's default
		// descending sort.
		mPresenter.getOpportunityList(selectListModel, "", "", currentPage);
	}

	@Override
	protected OpportunityListPresenter createPresenter() {
		return new OpportunityListPresenter(this);
	}

	@Override
	public void loadData(List<OpportunityListEntity> data) {
		// The refresh is ended before the rows are replaced here, while loadMoreData ends loading
		// after appending.
		finishRefresh();
		mOppListAdatpter.setData(data);
	}

	@Override
	public void loadMoreData(List<OpportunityListEntity> data) {
		mOppListAdatpter.addData(data);
		finishLoadMore();
	}
}
