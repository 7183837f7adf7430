/*
 * Shows the public pool of contacts as a paged list with pull-to-refresh and load-more, and lets
 * the user claim a contact. currentPage and isLoadMore are shared between the gestures and the
 * response. onRefresh resets to page 1, onLoadmore moves to the next page, and both call
 * getHighSeaList. setSeaHighData then uses the flag to decide whether the returned page replaces
 * or extends the adapter data. A claim goes through a confirmation dialog and the presenter's
 * claimContact, and on success the claimed entry is removed from the list.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.ui.adapter.home.HighSeaAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.HighSeaPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IHighSeaView;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * 公海
 *
 */

public class HighSeaActivity extends BaseToolbarActivity<HighSeaPresenter>
		implements OnRefreshListener, OnLoadmoreListener, IHighSeaView {

	/**
	 * 1-based page sent to the presenter; refresh resets it and load-more increments it.
	 */
	private int currentPage = 1;

	@BindView(R.id.rv_list)
	RecyclerView mRvList;

	@BindView(R.id.srl_list)
	SmartRefreshLayout mSrlList;

	private HighSeaAdapter mHighSeaAdapter;

	private ContactListEntity mContactEntity;

	/**
	 * Set before each request so that setSeaHighData knows which gesture the response belongs to.
	 * It stays false for the first load from initData.
	 */
	private boolean isLoadMore;

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle(getString(R.string.high_sea));
		setRightMenuTwo(R.drawable.common_search2, () -> IntentUtil.showIntent(this, SearchHighSeaActivity.class));
		setLeftMenu(R.drawable.common_back, () -> finish());
	}

	@Override
	protected HighSeaPresenter createPresenter() {
		return new HighSeaPresenter(this);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_all_recycleview;
	}

	@Override
	protected void initViews() {
		mSrlList.setOnRefreshListener(this);
		mSrlList.setOnLoadmoreListener(this);

		mRvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
		mRvList.setLayoutManager(new LinearLayoutManager(this));
		mRvList.hasFixedSize();
		mHighSeaAdapter = new HighSeaAdapter(this, null, R.layout.item_high_sea);
		mRvList.setAdapter(mHighSeaAdapter);

		mHighSeaAdapter.setOnClickClaimListener((position, contactEntity) -> {
			// Entries without a contact id are ignored, because the claim request is keyed by that
			// id.
			if (contactEntity == null || StringUtils.isBlank(contactEntity.getContactId())) {
				return;
			}
			TipDialog tipDialog = new TipDialog(this);
			tipDialog.show();
			tipDialog.setTipContent("确定要认领" + contactEntity.getName());
			tipDialog.setOnDialogSuerListener(() -> {
				// The claim uses the id captured from this click. Removal after success uses
				// mContactEntity, stored here on confirmation.
				this.mContactEntity = contactEntity;
				mPresenter.claimContact(contactEntity.getContactId());
			});
		});
	}

	@Override
	protected void initData() {
		getHighSeaList();
	}

	private void getHighSeaList() {
		mPresenter.getHighSeaList(currentPage, "");
	}

	@Override
	public void onLoadmore(RefreshLayout refreshLayout) {
		// After page 1 has loaded, the first load-more asks for page 2, and its rows are appended.
		currentPage++;
		isLoadMore = true;
		getHighSeaList();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		currentPage = 1;
		isLoadMore = false;
		getHighSeaList();
	}

	@Override
	public void setSeaHighData(List<ContactListEntity> list) {
		// Load-more results are appended and the footer indicator is stopped. Anything else,
		// including the initial load, replaces the list and stops the header refresh.
		if (isLoadMore) {
			mSrlList.finishLoadmore();
			mHighSeaAdapter.addData(list);
		} else {
			mSrlList.finishRefresh();
			mHighSeaAdapter.setData(list);
		}
	}

	@Override
	public void claimContactSuccessful() {
		ToastUtils.showShortCenterToast(this, getString(R.string.claim_contact_successfully));
		// Removes the entry that was stored when the dialog was confirmed.
		mHighSeaAdapter.removeData(mContactEntity);
	}
}
