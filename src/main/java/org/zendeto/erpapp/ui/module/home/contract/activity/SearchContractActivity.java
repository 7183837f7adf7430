/*
 * Searches contracts by keyword and lists them in pages. For each keyword and page, getData builds
 * the query and hands it to the presenter. The presenter answers through loadData for a fresh list
 * and through loadMoreData for further pages.
 */
package org.zendeto.erpapp.ui.module.home.contract.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.backend.vo.SelectContractListVO;
import org.zendeto.erpapp.ui.adapter.home.ContractListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contract.presenter.ContractListPresenter;
import org.zendeto.erpapp.ui.util.UserManager;

/**
 * 搜索合同
 */
public class SearchContractActivity extends BaseSearchActivity<ContractListPresenter> implements
		ILoadDataView<List<ContractListEntity>> {

	private ContractListAdapter mContractListAdapter;

	@Override
	protected String setEditSearchHint() {
		return getString(R.string.contract_search_hint);
	}

	@Override
	protected RecyclerView.Adapter setAdapter() {
		// Starts with null data; the first loadData fills it.
		mContractListAdapter = new ContractListAdapter(this, null, R.layout.item_contract_list);
		return mContractListAdapter;
	}

	@Override
	protected void getData(String keyWords, int currentPage) {
		SelectContractListVO selectContractListVO = new SelectContractListVO();
		selectContractListVO.setQueryStr(keyWords);
		// 非管理者只查询自己和本部门的合同
		if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
			selectContractListVO.setUserId(UserManager.instance.getUserInfo().getUserId());
			selectContractListVO.setDeptId(UserManager.instance.getUserInfo().getDeptId());
		}
		// The two empty strings are passed unchanged along with the page number.
		mPresenter.getContractList(selectContractListVO, "", "", currentPage);
	}

	@Override
	protected ContractListPresenter createPresenter() {
		return new ContractListPresenter(this);
	}

	@Override
	public void loadData(List<ContractListEntity> data) {
		// A fresh result replaces the list and ends the refresh; later pages are appended and end
		// the load-more.
		finishRefresh();
		mContractListAdapter.setData(data);
	}

	@Override
	public void loadMoreData(List<ContractListEntity> data) {
		mContractListAdapter.addData(data);
		finishLoadMore();
	}
}
