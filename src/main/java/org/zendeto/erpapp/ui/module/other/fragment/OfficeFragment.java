/*
 * Shows the office tab, a screen of shortcuts that each open one office activity, plus two
 * attendance entries tied to a permission. The layout is fragment_office, and
 * OfficeFragment_ViewBinding fills the three view fields and routes clicks here. processOper hands
 * both attendance views to ButtonUtil with the attendance sign permission id. initToolbar sizes
 * the status bar spacer and sets the title. Every click from the eight shortcut ids lands in
 * onViewClicked, which maps the id to one activity class and starts it through IntentUtil.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseToolbarFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyAccountActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalListActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.SubmitListActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.ClockInActivity;
import org.zendeto.erpapp.ui.module.office.course.activity.QueryCourseActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.PrePlanClassListActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.QueryGradeActivity;
import org.zendeto.erpapp.ui.module.office.service.QueryServerActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StatusBarUtil2;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

/**
 * @desc 办公
 */

public class OfficeFragment extends BaseToolbarFragment<BasePresenter> {
    /**
     * Attendance title row; it and mLlAttendance are gated by the same permission id string.
     */
    @BindView(R.id.ctv_attendance)
    CommonTitleView mCtvAttendance;
    @BindView(R.id.ll_attendance)
    LinearLayout mLlAttendance;
    @BindView(R.id.v_status_bar)
    View mVStatusBar;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_office;
    }

    @Override
    protected void processOper(View operView) {
        // The base handling runs first. Each attendance view is then passed on its own, as a
        // one-element view array with a one-element id array, so the view and the id match by
        // position.
        super.processOper(operView);
        // 考勤签到
        ButtonUtil.removePermissionView(operView, new View[]{mCtvAttendance}, new String[]{getString(R.string.app_attendance_sign_id)});
        ButtonUtil.removePermissionView(operView, new View[]{mLlAttendance}, new String[]{getString(R.string.app_attendance_sign_id)});
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        //状态栏高度
        mVStatusBar.getLayoutParams().height = StatusBarUtil2.getStatusBarHeight(mContext);
        setTitle(getString(R.string.office));
    }

    @OnClick({R.id.iv_apply, R.id.iv_apporve,R.id.iv_submit, R.id.tv_service_people, R.id.tv_school_schedule,
            R.id.tv_have_class, R.id.tv_plan_class, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        // Each listed id starts exactly one activity and then breaks; any other id reaches default
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_apply: // 申请
                IntentUtil.showIntent(getActivity(), ApplyAccountActivity.class);
                break;
            case R.id.iv_apporve: // 审批
                IntentUtil.showIntent(getActivity(), ApprovalListActivity.class);
                break;
            case R.id.iv_submit: // 任务
                // Only the task shortcut passes an extra: the key page_code with the value
                // page_submit, the two arrays paired by index.
                IntentUtil.showIntent(getActivity(), SubmitListActivity.class, new String[]{"page_code"}, new String[]{"page_submit"});
                break;
            case R.id.tv_service_people: // 服务人员
                IntentUtil.showIntent(getActivity(), QueryServerActivity.class);
                break;
            case R.id.tv_school_schedule: // 学期课表
                IntentUtil.showIntent(getActivity(), QueryCourseActivity.class);
                break;
            case R.id.tv_have_class: // 已上课程
                IntentUtil.showIntent(getActivity(), QueryGradeActivity.class);
                break;
            case R.id.tv_plan_class: // 预排课程
                IntentUtil.showIntent(getActivity(), PrePlanClassListActivity.class);
                break;
            case R.id.tv_sign_in: // 考勤签到
                IntentUtil.showIntent(getActivity(), ClockInActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this fragment creates no presenter of its own.
        return null;
    }

}
