/*
 * Shows a contact's classification-sheet history, grouped by year. getDataList asks the presenter
 * for the history of the contact id from the start intent, and loadData swaps in the result. Each
 * year row binds a nested list of that year's sheets; tapping a sheet opens
 * ClassificationHistoryDetailsActivity with the contact id and that sheet. There is no paging:
 * load-more ends immediately and loadMoreData ignores its input.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ClassificationHistoryEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ClassificationHistoryPresenter;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

/**
 * 类描述：客户分类表-历史记录
 */
public class ClassificationHistoryActivity extends BaseRvActivity<ClassificationHistoryPresenter> implements ILoadDataView<List<ClassificationHistoryEntity>> {
	
	private BaseSimpleRecyclerViewAdapter<ClassificationHistoryEntity> mAdapter;
	private String mContactId;
	
	public static void start(Context context, String contactId) {
		Intent intent = new Intent(context, ClassificationHistoryActivity.class);
		intent.putExtra("contact_id", contactId);
		context.startActivity(intent);
	}
	
	@Override
	protected void initViews() {
		// Read before the base setup runs, so the id is already set if that setup leads to
		// getDataList.
		mContactId = getIntent().getStringExtra("contact_id");
		super.initViews();
		setLeftMenu(R.drawable.common_back, this::finish);
		setTitle("历史记录");
	}
	
	@Override
	protected RecyclerView.Adapter setAdapter() {
		// The adapter is also stored in mAdapter, which loadData fills.
		return mAdapter = getAdapter();
	}
	
	private BaseSimpleRecyclerViewAdapter<ClassificationHistoryEntity> getAdapter() {
		return new BaseSimpleRecyclerViewAdapter<ClassificationHistoryEntity>(this, R.layout.item_classification_history) {
			@Override
			public void onBind(BaseRecyclerViewViewHolder holder, ClassificationHistoryEntity entity, int position) {
				CommonTitleView commonTitleView = (CommonTitleView) holder.getView(R.id.ctv_year);
				RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
				commonTitleView.setTitle(entity.getYear() + "年");
				// A fresh layout manager and inner adapter are created on every bind, so a
				// recycled row never shows another year's sheets.
				rv.setLayoutManager(new LinearLayoutManager(mContext));
				BaseSimpleRecyclerViewAdapter<ClassificationHistoryEntity.ClassificationResultEntity> adapter =
						new BaseSimpleRecyclerViewAdapter<ClassificationHistoryEntity.ClassificationResultEntity>(mContext, entity.getList(), R.layout.item_classification_history_list) {
							@Override
							public void onBind(BaseRecyclerViewViewHolder holder1, ClassificationHistoryEntity.ClassificationResultEntity classificationResultEntity, int position1) {
								// Sheets are numbered by position within the year, starting at 1:
								// the first is titled 客户分类表1 and the third 客户分类表3.
								holder1.setText(R.id.tv_title, "客户分类表" + (position1 + 1))
										.setText(R.id.tv_date, classificationResultEntity.getCreateDate());
								holder1.itemView.setOnClickListener(v -> {
									ClassificationHistoryDetailsActivity.start(mContext, mContactId, classificationResultEntity);
								});
							}
						};
				rv.setAdapter(adapter);
			}
		};
	}
	
	// 请求数据
	@Override
	protected void getDataList() {
		mPresenter.getHistory(mContactId);
	}
	
	@Override
	protected ClassificationHistoryPresenter createPresenter() {
		return new ClassificationHistoryPresenter(this);
	}
	
	
	@Override
	public void onLoadmore(RefreshLayout refreshlayout) {
		finishLoadMore();
	}
	
	@Override
	public void loadData(List<ClassificationHistoryEntity> data) {
		finishRefresh();
		mAdapter.setData(data);
	}
	
	
	@Override
	public void loadMoreData(List<ClassificationHistoryEntity> data) {
	}
	
	
}
