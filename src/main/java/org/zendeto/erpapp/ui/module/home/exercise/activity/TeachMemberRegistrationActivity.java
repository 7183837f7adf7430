/*
 * Shows a teaching member's registration records as a paged list, with a header row that describes
 * the member. The member entity and activity id arrive as intent extras set by start. The
 * presenter is asked for pages of registrations keyed by activity id, contact real name and phone,
 * and it answers through loadData or loadMoreData. The adapter puts the member header at position
 * 0 and shifts every record down by one. Tapping a record opens its fee details, and a fee-saved
 * event from EventBus triggers onRetry while the activity is registered, between initViews and
 * onDestroy.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberEntity;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberRegistrationEntity;
import org.zendeto.erpapp.backend.eventbus.TeachMemberRecordFeeSuccessEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.TeachMemberRegistrationPresenter;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeachMemberRegistrationActivity extends BaseRvActivity<TeachMemberRegistrationPresenter> implements
		ILoadDataView<List<TeachMemberRegistrationEntity>> {
	
	/**
	 * Built in setAdapter; loadData replaces its data and loadMoreData appends to it.
	 */
	private BaseSimpleRecyclerViewAdapter<TeachMemberRegistrationEntity> mAdapter;
	/**
	 * Stays null if the extra is missing or of another type, and then both the header binding and
	 * getDataList skip their work.
	 */
	private TeachMemberEntity mTeachMemberEntity;
	private String mActivityId;
	/**
	 * A record whose status equals this text gets the verified icon; any other status, including
	 * null, gets the unverified one.
	 */
	public static final String STATUS_VERIFIED = "已核实";
	
	/**
	 * These extra keys must match the ones read back in initViews.
	 */
	public static void start(Context context, TeachMemberEntity teachMemberEntity, String activityId) {
		Intent intent = new Intent(context, TeachMemberRegistrationActivity.class);
		intent.putExtra("teachMemberEntity", teachMemberEntity);
		intent.putExtra("exercise_id", activityId);
		context.startActivity(intent);
	}
	
	@Override
	protected void initToolbar() {
		super.initToolbar();
		setLeftMenu(R.drawable.common_back, this::finish);
		setTitle("报名列表");
	}
	
	@Override
	protected void initViews() {
		// The extras are read before super.initViews() so the fields are already set when the base
		// setup runs.
		Serializable serializableExtra = getIntent().getSerializableExtra("teachMemberEntity");
		if (serializableExtra instanceof TeachMemberEntity) {
			mTeachMemberEntity = (TeachMemberEntity) serializableExtra;
		}
		mActivityId = getIntent().getStringExtra("exercise_id");
		super.initViews();
		
		// The isRegistered check stops a second initViews call from registering the same
		// subscriber twice, which EventBus rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	
	@Override
	protected RecyclerView.Adapter setAdapter() {
		mAdapter = new BaseSimpleRecyclerViewAdapter<TeachMemberRegistrationEntity>(this, null,
				new int[]{R.layout.item_teach_member_registration_head, R.layout.item_teach_member_registration}) {
			@Override
			public void onBindViewHolder(BaseRecyclerViewViewHolder holder, final int position) {
				// Position 0 is always the header; with no member entity its views keep whatever
				// the layout shows.
				if (getItemViewType(position) == 0) {
					if (null != mTeachMemberEntity) {
						holder.setText(R.id.tv_name, mTeachMemberEntity.getContactRealName())
								.setText(R.id.tv_position, mTeachMemberEntity.getContactPosition())
								.setText(R.id.tv_company, mTeachMemberEntity.getCompanyName())
									.setText(R.id.tv_name1, "报名姓名："+mTeachMemberEntity.getContactName());
						// Only the exact value "Y" counts as locked; null or any other value hides
						// the lock marker.
						if ("Y".equals(mTeachMemberEntity.getSignUpLock())) {
							holder.getView(R.id.tv_locked).setVisibility(View.VISIBLE);
						} else {
							holder.getView(R.id.tv_locked).setVisibility(View.GONE);
						}
					}
				} else {
					// position 0 is the header, so list items are shifted by one
					onBind(holder, data.get(position - 1), position);
				}
			}
			
			@Override
			public int getItemViewType(int position) {
				// Example: with 3 records the rows are the header at 0, then records 0 to 2 at
				// positions 1 to 3.
				return position == 0 ? 0 : 1;
				
			}
			
			@Override
			public int getItemCount() {
				// Counts the header on top of the data rows, so 3 records give 4 rows.
				return super.getItemCount() + 1;
			}
			
			@Override
			public void onBind(BaseRecyclerViewViewHolder baseHolder, TeachMemberRegistrationEntity item,
					int position) {
				
				/********************1、项目内容**********************/
				baseHolder.setText(R.id.tv_project, "报读项目：");
				baseHolder.setText(R.id.tv_money, "现场回款金额：");
				baseHolder.setText(R.id.tv_pay_type, "收款方式：");
				baseHolder.setText(R.id.tv_pay_date, "交易时间：");
				baseHolder.setText(R.id.tv_remark, "备注：");
				
				// Each label above is written first, and then fillValue hands the same TextView
				// and the record's value to SpannableStringUtil in all_text_color.
				fillValue(baseHolder, item.getProductName(), R.id.tv_project);
				fillValue(baseHolder, item.getPayAmount(), R.id.tv_money);
				fillValue(baseHolder, item.getPayType(), R.id.tv_pay_type);
				fillValue(baseHolder, item.getPayDate(), R.id.tv_pay_date);
				fillValue(baseHolder, item.getRemarks(), R.id.tv_remark);
				
				ImageView imageView = (ImageView) baseHolder.getView(R.id.iv_status);
				String status = item.getStatus();
				imageView.setImageResource(STATUS_VERIFIED.equals(status) ? R.drawable.verified
						: R.drawable.unverified);
				
				// For the pay type equal to this literal, the no-image marker is always hidden;
				// other pay types show it only when StringUtils.isNotEmpty finds no photo.
				boolean condition = "聚合收款".equals(item.getPayType());
				if (condition) {
					baseHolder.setVisibility(R.id.tv_no_img, View.GONE);
				} else {
					boolean b = !StringUtils.isNotEmpty(item.getPhoto());
					baseHolder.setVisibility(R.id.tv_no_img, b ? View.VISIBLE : View.GONE);
				}
				
				baseHolder.itemView.setOnClickListener(view -> {
					// The record gets the member's real name before it is passed on, and the lock
					// flag is worked out the same way as in the header.
					item.setContactRealName(mTeachMemberEntity.getContactRealName());
					
					TeachMemberRecordFeeDetailsActivity.start(mContext, item,
							"Y".equals(mTeachMemberEntity.getSignUpLock()), mActivityId);
				});
			}
			
			private void fillValue(BaseRecyclerViewViewHolder baseHolder, String text, int res) {
				SpannableStringUtil.addColorBoldStyleSpan((TextView) baseHolder.getView(res),
						text, TeachMemberRegistrationActivity.this.getColor(R.color.all_text_color));
			}
		};
		return mAdapter;
	}
	
	@Override
	protected void getDataList() {
		// Nothing is requested without a member entity, so the list stays empty.
		if (null != mTeachMemberEntity) {
			mPresenter.getRegistrationList(mActivityId, mTeachMemberEntity.getContactRealName(),
					mTeachMemberEntity.getContactPhone(), getCurrentPage());
		}
	}
	
	@Override
	protected TeachMemberRegistrationPresenter createPresenter() {
		return new TeachMemberRegistrationPresenter(this);
	}
	
	@Override
	public void loadData(List<TeachMemberRegistrationEntity> data) {
		finishRefresh();
		this.mAdapter.setData(data);
	}
	
	@Override
	public void loadMoreData(List<TeachMemberRegistrationEntity> data) {
		finishLoadMore();
		this.mAdapter.addData(data);
	}
	
	/**
	 * Delivered on the main thread, so onRetry can touch views; events arrive only while the
	 * activity is registered.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEditSuccess(TeachMemberRecordFeeSuccessEvent event) {
		onRetry();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Mirrors the registration in initViews; the check avoids unregistering a subscriber that
		// was never registered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
}
