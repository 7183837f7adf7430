/*
 * Keyword search over the same activity sign-ups, with the same rows and link dialog as the list
 * screen. Task, clue, source type and mobile come from intent extras, while the keyword and page
 * come from the base search screen through getData. After a successful link it returns RESULT_OK
 * and closes, and the list screen that started it closes on that return as well.
 */
package org.zendeto.erpapp.ui.module.task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.task.presenter.ActivityTaskInviteListPresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskInvaiteListView;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class SearchTaskActivityInviteActivity
		extends BaseSearchActivity<ActivityTaskInviteListPresenter>
		implements ILoadDataView<List<ActivityInviteEntity>>, ITaskInvaiteListView {

	private RevBaseAdapter<ActivityInviteEntity> mAdapter;
	private String contactMobile;
	private String taskId;
	private String clueId;
	private String sourceType;
	private TipDialog tipDialog = null;

	@Override
	protected void initViews() {
		// These are assigned before super.initViews, so code run from the base setup already finds
		// them set.
		contactMobile = getIntent().getStringExtra("contactMobile");
		taskId = getIntent().getStringExtra("taskId");
		clueId = getIntent().getStringExtra("clueId");
		sourceType = getIntent().getStringExtra("sourceType");
		super.initViews();
	}

	@Override
	protected String setEditSearchHint() {
		return "活动名称、订单号";
	}

	@Override
	protected RecyclerView.Adapter setAdapter() {
		mAdapter = new RevBaseAdapter<ActivityInviteEntity>(this, new ArrayList<>(),
				R.layout.item_activity_task_invite) {
			@Override
			public void onBind(RevBaseHolder holder, ActivityInviteEntity entity, int position) {
				TextView tvActivityName = (TextView) holder.getView(R.id.tv_activity_name);
				TextView tvSignDate = (TextView) holder.getView(R.id.tv_sign_up_date);
				TextView tvpersonSignUpName = (TextView) holder.getView(R.id.tv_sign_up_name);
				TextView tvRealName = (TextView) holder.getView(R.id.tv_real_name);
				TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
				TextView tvPosition = (TextView) holder.getView(R.id.tv_position);
				TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
				TextView tvOrderCode = (TextView) holder.getView(R.id.tv_order_code);
				TextView tvSharePerson = (TextView) holder.getView(R.id.tv_share_person);
				tvActivityName.setText(entity.getActivityName());// 活动名称
				tvSignDate.setText(entity.getSignDate());// 报名时间
				tvpersonSignUpName.setText(entity.getContactName());// 报名联系人姓名
				tvRealName.setText(entity.getTrueName());// 邀请人姓名
				tvPhone.setText(entity.getContactMobile());// 报名人电话
				tvPosition.setText(entity.getContactPostion());// 报名人职位
				tvCompanyName.setText(entity.getCompanyName());// 所在公司
				tvOrderCode.setText(entity.getActivitySignCode());// 报名订单号
				tvSharePerson.setText(entity.getShareUserName()); // 分享人
				TextView tvStatus = (TextView) holder.getView(R.id.tv_success);
				// As on the list screen, only the exact string Y marks a row as linked. Both
				// branches replace the holder's click listener, so recycled rows do not keep an
				// old action.
				if ("Y".equals(entity.getCorrelationTaskStatus())) {
					tvStatus.setVisibility(View.VISIBLE);
					holder.setOnClickListener(v -> {
						ToastUtils.showShortCenterToast(context, "已关联该活动");
					});
				} else {
					tvStatus.setVisibility(View.GONE);
					holder.setOnClickListener(v -> {
						showDialog(entity.getActivitySignId(), taskId, clueId, sourceType);
					});
				}
			}
		};
		return mAdapter;
	}

	@Override
	protected void getData(String keyword, int page) {
		// Only the keyword and page vary between calls; the other filters stay fixed for the life
		// of the screen.
		mPresenter.getActivitySignList(keyword, contactMobile, page, taskId, clueId);
	}

	@Override
	protected ActivityTaskInviteListPresenter createPresenter() {
		return new ActivityTaskInviteListPresenter(this);
	}

	@Override
	public void loadData(List<ActivityInviteEntity> list) {
		// Page one replaces the rows, and the base refresh state is closed first.
		finishRefresh();
		mAdapter.setData(list);
	}

	@Override
	public void loadMoreData(List<ActivityInviteEntity> list) {
		// Further pages are appended after the load-more state is closed.
		finishLoadMore();
		mAdapter.addData(list);
	}

	@Override
	public void updateActivityCorrelationTaskSuccess() {
		ToastUtils.showShortCenterToast(this, "关联成功");
		// The list screen closes on any return from here, so both screens are gone after a link.
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * 关联活动确认对话框
	 */
	public void showDialog(String activitySignId, String taskId, String clueId,
			String sourceType) {
		// The dialog is created once and reused. Its content and listener are reset on each call,
		// so confirming links the row tapped last.
		if (tipDialog == null) {
			tipDialog = new TipDialog(this);
		}
		tipDialog.show();
		tipDialog.setTipContent("是否关联该活动");
		tipDialog.setOnDialogSuerListener(() -> mPresenter
				.updateActivityCorrelationTask(activitySignId, taskId, clueId, sourceType));
	}
}
