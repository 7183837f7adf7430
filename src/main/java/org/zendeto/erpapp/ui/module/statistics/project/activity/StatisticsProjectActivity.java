/*
 * Shows project statistics for the current user and for the whole company as two pie charts, each
 * with in-progress, delayed and unfinished counts, filtered by a date range. initData builds a
 * range search for the current month, and getRequestData asks the presenter for both statistics;
 * each result comes back through setProjectStat with a flag naming its chart. Tapping the date row
 * opens StatisticsSelectProjectActivity, and an OK result from it replaces mSearchEntity and
 * mSelectDate and triggers a new request. mSelectDate holds the chosen labels and is passed both
 * to the picker and to the company detail page.
 */
package org.zendeto.erpapp.ui.module.statistics.project.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ProjectStatEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.project.activity.ProjectListActivity;
import org.zendeto.erpapp.ui.module.statistics.project.presenter.StatisticsProjectPresenter;
import org.zendeto.erpapp.ui.module.statistics.project.view.IStatisticsProjectView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;
import org.zendeto.erpapp.ui.widget.pie.PieChart;
import org.zendeto.erpapp.ui.widget.pie.PieData;

/**
 * 功能描述：项目统计
 */

public class StatisticsProjectActivity extends BaseToolbarActivity<StatisticsProjectPresenter> implements IStatisticsProjectView {
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_select)
    LinearLayout mLlSelect;
    @BindView(R.id.tv_my_inprogress)
    TextView mTvMyInprogress;
    @BindView(R.id.tv_my_delay)
    TextView mTvMyDelay;
    @BindView(R.id.tv_my_unfinish)
    TextView mTvMyUnfinish;
    @BindView(R.id.tv_company_inprogress)
    TextView mTvCompanyInprogress;
    @BindView(R.id.tv_company_delay)
    TextView mTvCompanyDelay;
    @BindView(R.id.tv_company_unfinish)
    TextView mTvCompanyUnfinish;
    @BindView(R.id.pc_my_project)
    PieChart mPcMyProject;
    @BindView(R.id.pc_company_project)
    PieChart mPcCompanyProject;
    @BindView(R.id.empty_my_project)
    ChartEmptyLayout mEmptyMyProject;
    @BindView(R.id.empty_company_project)
    ChartEmptyLayout mEmptyCompanyProject;

    /**
     * Chosen date labels: one element for a preset option, two for a custom start and end date;
     * the picker preselects from it.
     */
    private String[] mSelectDate;
    /**
     * Date-range filter shared by the personal and company requests; it stays null until initData
     * runs.
     */
    private SearchEntity mSearchEntity;

    @Override
    protected StatisticsProjectPresenter createPresenter() {
        return new StatisticsProjectPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_statistics_project;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.project_statistics));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        mTvDate.setText(getString(R.string.current_month));
        // Starting with the single current-month label makes the picker open with that option
        // selected and keeps the header in step with the first query built in initData.
        mSelectDate = new String[]{getString(R.string.current_month)};
    }

    @Override
    protected void initData() {
        super.initData();
        // The current-month label is converted into a start and end pair, which becomes the
        // initial range on the project date field.
        String[] date = DateUtils.ChineseConverToStr(getString(R.string.current_month));
        mSearchEntity = SearchUtil.convert2RangeEntity("projectDate", "com.bosum.projectplan.model.ProjectModel", date[0], date[1]);
        getRequestData();
    }

    private void getRequestData() {
        // The personal request is sent only when a logged-in user id exists; otherwise that chart
        // keeps its prior state. The company request, with a null user id, is always sent. Each
        // chart's overlay shows loading until setProjectStat replaces its status.
        if (UserManager.instance!= null && !StringUtils.isEmpty(UserManager.instance.getUserId())) {
            // false here and true below separate the personal query from the company query,
            // mirroring the isCompany branch in setProjectStat.
            mPresenter.getProjectStat(mSearchEntity, UserManager.instance.getUserId(), false);
            mEmptyMyProject.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
        }
        mPresenter.getProjectStat(mSearchEntity, null, true);
        mEmptyCompanyProject.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked() {
        Intent intent = new Intent(this, StatisticsSelectProjectActivity.class);
        intent.putExtra("stat_project_select_date", mSelectDate);
        // Request code STAT_PROJECT_SELECT must match the check in onActivityResult.
        startActivityForResult(intent, PageCodeConstant.STAT_PROJECT_SELECT);
    }

    @Override
    public void setProjectStat(ProjectStatEntity statEntity, boolean isCompany) {
        // Pie slices are built once from the entity and used by whichever chart the flag selects.
        List<PieData> data = mPresenter.getProjectPieData(this, statEntity);
        if (isCompany) { // 设置公司项目综合的数据
            mTvCompanyDelay.setText(statEntity.getPostponeNum() + "");
            mTvCompanyInprogress.setText(statEntity.getUnderWayNum() + "");
            mTvCompanyUnfinish.setText(statEntity.getUnfinishedNum() + "");
            // With a total of zero the pie is left untouched and the overlay shows no data; with a
            // total of, say, 7 the pie gets the slices with 7 as its sum and the overlay is
            // hidden.
            if (statEntity.getProjectNum() == 0) {
                mEmptyCompanyProject.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            } else {
                mPcCompanyProject.setData(data);
                mPcCompanyProject.setSumValue(statEntity.getProjectNum());
                mEmptyCompanyProject.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
            }
        } else {
            mTvMyDelay.setText(statEntity.getPostponeNum() + "");
            mTvMyInprogress.setText(statEntity.getUnderWayNum() + "");
            mTvMyUnfinish.setText(statEntity.getUnfinishedNum() + "");
            if (statEntity.getProjectNum() == 0) {
                mEmptyMyProject.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            } else {
                mPcMyProject.setData(data);
                mPcMyProject.setSumValue(statEntity.getProjectNum());
                mEmptyMyProject.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed by reset or back returns no OK result, so the current filter and charts
        // stay as they are.
        if (resultCode == RESULT_OK) {
            if (PageCodeConstant.STAT_PROJECT_SELECT == requestCode) {
                mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
                mSelectDate = (String[]) data.getCharSequenceArrayExtra("stat_project_select_date");
                if (!ValidationUtil.isEmpty(mSelectDate)) {
                    // A preset choice shows its own label; a two-element custom range shows a
                    // fixed label instead of the dates.
                    if (mSelectDate.length == 1) {
                        mTvDate.setText(mSelectDate[0]);
                    } else {
                        mTvDate.setText("自定义");
                    }
                }
                // Charts are reloaded only when the picker supplied a filter.
                if (mSearchEntity != null) {
                    getRequestData();
                }
            }
        }
    }

    @OnClick({R.id.cl_my_container, R.id.cl_company_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_my_container:
                if (ButtonUtil.isHaveHomeMenuOper("app_project")) { // 判断有无权限，没权限不可以进入我的项目列表
                    // 跳转到我的项目
                    IntentUtil.showIntent(this, ProjectListActivity.class);
                }
                break;
            case R.id.cl_company_container:
                if (ButtonUtil.isHaveButtonOper(getString(R.string.report_company_project_id))) {
                    // 跳转到公司项目综合
                    Intent intent = new Intent(this, StatCompanyProjectActivity.class);
                    // The company detail page receives the current date labels so it opens on the
                    // same period.
                    intent.putExtra("default_data", mSelectDate);
                    startActivity(intent);
                }
                break;
            default:
        }
    }
}
