/*
 * Shows a paged list of activity sign-ups and lets the user link one to a task. The four intent
 * extras read in initToolbar feed the list request, each row's confirm dialog and the search
 * screen. The presenter answers through loadData, loadMoreData and
 * updateActivityCorrelationTaskSuccess. A successful link closes the screen, and so does any
 * return from the search screen.
 */
package org.zendeto.erpapp.ui.module.task.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.task.presenter.ActivityTaskInviteListPresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskInvaiteListView;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class ActivityTaskInviteListActivity extends BaseRvActivity<ActivityTaskInviteListPresenter>
		implements ILoadDataView<List<ActivityInviteEntity>>, ITaskInvaiteListView {

	private RevBaseAdapter<ActivityInviteEntity> mAdapter;
	private String taskId;
	private TipDialog tipDialog = null;
	private String clueId;
	private String sourceType;
	private String contactMobile;

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle("活动邀约");
		setLeftMenu(org.zendeto.erpapp.R.drawable.common_back, () -> finish());
		// These are kept in fields because the search button, the list request and every row's
		// click handler reuse them.
		taskId = getIntent().getStringExtra("taskId");
		clueId = getIntent().getStringExtra("clueId");
		sourceType = getIntent().getStringExtra("sourceType");
		contactMobile = getIntent().getStringExtra("contactMobile");
		// The search screen receives the same four extras, so its results are filtered and linked
		// the same way. It is started for a result so that onActivityResult can close this screen
		// afterwards.
		setRightMenuTwo(R.drawable.common_search2, () -> {
			Intent intent = new Intent(ActivityTaskInviteListActivity.this,
					SearchTaskActivityInviteActivity.class);
			intent.putExtra("taskId", taskId);
			intent.putExtra("clueId", clueId);
			intent.putExtra("sourceType", sourceType);
			intent.putExtra("contactMobile", contactMobile);
			startActivityForResult(intent, PageCodeConstant.TASK_ACTIVITY_CODE);
		});
	}

	@Override
	protected ActivityTaskInviteListPresenter createPresenter() {
		return new ActivityTaskInviteListPresenter(this);
	}

	@Override
	protected RecyclerView.Adapter setAdapter() {
		// Starts with an empty list; rows appear only when loadData fills it.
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
				TextView tvStatus = (TextView) holder.getView(R.id.tv_success);
				tvActivityName.setText(entity.getActivityName());// 活动名称
				tvSignDate.setText(entity.getSignDate());// 报名时间
				tvpersonSignUpName.setText(entity.getContactName());// 报名联系人姓名
				tvRealName.setText(entity.getTrueName());// 邀请人姓名
				tvPhone.setText(entity.getContactMobile());// 报名人电话
				tvPosition.setText(entity.getContactPostion());// 报名人职位
				tvCompanyName.setText(entity.getCompanyName());// 所在公司
				tvOrderCode.setText(entity.getActivitySignCode());// 报名订单号
				tvSharePerson.setText(entity.getShareUserName()); // 分享人

				// Only the exact string Y counts as already linked; null or any other value leaves
				// the row linkable. Both branches set a listener, so a recycled holder never keeps
				// the click action of the item it showed before.
				if ("Y".equals(entity.getCorrelationTaskStatus())) {
					tvStatus.setVisibility(View.VISIBLE);
					holder.setOnClickListener(v -> {
						ToastUtils.showShortCenterToast(context, "已关联该活动");
					});
				} else {
					tvStatus.setVisibility(View.GONE);
					holder.setOnClickListener(v -> {
						// The row supplies its own sign id; task, clue and source type come from
						// this screen's extras.
						showDialog(entity.getActivitySignId(), taskId, clueId, sourceType);
					});
				}
			}
		};
		return mAdapter;
	}

	@Override
	protected void getDataList() {
		// The current page with an empty keyword. The mobile, task and clue ids filter the
		// list.
		mPresenter.getActivitySignList("", contactMobile, getCurrentPage(), taskId, clueId);
	}

	@Override
	public void loadData(List<ActivityInviteEntity> list) {
		// A first page or a refresh replaces the rows, and then the refresh indicator is stopped.
		mAdapter.setData(list);
		mSrlContainer.finishRefresh();
	}

	@Override
	public void loadMoreData(List<ActivityInviteEntity> list) {
		// Later pages are appended to the rows already shown.
		mAdapter.addData(list);
		mSrlContainer.finishLoadmore();
	}

	@Override
	public void updateActivityCorrelationTaskSuccess() {
		// Nothing is reloaded; the screen closes right after the toast.
		ToastUtils.showShortCenterToast(this, "关联成功");
		finish();
	}

	/**
	 * 关联活动确认对话框
	 */
	public void showDialog(String activitySignId, String taskId, String clueId,
			String sourceType) {
		// The dialog is created once and reused. Its content and confirm listener are set again on
		// every call, so confirming always links the row tapped last.
		if (tipDialog == null) {
			tipDialog = new TipDialog(this);
		}
		tipDialog.show();
		tipDialog.setTipContent("是否关联该活动");
		tipDialog.setOnDialogSuerListener(() -> mPresenter
				.updateActivityCorrelationTask(activitySignId, taskId, clueId, sourceType));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes for every request code and result, not just TASK_ACTIVITY_CODE or RESULT_OK.
		finish();
	}
}
