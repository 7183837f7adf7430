/*
 * Collects a new schedule's content, start and end times, reminder and participants, then hands it
 * to CreateSchedulePresenter when the toolbar's save text is tapped. A shared DatePickDialog fills
 * the time fields, a single-choice dialog fills the reminder, and participants arrive as a
 * SelectUserEvent after OrganizationActivity is opened. The all-day flag decides what the picker
 * shows and how times are completed before sending. The activity registers with EventBus in
 * initData and unregisters in onDestroy. On success it posts a ScheduleEvent and closes.
 */
package org.zendeto.erpapp.ui.module.home.schedule.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.eventbus.ScheduleEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.vo.CreateScheduleVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.CreateSchedulePresenter;
import org.zendeto.erpapp.ui.module.home.schedule.util.ScheduleConstants;
import org.zendeto.erpapp.ui.module.home.schedule.view.ICreateScheduleView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建日程
 *
 */
public class CreateScheduleActivity extends BaseToolbarActivity<CreateSchedulePresenter> implements
		ICreateScheduleView {

	@BindView(R.id.et_content)
	EditText mEtContent;
	@BindView(R.id.iv_all_day)
	ImageView mIvAllDay;
	@BindView(R.id.rl_start_time)
	RelativeLayout mRlStartTime;
	@BindView(R.id.rl_end_time)
	RelativeLayout mRlEndTime;
	@BindView(R.id.rl_remind_time)
	RelativeLayout mRlRemindTime;
	@BindView(R.id.rl_participant)
	RelativeLayout mRlParticipant;
	@BindView(R.id.tv_start_time)
	TextView mTvStartTime;
	@BindView(R.id.tv_end_time)
	TextView mTvEndTime;
	@BindView(R.id.tv_remind_time)
	TextView mTvMindTime;
	@BindView(R.id.tv_participant)
	TextView mTvParticipant;

	/**
	 * True when the all-day toggle is on. The time text views then hold only a date, and
	 * createSchedule adds the times of day.
	 */
	private boolean isAllDay;

	/**
	 * Participants sent with the schedule. Each SelectUserEvent rebuilds it, and createSchedule
	 * sends a copy with the current user appended.
	 */
	private ArrayList<CreateScheduleVO.Participant> participants = new ArrayList<>();

	private DatePickDialog mDatePickDialog;

	/**
	 * Users currently chosen, kept so the selection page can be reopened with them preselected
	 * through the organization_selected_user extra.
	 */
	private ArrayList<UserAndOrganizationEntity.UserVO> mUserVOS = new ArrayList<>();

	@Override
	protected CreateSchedulePresenter createPresenter() {
		return new CreateSchedulePresenter(this);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle(getString(R.string.add_schedule));
		setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
			@Override
			public void onMenuClick() {
				finish();
			}
		});
		setRightText(getString(R.string.save), new OnMenuClickListener() {
			@Override
			public void onMenuClick() {
				createSchedule();
			}
		});
	}

	/**
	 * Reads the four inputs and stops at the first failed check with a toast. Only then does it
	 * build a CreateScheduleVO for the presenter, whose answer comes back through
	 * createSchedule(boolean).
	 */
	private void createSchedule() {
		String startTime = mTvStartTime.getText().toString().trim();
		String endTime = mTvEndTime.getText().toString().trim();
		String remindTime = mTvMindTime.getText().toString().trim();
		String content = mEtContent.getText().toString().trim();
		// A false result from validTextLength, given the 100 limit and the content label, ends the
		// save before the time checks.
		if (!StringUtils.validTextLength(content, 100, getString(R.string.schedule_content), this)) {
			return;
		}
		if (TextUtils.isEmpty(startTime)) {
			ToastUtils.showShortCenterToast(this, getString(R.string.start_time_no_empty));
			return;
		}

		if (TextUtils.isEmpty(endTime)) {
			ToastUtils.showShortCenterToast(this, getString(R.string.end_time_no_empty));
			return;
		}
		if (TextUtils.isEmpty(remindTime)) {
			ToastUtils.showShortCenterToast(this, getString(R.string.remind_time_no_empty));
			return;
		}
		// Reached only after every field passes. When isInvalidClick reports true for the
		// toolbar's right text with 4000, nothing is sent.
		if (AntiShakeUtils.isInvalidClick(mTvRightOne, 4000)) {
			return;
		}
		CreateScheduleVO vo = new CreateScheduleVO();
		// The reminder text comes from R.array.schedule_remind_time, so those labels must be keys
		// of REMIND_TIME_MAP for a value to be found.
		vo.setAlertTime(ScheduleConstants.REMIND_TIME_MAP.get(remindTime));
		vo.setAllDay(isAllDay ? "Y" : "N");
		vo.setContent(content);
		// In all-day mode both texts are bare dates, so a date D is sent as "D 00:00:00" to "D
		// 23:59:59" to cover the whole day.
		if (isAllDay) {
			vo.setEndTime(endTime + " 23:59:59");
			vo.setStartTime(startTime + " 00:00:00");
		} else {
			vo.setEndTime(endTime);
			vo.setStartTime(startTime);
		}

		CreateScheduleVO.Participant participant = new CreateScheduleVO.Participant();
		participant.setParticipantId(UserManager.instance.getUserId());
		participant.setParticipantName(UserManager.instance.getUserInfo().getUserName());
		// The current user is added to a copy, so saving again after a failure does not add them
		// to participants a second time.
		ArrayList<CreateScheduleVO.Participant> sentParticipants = new ArrayList<>(participants);
		sentParticipants.add(participant);
		vo.setParticipant(sentParticipants);
		mPresenter.createSchedule(vo);
	}

	@Override
	protected void initViews() {

		mDatePickDialog = new DatePickDialog(this);
	}

	@Override
	protected void initData() {
		EventBus.getDefault().register(this);
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_create_schedule;
	}

	@OnClick({ R.id.iv_all_day, R.id.rl_start_time, R.id.rl_end_time, R.id.rl_remind_time,
			R.id.rl_participant })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_all_day:
				processAllDay();
				break;
			case R.id.rl_start_time:
				createTimePickerDialog(mTvStartTime);
				break;
			case R.id.rl_end_time:
				createTimePickerDialog(mTvEndTime);
				break;
			case R.id.rl_remind_time:
				createRemindDialog();
				break;
			case R.id.rl_participant:
				Intent intent = new Intent(CreateScheduleActivity.this, OrganizationActivity.class);
				intent.putExtra("organization_stucture_type", "multi_choose_user");
				intent.putExtra("organization_stucture_premission", "N");
				intent.putExtra("organization_selected_user", mUserVOS);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	/** 全天选择按钮的自定义 **/
	private void processAllDay() {
		if (isAllDay) {
			mTvStartTime.setText("");
			mTvEndTime.setText("");
			mIvAllDay.setImageResource(R.drawable.schedule_all_day_uncheck);
			isAllDay = false;
		} else {
			mTvStartTime.setText(DateUtils.getCurrentDay());
			mTvEndTime.setText(DateUtils.getCurrentDay());
			mIvAllDay.setImageResource(R.drawable.schedule_all_day_checked);
			isAllDay = true;
		}
	}

	/** 提醒时间的dialog **/
	private void createRemindDialog() {
		String[] stringArray = getResources().getStringArray(R.array.schedule_remind_time);
		SingleChooseDialogView dialogView =
			new SingleChooseDialogView(this, 0);
		dialogView.show();
		dialogView.setData(Arrays.asList(stringArray));
		dialogView.setOnClickSureListener((content, position) -> mTvMindTime.setText(content));
	}

	/**
	 * The one dialog is reused for both fields, and each call replaces its sure listener, so the
	 * picked value goes to the text view passed most recently. In all-day mode hour and minute are
	 * hidden and the text is only the date.
	 */
	private void createTimePickerDialog(TextView textView) {
		mDatePickDialog.show();
		if (isAllDay) {
			mDatePickDialog.setHourAndMinuteVisible(View.GONE);
		} else {
			mDatePickDialog.setHourAndMinuteVisible(View.VISIBLE);
		}

		mDatePickDialog.setSureClickListener((year, month, day, hour, minute) -> {
			if (isAllDay) {
				textView.setText(DateUtils.formatDate(year, month, day));
			} else {
				textView.setText(DateUtils.formatDate(year, month, day) + " "
					+ changeTime(hour) + ":" + changeTime(minute) + ":00");
			}
		});
	}

	/**
	 * Pads to two digits: 5 gives "05", 12 stays "12".
	 */
	private String changeTime(int i) {
		return i < 10 ? "0" + i : "" + i;
	}

	@Override
	public void createSchedule(boolean isSuccess) {

		if (isSuccess) {
			ScheduleEvent scheduleEvent = new ScheduleEvent();
			scheduleEvent.setCreated(true);
			EventBus.getDefault().post(scheduleEvent);
			finish();
		} else {
			ToastUtils.showShortCenterToast(this, getString(R.string.create_failed));
		}
	}

	/**
	 * Runs on the main thread because it updates mTvParticipant. Each event replaces the selection
	 * rather than adding to it; a null event or null list leaves it unchanged.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getPartcipants(SelectUserEvent selectUserEvent) {
		if (selectUserEvent != null && selectUserEvent.getSelectUserVOs() != null) {
			participants.clear();
			mUserVOS.clear();
			mUserVOS.addAll(selectUserEvent.getSelectUserVOs());
			String userName = "";
			for (int i = 0; i < selectUserEvent.getSelectUserVOs().size(); i++) {
				UserAndOrganizationEntity.UserVO userVO = selectUserEvent.getSelectUserVOs().get(i);
				CreateScheduleVO.Participant participant = new CreateScheduleVO.Participant();
				participant.setParticipantId(userVO.getUserId());
				participant.setParticipantName(userVO.getUserName());
				participants.add(participant);
				// Only the last name is added without a separator, so three users A, B and C show
				// as "A,B,C".
				if (i == selectUserEvent.getSelectUserVOs().size() - 1) {
					userName = userName + userVO.getUserName();
				} else {
					userName = userName + userVO.getUserName() + ",";
				}

			}
			mTvParticipant.setText(userName);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
}
