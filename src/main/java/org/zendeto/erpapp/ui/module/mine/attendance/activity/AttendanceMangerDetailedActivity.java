/*
 * Shows one person's daily attendance for a month as a wide table. initViews reads the user id and
 * month from the intent and asks the presenter for the records. The presenter answers through
 * getDetailedSuccess, which builds a 29-column header, converts each record into a row of strings,
 * gives every column the same measured width and adds the created table to the container. Header
 * order and row cell order are matched only by position, so they must change together.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.AttendanceDetailItemEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.prensenter.AttendanceMangerDetailenPresenter;
import org.zendeto.erpapp.ui.module.mine.attendance.view.AttendanceMangerDetailedView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.widget.table.HeaderBean;
import org.zendeto.erpapp.ui.widget.table.ScrollerTable;

public class AttendanceMangerDetailedActivity extends BaseToolbarActivity<AttendanceMangerDetailenPresenter> implements AttendanceMangerDetailedView {


    @BindView(R.id.rl_table_container)
    RelativeLayout mRlTableContainer;
    /**
     * Set only when getDetailedSuccess builds the table successfully.
     */
    ScrollerTable table;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("个人考勤");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected AttendanceMangerDetailenPresenter createPresenter() {
        return new AttendanceMangerDetailenPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_attendance_manger_detailed;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The month is read here as a string extra, together with the user id, and both are passed
        // unchanged to the presenter.
        String moth = intent.getStringExtra("moth");
        String userid = intent.getStringExtra("user_id");
        mPresenter.AttendanceMangerDetailendt(userid, moth);
    }

    /**
     * Builds 29 headers at indexes 0 to 28. A second label is set only on columns 8 to 11. Each
     * index must line up with the cell at the same position in setBodyData.
     */
    private List<HeaderBean> setHeadData() {
        List<HeaderBean> headBeans = new ArrayList<>();
        headBeans.add(new HeaderBean("日期", null, 0));
        headBeans.add(new HeaderBean("星期", null, 1));
        headBeans.add(new HeaderBean("姓名", null, 2));
        headBeans.add(new HeaderBean("部门", null, 3));
        headBeans.add(new HeaderBean("所属规则", null, 4));
        headBeans.add(new HeaderBean("班次", null, 5));
        headBeans.add(new HeaderBean("上班打卡", null, 6));
        headBeans.add(new HeaderBean("下班打卡", null, 7));
        headBeans.add(new HeaderBean("打卡次数", "有薪假", 8));
        headBeans.add(new HeaderBean("打卡状态", "有薪假", 9));
        headBeans.add(new HeaderBean("异常合计", "扣费项目", 10));
        headBeans.add(new HeaderBean("迟到次数", "扣费项目", 11));
        headBeans.add(new HeaderBean("迟到时长", null, 12));
        headBeans.add(new HeaderBean("早退次数", null, 13));
        headBeans.add(new HeaderBean("旷工次数", null, 14));
        headBeans.add(new HeaderBean("旷工时长", null, 15));
        headBeans.add(new HeaderBean("缺卡次数", null, 16));
        headBeans.add(new HeaderBean("设备异常", null, 17));
        headBeans.add(new HeaderBean("育儿假", null, 18));
        headBeans.add(new HeaderBean("护理假", null, 19));
        headBeans.add(new HeaderBean("产检假", null, 20));
        headBeans.add(new HeaderBean("丧假", null, 21));
        headBeans.add(new HeaderBean("陪产假", null, 22));
        headBeans.add(new HeaderBean("产假", null, 23));
        headBeans.add(new HeaderBean("婚假", null, 24));
        headBeans.add(new HeaderBean("调休假", null, 25));
        headBeans.add(new HeaderBean("病假", null, 26));
        headBeans.add(new HeaderBean("年假", null, 27));
        headBeans.add(new HeaderBean("事假", null, 28));
        return headBeans;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getDetailedSuccess(List<AttendanceDetailItemEntity> s) {
        // Runs once per result and turns the records into table rows, then lays out and shows a
        // new table inside the container.
        List<HeaderBean> headBeans = setHeadData();
        List<String[]> tableData = setBodyData(s);
        Paint paint = new Paint();
        // Uses the same 13 text-size dimension as the table cells, so the measured widths fit the
        // rendered text.
        paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13));
        // Every column gets the same width, which is the measured width of a nine-character sample
        // string.
        float[] cellWidths = new float[headBeans.size()];//表格宽度,可以不定长.
        for (int i = 0; i < headBeans.size(); i++) {
            cellWidths[i] = paint.measureText("醒醒醒醒醒醒醒醒醒");
        }
        ScrollerTable.Builder builder = new ScrollerTable.Builder(this);
        builder.setCellwidths(cellWidths).setTDdata(tableData).setTHdata(headBeans.toArray(new HeaderBean[]{})).
                setStartScollerColIndex(0).
                setHeaderDiverColor(getResources().getColor(R.color.divide)).
                setTableDiverColor(getResources().getColor(R.color.divide)).setTableTextColor(getResources().getColor(R.color.text_color_999)).
                setHeaderTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13)).
                setTableTextSize(getResources().getDimensionPixelOffset(R.dimen.textsize_13)).
                setHederTextColor(getResources().getColor(R.color.white));
        // If creating or showing the table throws, the exception is only printed and the container
        // stays unchanged.
        try {
            table = builder.create();
            table.setItemClick(row -> {
            });
            table.setId(R.id.table_id);
            mRlTableContainer.addView(table);
            table.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each record yields 18 fixed cells. The 11 leave counts are appended only when the leave list
     * holds exactly 11 entries, which gives 18 + 11 = 29 cells to match the header. A null leave
     * list, or one of any other size, leaves the row at 18 cells.
     */
    private List<String[]> setBodyData(List<AttendanceDetailItemEntity> s) {
        List<String[]> data = new ArrayList<>();
        for (int i = 0; i < s.size(); i++) {
            List<String> row = new ArrayList<>();
            AttendanceDetailItemEntity itemBean = s.get(i);
            row.add(itemBean.getDate());
            row.add(DateUtils.dayOrWeek(itemBean.getWeek()));
            row.add(itemBean.getUserName());
            row.add(itemBean.getDeptName());
            row.add(itemBean.getGroupSetName());
            row.add(itemBean.getDaySetName());
            row.add(itemBean.getSignInTime());
            row.add(itemBean.getSignOutTime());
            row.add(String.valueOf(itemBean.getSignCount()));
            row.add(itemBean.getSignStatus());
            row.add(String.valueOf(itemBean.getErrorCount()));
            row.add(String.valueOf(itemBean.getLateCount()));
            row.add(String.valueOf(itemBean.getLateLong()));
            row.add(String.valueOf(itemBean.getEarlyCount()));
            row.add(String.valueOf(itemBean.getAbsenteeism()));
            row.add(String.valueOf(itemBean.getWorkdayCount()));
            row.add(String.valueOf(itemBean.getLackCount()));
            row.add(String.valueOf(itemBean.getPhoneCount()));
            List<AttendanceDetailItemEntity.LeaveVO> leaveVOList = itemBean.getLeaveVOList();
            // Leave entry k fills column 18 + k, so entry 0 falls under the first leave header and
            // entry 10 under the last.
            if (leaveVOList != null && leaveVOList.size() == 11) {
                AttendanceDetailItemEntity.LeaveVO leaveVO = leaveVOList.get(0);
                AttendanceDetailItemEntity.LeaveVO leaveVO1 = leaveVOList.get(1);
                AttendanceDetailItemEntity.LeaveVO leaveVO2 = leaveVOList.get(2);
                AttendanceDetailItemEntity.LeaveVO leaveVO3 = leaveVOList.get(3);
                AttendanceDetailItemEntity.LeaveVO leaveVO4 = leaveVOList.get(4);
                AttendanceDetailItemEntity.LeaveVO leaveVO5 = leaveVOList.get(5);
                AttendanceDetailItemEntity.LeaveVO leaveVO6 = leaveVOList.get(6);
                AttendanceDetailItemEntity.LeaveVO leaveVO7 = leaveVOList.get(7);
                AttendanceDetailItemEntity.LeaveVO leaveVO8 = leaveVOList.get(8);
                AttendanceDetailItemEntity.LeaveVO leaveVO9 = leaveVOList.get(9);
                AttendanceDetailItemEntity.LeaveVO leaveVO10 = leaveVOList.get(10);
                row.add(leaveVO.count);
                row.add(leaveVO1.count);
                row.add(leaveVO2.count);
                row.add(leaveVO3.count);
                row.add(leaveVO4.count);
                row.add(leaveVO5.count);
                row.add(leaveVO6.count);
                row.add(leaveVO7.count);
                row.add(leaveVO8.count);
                row.add(leaveVO9.count);
                row.add(leaveVO10.count);
            }
            data.add(row.toArray(new String[]{}));
        }
        return data;
    }
}
