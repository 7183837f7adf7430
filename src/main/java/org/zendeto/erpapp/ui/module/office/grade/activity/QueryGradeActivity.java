package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.SelectGradeEntity;
import org.zendeto.erpapp.ui.adapter.office.QueryGradeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.GradeListPresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;

/**
 * Lists class plans for a chosen year and month through GradeListPresenter. initViews starts at
 * the current year and month and shows them in the date label. Tapping the label opens a
 * year-and-month picker; confirming stores the new pair, updates the label and calls refresh, and
 * getDataList then requests pages for that pair. loadData replaces the adapter contents and
 * loadMoreData appends.
 */
public class QueryGradeActivity extends BaseRvActivity<GradeListPresenter> implements ILoadDataView<List<SelectGradeEntity>> {
    @BindView(R.id.tv_date)
    TextView mTvDate;

    /**
     * mYear and mMonth are the only filter, and every page request in getDataList uses them.
     */
    private int mYear;
    private int mMonth;
    private QueryGradeAdapter mGradeListAdapter;
    private DatePickDialog mDatePickDialog;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.class_plan));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; the first loadData fills it.
        mGradeListAdapter = new QueryGradeAdapter(this, null, R.layout.item_grade_list);
        return mGradeListAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mYear = DateUtils.getCurrentYear();
        mMonth = DateUtils.getNowMonth();
        mTvDate.setText(DateUtils.formatDate(mYear, mMonth));
    }

    @Override
    protected void getDataList() {
        mPresenter.getGradeList(mYear, mMonth, getCurrentPage());
    }

    @Override
    protected GradeListPresenter createPresenter() {
        return new GradeListPresenter(this);
    }

    @Override
    public void loadData(List<SelectGradeEntity> selectGradeEntities) {
        mGradeListAdapter.setData(selectGradeEntities);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<SelectGradeEntity> t) {
        mGradeListAdapter.addData(t);
        finishLoadMore();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_query_grade;
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        // The dialog is created once and reused on later taps.
        if (mDatePickDialog == null) {
            mDatePickDialog = new DatePickDialog(this);
        }
        mDatePickDialog.show();
        // The picker is switched to year-and-month mode after show on each tap.
        mDatePickDialog.setShowYearAndMonth();
        // The listener is set again on each tap, replacing the previous one. The day, hour and
        // minute from the picker are ignored.
        mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int year, int month, int day, int hour, int minute) {
                mYear = year;
                mMonth = month;
                mTvDate.setText(DateUtils.formatDate(mYear, mMonth));
                // refresh is called only after the new pair is stored, so the next getDataList
                // reads the updated year and month.
                refresh();
            }
        });
    }
}
