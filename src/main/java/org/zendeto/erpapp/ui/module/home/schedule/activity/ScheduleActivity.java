/*
 * Shows a month calendar whose days are marked where schedules exist, with the selected day's
 * schedule list below it. Selecting a day, by tap, arrows or the back-today text, clears the list
 * and asks SchedulePresenter for that day's entries. The month's marked dates are requested again
 * only when the month or year changes, tracked by mTempYear and mTempMonth. Results return through
 * loadData and setScheduleRemind. A ScheduleEvent, such as the one CreateScheduleActivity posts
 * after saving, reloads or prunes the list.
 */
package org.zendeto.erpapp.ui.module.home.schedule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ScheduleListEntity;
import org.zendeto.erpapp.backend.eventbus.ScheduleEvent;
import org.zendeto.erpapp.ui.adapter.home.ScheduleListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.SchedulePresenter;
import org.zendeto.erpapp.ui.module.home.schedule.view.IScheduleView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日程列表
 * 应用场景: 可以间接创建日程
 *
 */
public class ScheduleActivity extends BaseToolbarActivity<SchedulePresenter> implements
		IScheduleView, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

	@BindView(R.id.iv_left)
	ImageView mIvLeft;
	@BindView(R.id.tv_month)
	TextView mTvMonth;
	@BindView(R.id.iv_right)
	ImageView mIvRight;
	@BindView(R.id.calendarView)
	CalendarView mCalendarView;
	@BindView(R.id.tv_year)
	TextView mTvYear;
	@BindView(R.id.tv_back_today)
	TextView mTvBackToday;
	@BindView(R.id.calendarLayout)
	CalendarLayout mCalendarLayout;
	@BindView(R.id.rv_schedule)
	RecyclerView mRvSchedule;

	/**
	 * Last list from loadData. It is null until one arrives, and while it is null ScheduleEvents
	 * change nothing.
	 */
	private List<ScheduleListEntity> mData;

	private ScheduleListAdapter mScheduleListAdapter;

	/**
	 * Month and year whose marks were last requested. initData seeds them with the current month,
	 * so the first selection in that month does not request the marks again.
	 */
	private int mTempMonth;

	private int mTempYear;

	/**
	 * Selected day as year, month and day joined by hyphens. It is reused when a created schedule
	 * triggers a reload.
	 */
	private String mStartTime;

	@Override
	protected SchedulePresenter createPresenter() {
		return new SchedulePresenter(this);
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle(getString(R.string.schedule));
		setRightText(getString(R.string.add), () -> IntentUtil.showIntent(this,
			CreateScheduleActivity.class));
		setLeftMenu(R.drawable.common_back, () -> finish());
	}

	@Override
	protected void initViews() {
		mCalendarView.setOnCalendarSelectListener(this);
		mCalendarView.setOnYearChangeListener(this);
		mRvSchedule.setLayoutManager(new LinearLayoutManager(this));
		mRvSchedule.setHasFixedSize(true);
		RecyclerView recyclerView = mRvSchedule;
		DividerItemDecoration mDivider =
			new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER);
		recyclerView.addItemDecoration(mDivider);
		// Starts with no data; the two layouts are the list's head row and item row.
		mScheduleListAdapter =
			new ScheduleListAdapter(this, null, new int[] {
				R.layout.item_schedule_list_head, R.layout.item_schedule_list });
		mRvSchedule.setAdapter(mScheduleListAdapter);

	}

	/**
	 * Builds the calendar-view day that setScheduleRemind marks with the given color and text.
	 */
	private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
		Calendar calendar = new Calendar();
		calendar.setYear(year);
		calendar.setMonth(month);
		calendar.setDay(day);
		calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
		calendar.setScheme(text);
		calendar.addScheme(new Calendar.Scheme());
		return calendar;
	}

	@Override
	protected void initData() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		int currentYear = DateUtils.getCurrentYear();
		int currentMonth = DateUtils.getNowMonth();
		mTempYear = currentYear;
		mTempMonth = currentMonth;
		// The first month's marks are loaded here, before any day is selected.
		mPresenter.getScheduleByDates(
			DateUtils.getStartByYearAndMonth(currentYear, currentMonth),
			DateUtils.getEndByYearAndMonth(currentYear, currentMonth));
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_schedule;
	}

	@OnClick({ R.id.iv_left, R.id.iv_right, R.id.tv_back_today })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_left:
				mCalendarView.scrollToPre();
				break;
			case R.id.iv_right:
				mCalendarView.scrollToNext();
				break;
			case R.id.tv_back_today:
				mCalendarView.scrollToCurrent();
				break;
			default:
				break;
		}
	}

	@Override
	public void onCalendarOutOfRange(Calendar calendar) {
	}

	@Override
	public void onCalendarSelect(Calendar calendar, boolean isClick) {
		// 清楚列表数据
		mScheduleListAdapter.setData(null);
		int year = calendar.getYear();
		int month = calendar.getMonth();
		int day = calendar.getDay();
		mTvMonth.setText(month + " 月");
		mTvYear.setText(year + " 年");
		java.util.Calendar now = java.util.Calendar.getInstance();
		int currentYear = now.get(java.util.Calendar.YEAR);
		// java.util.Calendar counts months from zero, hence the plus one to compare with the
		// calendar view's month.
		int currentMonth = now.get(java.util.Calendar.MONTH) + 1;
		int currentDay = now.get(java.util.Calendar.DAY_OF_MONTH);
		LogUtils.e(getClass(), "currentYear：" + currentYear + "currentMonth" + currentMonth);
		// The back-today text shows whenever the selected day is not today.
		if (currentYear != year || currentMonth != month || currentDay != day) {
			mTvBackToday.setVisibility(View.VISIBLE);
		} else {
			mTvBackToday.setVisibility(View.GONE);
		}
		mStartTime = year + "-" + CommonUtil.changeTime(month) + "-" + CommonUtil.changeTime(day);
		mPresenter.getScheduleList("", mStartTime);
		// Within the same month only the day list is reloaded. Moving to another day in the last
		// selected month makes one request; crossing into the next month makes two.
		if (mTempMonth != month || mTempYear != year) {
			mPresenter.getScheduleByDates(
				DateUtils.getStartByYearAndMonth(year, month),
				DateUtils.getEndByYearAndMonth(year, month));
		}
		mTempMonth = month;
		mTempYear = year;
	}

	@Override
	public void loadData(List<ScheduleListEntity> data) {
		mData = data;
		if (data != null) {
			mScheduleListAdapter.setData(data);
		}
	}

	@Override
	public void loadMoreData(List<ScheduleListEntity> data) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateScheduleList(ScheduleEvent scheduleEvent) {
		if (scheduleEvent.isCreated()) {
			if (mData != null) {
				mPresenter.getScheduleList("", mStartTime);
			}
		}
		if (scheduleEvent.isDeleted()) {
			if (mData != null) {
				for (ScheduleListEntity scheduleListEntity : mData) {
					if (scheduleEvent.getScheduleId().equals(scheduleListEntity.getId())) {
						mScheduleListAdapter.removeData(scheduleListEntity);
					}
				}
			}
		}
	}

	@Override
	public void onYearChange(int year) {
	}

	@Override
	public void setScheduleRemind(List<String> dates) {
		Map<String, Calendar> map = new HashMap<>();
		if (!ValidationUtil.isEmpty(dates)) {
			for (String date : dates) {
				String[] split = date.split("-");
				map.put(getSchemeCalendar(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[2]), getResources().getColor(R.color.main_color),null).toString(),
					getSchemeCalendar(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[2]), getResources().getColor(R.color.main_color),null));
			}
			mCalendarView.setSchemeDate(map);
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
