/*
 * Shows one report, loaded by the id passed in the intent, and lets the current user act on it
 * according to their role. initViews asks the presenter for the detail, and the presenter calls
 * back setReportDetail. That method compares the logged-in user id with the reporter and accepter
 * ids, then picks avatars, visible panels and whether the more-menu appears. The accepter writes
 * feedback through the edit container and release button, and the reporter can edit or delete from
 * a popup. Successful calls either reload the detail or broadcast a ReportUpdateEvent, which this
 * activity also receives while it is registered between onStart and onDestroy.
 */
package org.zendeto.erpapp.ui.module.mine.report.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.ReportUpdateEvent;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.report.presenter.ReportDetailPresenter;
import org.zendeto.erpapp.ui.module.mine.report.util.ReportUtil;
import org.zendeto.erpapp.ui.module.mine.report.view.IReportDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserCacheUtil;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportDetailActivity extends BaseToolbarActivity<ReportDetailPresenter> implements IReportDetailView {

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_reporter)
    TextView mTvReporter;
    @BindView(R.id.tv_current_work_title)
    TextView mTvCurrentWorkTitle;
    @BindView(R.id.tv_current_work)
    TextView mTvCurrentWork;
    @BindView(R.id.tv_next_work_title)
    TextView mTvNextWorkTitle;
    @BindView(R.id.tv_next_work)
    TextView mTvNextWork;
    @BindView(R.id.tv_other_work)
    TextView mTvOtherWork;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.et_feedback)
    EditText mEtFeedback;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @BindView(R.id.tv_report_date)
    TextView mTvReportDate;
    @BindView(R.id.iv_accepter_avatar)
    CircleImageView mIvAccepterAvatar;
    @BindView(R.id.tv_accepter)
    TextView mTvAccepter;
    @BindView(R.id.tv_accepter_feedback)
    TextView mTvAccepterFeedback;
    @BindView(R.id.tv_accepter_date)
    TextView mTvAccepterDate;
    @BindView(R.id.tv_accepter_name)
    TextView mTvAccepterName;
    @BindView(R.id.ll_edit_container)
    LinearLayout mLlEditContainer;
    @BindView(R.id.cl_accepter_container)
    ConstraintLayout mClReportRecord;
    /**
     * Last report delivered by the presenter. It is null until the first load returns, and the
     * edit, release, popup and event handlers all read its id or feedback.
     */
    private ReportListEntity mReportListEntity;
    /**
     * Role flags. They are set to true only in setReportDetail when the user id matches, and
     * nothing in this class sets them back to false.
     */
    private boolean isReporter;
    private boolean isAccepter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.report_detail));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected ReportDetailPresenter createPresenter() {
        return new ReportDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // No request is made when the extra is missing or empty, so the layout stays unfilled.
        String reportId = getIntent().getStringExtra("report_id");
        if (!ValidationUtil.isEmpty(reportId)) {
            mPresenter.getReportDetail(reportId);
        }
    }

    @OnClick({R.id.tv_edit, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Reveals the input box, makes the EditText focusable and fills it with the
                // existing feedback so the accepter edits it rather than retyping it, then opens
                // the keyboard.
                mLlEditContainer.setVisibility(View.VISIBLE);
                mEtFeedback.setFocusable(true);
                mEtFeedback.setFocusableInTouchMode(true);
                mEtFeedback.requestFocus();
                if (mReportListEntity != null) {
                    mEtFeedback.setText(mReportListEntity.getFeeback());
                }
                CommonUtil.showSoftInput(this);
                break;
            case R.id.tv_release:
                processRelease();
                break;
            default:
                break;
        }
    }

    private void processRelease() {
        // The text is trimmed, but empty feedback is not blocked here and reaches the presenter as
        // is.
        String feedback = mEtFeedback.getText().toString().trim();
        // Nothing is sent before the detail has loaded, or when it lacks a report id.
        if (ValidationUtil.isEmpty(mReportListEntity) || ValidationUtil.isEmpty(mReportListEntity.getReportId())) {
            return;
        }
        mPresenter.releaseFeedback(feedback, mReportListEntity.getReportId());
    }

    @Override
    public void setReportDetail(ReportListEntity reportListEntity) {
        this.mReportListEntity = reportListEntity;
        // A null entity leaves every view and flag untouched.
        if (mReportListEntity != null) {
            UserEntity userInfo = UserManager.instance.getUserInfo();
            // Roles are resolved only when a logged-in user with a non-empty id exists; otherwise
            // the flags keep their values and avatars come from UserCacheUtil keyed by the
            // entity's ids.
            if (!ValidationUtil.isEmpty(userInfo) && !ValidationUtil.isEmpty(userInfo.getUserId())) {
                if (userInfo.getUserId().equals(mReportListEntity.getReporterId())) {
                    isReporter = true;
                }
                if (userInfo.getUserId().equals(mReportListEntity.getAccepterId())) {
                    isAccepter = true;
                }
            }
            // 设置头像
            if (isReporter) {
                PICImageLoader.displayImageAvatar(this, userInfo.getHeadUrl(), mIvAvatar);
            } else {
                PICImageLoader.displayImageAvatar(this, UserCacheUtil.instance.getHeadUrl(mReportListEntity.getReporterId()), mIvAvatar);
            }
            // 设置右头像
            if (isAccepter) {
                PICImageLoader.displayImageAvatar(this, userInfo.getHeadUrl(), mIvAccepterAvatar);
                // The fixed label line is hidden when the viewer is the accepter and shown to
                // everyone else.
                mTvAccepter.setVisibility(View.GONE);
            } else {
                PICImageLoader.displayImageAvatar(this, UserCacheUtil.instance.getHeadUrl(mReportListEntity.getAccepterId()), mIvAccepterAvatar);
                mTvAccepter.setVisibility(View.VISIBLE);
            }
            // 根据反馈内容设置view展示
            if (ValidationUtil.isEmpty(mReportListEntity.getFeeback())) {
                mClReportRecord.setVisibility(View.GONE);
                if (isReporter) {
                    setRightMenuOne(R.drawable.common_more, new OnMenuClickListener() {
                        @Override
                        public void onMenuClick() {
                            createPop();
                        }
                    });
                }
                if (isAccepter) {
                    mLlEditContainer.setVisibility(View.VISIBLE);
                }
            } else {
                mClReportRecord.setVisibility(View.VISIBLE);
                mLlEditContainer.setVisibility(View.GONE);
                mTvEdit.setVisibility(isAccepter ? View.VISIBLE : View.GONE);
            }
            // 设置文字
            mTvReporter.setText(mReportListEntity.getReporter() + "的" + mReportListEntity.getReportType());
            mTvCurrentWork.setText(CommonUtil.parseString(mReportListEntity.getPresentReport()));
            mTvNextWork.setText(CommonUtil.parseString(mReportListEntity.getPlanReport()));
            mTvOtherWork.setText(CommonUtil.parseString(mReportListEntity.getOtherReport()));
            mTvAccepterFeedback.setText(mReportListEntity.getFeeback());
            mTvReportDate.setText(mReportListEntity.getCreateDate());
            mTvAccepter.setText("已汇报给" + mReportListEntity.getAccepter());
            mTvAccepterName.setText(mReportListEntity.getAccepter());
            // Section headings depend on the report type; true asks for the current-work heading
            // and false for the next-work heading.
            mTvCurrentWorkTitle.setText(ReportUtil.getWorkTitle(mReportListEntity.getReportType(), true));
            mTvNextWorkTitle.setText(ReportUtil.getWorkTitle(mReportListEntity.getReportType(), false));
            mTvAccepterDate.setText(mReportListEntity.getFeebackDate());
        }
    }

    /**
     * Replaces each newline with a break tag string so the text can be shown as HTML; null or
     * empty content is returned unchanged.
     */
    private String parseContent(String content) {
        if (StringUtils.isNotEmpty(content)) {
            content = content.replace("\n", "</br>");
        }
        return content;
    }

    /**
     * The popup anchors under the base class's right menu icon mIvRigntMenu1. Items are handled by
     * index, so the order of R.array.report_detail_pop must match the cases below.
     */
    private void createPop() {
        String[] reportDetailPops = getResources().getStringArray(R.array.report_detail_pop);
        final ListPopWindow listPopWindow = new ListPopWindow(this, Arrays.asList(reportDetailPops));
        listPopWindow.show(mIvRigntMenu1, 0, 0);
        listPopWindow.setTopTriColor(getResources().getColor(R.color.white), 5, getResources().getDimensionPixelOffset(R.dimen.margin_padding_12));
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                switch (position) {
                    case 0:
                        // Opens the create screen with the current entity under "report_entity" so
                        // the report can be edited.
                        Intent intent = new Intent(ReportDetailActivity.this, CreateReportActivity.class);
                        intent.putExtra("report_entity", mReportListEntity);
                        startActivity(intent);
                        break;
                    case 1:
                        mPresenter.deleteReport(mReportListEntity.getReportId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void releaseFeedbackSuccess() {
        // Clears the input and re-fetches the detail so the record panel now shows the released
        // feedback, then clears the toolbar's right text.
        mEtFeedback.setText("");
        mPresenter.getReportDetail(mReportListEntity.getReportId());
        setRightText("");
    }

    @Override
    public void deleteReportSuccess() {
        // Other subscribers, such as ReportListActivity, reload their data before this screen
        // closes.
        EventBus.getDefault().post(new ReportUpdateEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReport(ReportUpdateEvent event) {
        // Reloads the same report whenever any ReportUpdateEvent is posted while this activity is
        // registered.
        mPresenter.getReportDetail(mReportListEntity.getReportId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events are still delivered while the activity is stopped
        // in the background.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_report_detail;
    }
}
