/*
 * Lists all company projects for a date range chosen on the project statistics page, sorted by a
 * column picked in the top bar. initData turns the incoming range names into a projectDate range
 * filter before the base class loads. getDataList sends sort, filter and page to the presenter,
 * which answers through loadData or loadMoreData. Changing the sort, or picking a new range in
 * StatisticsSelectProjectActivity, resets to page 1 and reloads.
 */
package org.zendeto.erpapp.ui.module.statistics.project.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.home.ProjectListAdatpter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.statistics.project.presenter.StatCompanyProjectPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 公司项目综合：按项目统计页选定的时间段列出公司全部项目，可按负责人排序、重新选择时间段。
 */
public class StatCompanyProjectActivity extends BaseSelectRvActivity<StatCompanyProjectPresenter>
        implements ILoadDataView<List<ProjectListEntity>> {

    private ProjectListAdatpter mProjectListAdatpter;
    /**
     * Sort column. The top bar's tapped position indexes STAT_PROJECT_SORT, and the first entry is
     * the default.
     */
    private String mOrderBy = SortConstant.STAT_PROJECT_SORT.get(0);
    /**
     * The half of the order that follows the top bar's up/down toggle.
     */
    private String mCreateDateOrderType = "desc";
    /**
     * The leader half of the order, joined with the create-date half: "asc,desc".
     */
    private String mResponorOrderType = "asc,";
    /**
     * 时间段名称：一个为预设，两个为自定义的开始、结束
     */
    private String[] mSelectDate;
    private SearchEntity mSearchEntity;

    @Override
    protected StatCompanyProjectPresenter createPresenter() {
        return new StatCompanyProjectPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.screens_company_project));
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTopView.setOnOrderItemClickListener((position, orderName, isDownUpToggle) -> {
            // A position past the end of STAT_PROJECT_SORT would throw, so that list must line up
            // with screens_project_stat_sort.
            mOrderBy = SortConstant.STAT_PROJECT_SORT.get(position);
            // Toggle on gives "desc", so the order sent is "asc,desc"; toggle off gives "asc,asc".
            mCreateDateOrderType = isDownUpToggle ? "desc" : "asc";
            // Resets to page 1 with load-more off before reloading, so the new order starts from
            // the first page.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        mTopView.setOnRightClickViewListener(view -> {
            // The page is dimmed while the range picker is open, and the picker receives the
            // current range names.
            CommonUtil.setAlpha(0.7f, StatCompanyProjectActivity.this);
            Intent intent = new Intent(StatCompanyProjectActivity.this, StatisticsSelectProjectActivity.class);
            intent.putExtra("stat_project_select_date", mSelectDate);
            startActivityForResult(intent, PageCodeConstant.STAT_PROJECT_SELECT);
        });
    }

    @Override
    protected void initData() {
        // Range names from the caller. A missing or empty array falls back to the current month.
        mSelectDate = getIntent().getStringArrayExtra("default_data");
        if (ValidationUtil.isEmpty(mSelectDate)) {
            mSelectDate = new String[]{getString(R.string.current_month)};
        }
        String[] date;
        // One name is a preset that DateUtils converts into a start and an end. Two names are
        // custom start and end dates, and DateUtils adds a time to each.
        if (mSelectDate.length == 1) {
            date = DateUtils.ChineseConverToStr(mSelectDate[0]);
        } else {
            date = new String[]{DateUtils.strAddStartTime(mSelectDate[0]), DateUtils.strAddEndTime(mSelectDate[1])};
        }
        // If no range results, mSearchEntity stays null and getDataList falls back to an empty
        // filter.
        if (!ValidationUtil.isEmpty(date)) {
            mSearchEntity = SearchUtil.convert2RangeEntity("projectDate", "com.bosum.projectplan.model.ProjectModel", date[0], date[1]);
        }
        setChooseSelected(true);
        super.initData();
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.screens_project_stat_sort));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProjectListAdatpter = new ProjectListAdatpter(this, null, R.layout.item_project_list);
        return mProjectListAdatpter;
    }

    @Override
    protected void getDataList() {
        // Sends an empty filter rather than null when initData produced no range.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        // The presenter's parameters reach the API as orderBy, orderType, filter, queryStr and page.
        mPresenter.getCompanyProject(mOrderBy, mResponorOrderType + mCreateDateOrderType, mSearchEntity, "", getCurrentPage());
    }

    @Override
    public void loadData(List<ProjectListEntity> data) {
        mProjectListAdatpter.setData(data);
        // Rows are replaced before the refresh indicator stops; loadMoreData appends and then
        // stops load-more.
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ProjectListEntity> data) {
        mProjectListAdatpter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PageCodeConstant.STAT_PROJECT_SELECT && data != null) {
            // A result without a filter is ignored, and the current list stays as it is.
            SearchEntity searchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            if (searchEntity == null) {
                return;
            }
            mSearchEntity = searchEntity;
            // The picker's names replace mSelectDate so the next picker launch receives them. The
            // cast needs the picker to have stored a String array.
            mSelectDate = (String[]) data.getCharSequenceArrayExtra("stat_project_select_date");
            // Reload from page 1 with the new range, as a sort change does.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
