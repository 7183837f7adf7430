/*
 * Lists monthly attendance statements for one selected year, with two arrows that step the year
 * back or forward and reload from page one. getDataList sends the current page and year to the
 * presenter, and the results come back through loadData, which replaces the rows, or loadMoreData,
 * which appends them to a simple row adapter. Each row shows department, month, headcount,
 * approver, opinion and an approval state, and tapping a row opens the attendance management
 * screen for that year and month. A ProjectUpdateEvent on the event bus triggers the same reset
 * and reload as a year change, so the registration in initViews must be paired with the unregister
 * in onDestroy.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.AdvertisingEntity;
import org.zendeto.erpapp.backend.entity.mine.MonthStatementEntity;
import org.zendeto.erpapp.backend.eventbus.ProjectUpdateEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.home.AdvertisingPoolListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.attendance.prensenter.AttendancePrensenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceActivity extends BaseRvActivity<AttendancePrensenter> implements ILoadDataView<List<MonthStatementEntity>>, AdvertisingPoolListAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Handle to the row adapter built in setAdapter. loadData replaces its rows and loadMoreData
     * appends to them, while a year change or an update event empties it before reloading.
     */
    private BaseSimpleRecyclerViewAdapter mAdapter;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.rl_layout)
    public RelativeLayout rl_layout;
    @BindView(R.id.iv_top_year)
    public ImageView iv_top_year;
    @BindView(R.id.iv_next_year)
    public ImageView iv_next_year;

    /**
     * Year whose statements are listed. It starts at the current calendar year and moves by one
     * per arrow tap. It is read again when a row is tapped, so the opened screen gets the year
     * shown at that moment.
     */
    private int mYear;

    @Override
    protected AttendancePrensenter createPresenter() {
        return new AttendancePrensenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy. Without that unregister, the bus would
        // keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        rl_layout.setVisibility(View.VISIBLE);//显示日期
        iv_next_year.setOnClickListener(this);
        iv_top_year.setOnClickListener(this);
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        tv_date.setText(mYear + "年");
        setTitle("考勤列表");
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Created with a null list, so rows arrive only through loadData and loadMoreData.
        mAdapter = new BaseSimpleRecyclerViewAdapter<MonthStatementEntity>(AttendanceActivity.this, null, R.layout.item_attendance) {

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, MonthStatementEntity entity, int position) {
                TextView tv_class = (TextView) holder.getView(R.id.tv_class);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                TextView tv_number = (TextView) holder.getView(R.id.tv_count);
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                TextView tv_idea = (TextView) holder.getView(R.id.tv_idea);
                TextView tv_moth = (TextView) holder.getView(R.id.tv_moth);
                TextView tv_moth_text = (TextView) holder.getView(R.id.tv_moth_text);
                RelativeLayout rl_layout = (RelativeLayout) holder.getView(R.id.rl_layout);
                // Falls back to month 1 when the statement has no month text.
                int moth = 1;
                if (!TextUtils.isEmpty(entity.getMonth())) {
                    String[] moth_list = entity.getMonth().split("-");
                    // 去掉月份的前导零
                    if (moth_list[1].startsWith("0")) {
                        tv_moth.setText(moth_list[1].substring(1));
                        moth = Integer.parseInt(moth_list[1].substring(1));
                    } else {
                        tv_moth.setText(moth_list[1]);
                        moth = Integer.parseInt(moth_list[1]);
                    }

                }
                // Copied to an effectively final local so the click lambda can capture it.
                int finalMoth = moth;
                rl_layout.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, AttendanceMangerActivity.class);
                    intent.putExtra("year", mYear);
                    intent.putExtra("moth", finalMoth);
                    // This flag is always sent as true. The manager screen defaults it to false
                    // when the extra is absent.
                    intent.putExtra("statementId", true);
                    intent.putExtra("locked", entity.getLockStatus());
                    intent.putExtra("auditStatus", entity.getAuditStatus());
                    startActivity(intent);
                });
                tv_class.setText(StringUtils.showData(entity.getDeptName()));
                tv_time.setText(StringUtils.showData(entity.getMonth()));
                // A null or empty audit status means pending, exactly "Y" means approved, and any
                // other value is shown as rejected.
                if (TextUtils.isEmpty(entity.getAuditStatus())) {
                    tv_status.setText("待审批");
                } else if (entity.getAuditStatus().equals("Y")) {
                    tv_status.setText("已审批");
                } else {
                    tv_status.setText("已驳回");
                }

                tv_number.setText(StringUtils.showData(entity.getUserCount() + ""));
                tv_name.setText(StringUtils.showData(entity.getAuditUserName()));
                tv_idea.setText(StringUtils.showData(entity.getAuditMessage()));
                // Only the first row's month number and label use the main color, and every other
                // row is set to gray. Setting both branches also resets holders that are reused
                // for another position.
                if (position == 0) {
                    tv_moth.setTextColor(getColor(R.color.main_color));
                    tv_moth_text.setTextColor(getColor(R.color.main_color));
                } else {
                    tv_moth.setTextColor(getColor(R.color.gray_8a));
                    tv_moth_text.setTextColor(getColor(R.color.gray_8a));

                }
            }
        };
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // Requests one page for the selected year. The result returns through loadData or
        // loadMoreData.
        mPresenter.getMonthStatementList(getCurrentPage(), mYear);
    }

    // 加载考勤月报列表
    @Override
    public void loadData(List<MonthStatementEntity> data) {
        finishRefresh();
        mAdapter.setData(data);
    }

    /**
     * Adds a further page below the rows already shown, whereas loadData replaces them.
     */
    @Override
    public void loadMoreData(List<MonthStatementEntity> data) {
        finishLoadMore();
        mAdapter.addData(data);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("考勤列表");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    public void onItemClick(String name) {

    }

    @Override
    public void onItemVisitClick(AdvertisingEntity entity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onClick(View v) {
        // The previous arrow subtracts a year and the next arrow adds one, with no bound in either
        // direction. Both then reload.
        switch (v.getId()) {
            case R.id.iv_top_year:
                mYear--;
                setDate();
                break;
            case R.id.iv_next_year:
                mYear++;
                setDate();
                break;
        }
    }

    /**
     * Shows the new year and clears the old rows so last year's data is not visible while loading.
     * It then restarts paging at page 1 before fetching.
     */
    public void setDate() {
        tv_date.setText(mYear + "年");
        if (mAdapter != null) {
            mAdapter.setData(new ArrayList<>());
        }
        setCurrentPage(1);
        getDataList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the adapter. It does the same reset and reload as
     * setDate but leaves the year and its label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRerefurbish(ProjectUpdateEvent projectUpdateEvent) {
        if (mAdapter != null) {
            mAdapter.setData(new ArrayList<>());
        }
        setCurrentPage(1);
        getDataList();
    }
}
