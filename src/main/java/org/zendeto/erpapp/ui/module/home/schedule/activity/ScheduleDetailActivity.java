/*
 * Shows one schedule's details and lets the user delete it. initToolbar reads the schedule id from
 * the launching intent, and initData asks the presenter for details only when that id is non-null.
 * The presenter answers through getScheduleDetail, which fills the text fields and participant
 * list. It also answers through deleteSchedule, which on success posts a ScheduleEvent on the
 * EventBus and closes the screen, or on failure shows a toast. Two expandable headers report their
 * open state through onViewOpen, which shows or hides the section under each header.
 */
package org.zendeto.erpapp.ui.module.home.schedule.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ScheduleDetailEntity;
import org.zendeto.erpapp.backend.eventbus.ScheduleEvent;
import org.zendeto.erpapp.ui.adapter.home.ParticipantAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.ScheduleDetailPresenter;
import org.zendeto.erpapp.ui.module.home.schedule.view.IScheduleDetailView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.HeadExpandableView;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.greenrobot.eventbus.EventBus;

public class ScheduleDetailActivity extends BaseToolbarActivity<ScheduleDetailPresenter>
    implements IScheduleDetailView, HeadExpandableView.OnViewOpenListener {

    @BindView(R.id.hev_basic_info)
    HeadExpandableView mHevBasicInfo;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_bussiness)
    TextView mTvBussiness;
    @BindView(R.id.tv_bussiness_desc)
    TextView mTvBussinessDesc;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.hev_participant)
    HeadExpandableView mHevParticipant;
    @BindView(R.id.lvs_participant)
    ListViewScroll mLvsParticipant;
    @BindView(R.id.tv_all_day)
    TextView mTvAllDay;
    @BindView(R.id.rl_all_day)
    RelativeLayout mRlAllDay;
    @BindView(R.id.rl_start_time)
    RelativeLayout mRlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout mRlEndTime;
    @BindView(R.id.rl_remind_time)
    RelativeLayout mRlRemindTime;
    @BindView(R.id.ll_basic_info)
    LinearLayout mLlBasicInfo;
    /**
     * Intent extra "schedule_id". It is null when the launcher did not supply it, and then no
     * detail request is made.
     */
    private String mScheduleId;
    private ParticipantAdapter mParticipantAdapter;

    @Override
    protected ScheduleDetailPresenter createPresenter() {
        return new ScheduleDetailPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mScheduleId = getIntent().getStringExtra("schedule_id");
        setTitle(getString(R.string.schedule_detail));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        // The delete action passes mScheduleId as it stands, even when it is null.
        setRightText(getString(R.string.delete), new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                mPresenter.deleteSchedule(mScheduleId);
            }
        });
    }

    @Override
    protected void initViews() {
        mParticipantAdapter = new ParticipantAdapter(this);
        mLvsParticipant.setAdapter(mParticipantAdapter);
        // One listener serves both headers, so onViewOpen has to branch on the view id.
        mHevBasicInfo.setOnViewOpenListener(this);
        mHevParticipant.setOnViewOpenListener(this);
    }

    @Override
    protected void initData() {
        if (mScheduleId != null) {
            mPresenter.getScheduleDetail(mScheduleId);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_schedule_detail;
    }

    @Override
    public void deleteSchedule(boolean isSucced) {
        if (isSucced) {
            // The event carries the deleted flag and the id, so subscribers know which schedule is
            // gone.
            ScheduleEvent scheduleEvent = new ScheduleEvent();
            scheduleEvent.setDeleted(true);
            scheduleEvent.setScheduleId(mScheduleId);
            EventBus.getDefault().post(scheduleEvent);
            finish();
        } else {
            // On failure the screen stays open, so the user can retry.
            ToastUtils.showShortCenterToast(this, getString(R.string.delete_failed));

        }
    }

    @Override
    public void getScheduleDetail(ScheduleDetailEntity scheduleDetailEntity) {
        // Only the exact string "Y" counts as all-day. Null or any other value hides the whole
        // all-day row.
        if ("Y".equals(scheduleDetailEntity.getAllDay())) {
            mTvAllDay.setText(getString(R.string.all_day_schedule));
        } else {
            mRlAllDay.setVisibility(View.GONE);
        }
        mTvContent.setText(scheduleDetailEntity.getContent());
        mTvEndTime.setText(scheduleDetailEntity.getEndTime());
        mTvStartTime.setText(scheduleDetailEntity.getStartTime());
        mTvRemindTime.setText(scheduleDetailEntity.getAlertTime());
        // Builds the business line from type and name. For example, type Meeting and name Alpha
        // give "[Meeting]Alpha". A blank type gives just "Alpha", and if both are blank the text
        // stays empty.
        String businessType = "";
        if (!StringUtils.isBlank(scheduleDetailEntity.getBusinessType())) {
            businessType = "[" + scheduleDetailEntity.getBusinessType() + "]";
        }
        if (!StringUtils.isBlank(scheduleDetailEntity.getBusinessName())) {
            businessType += scheduleDetailEntity.getBusinessName();
        }
        mTvBussiness.setText(businessType);
        mTvBussinessDesc.setText(scheduleDetailEntity.getBusinessDesc());
        // This is the entity's own list, which is edited in place before it reaches the adapter.
        List<ScheduleDetailEntity.ParticipantEntity> participant = scheduleDetailEntity.getParticipant();
        if (participant != null) {
            for (int i = 0; i < participant.size(); i++) {
                if (UserManager.instance.getUserId().equals(participant.get(i).getParticipantId())) {
                    participant.remove(i);// 移除自己的参与人记录
                }
            }
        }
        // Passed even when null, that is, when the entity has no participant list.
        mParticipantAdapter.setData(participant);
    }

    /**
     * 查看基本信息或日程分享展开监听
     */
    @Override
    public void onViewOpen(boolean isOpen, View view) {
        // Ids other than the two headers are ignored.
        switch (view.getId()) {
            case R.id.hev_basic_info:
                setHevVisible(isOpen, mLlBasicInfo);
                break;
            case R.id.hev_participant:
                setHevVisible(isOpen, mLvsParticipant);
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否展开
     */
    private void setHevVisible(boolean isOpen, View view) {
        // GONE rather than INVISIBLE, so a collapsed section frees its layout space.
        if (isOpen) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
