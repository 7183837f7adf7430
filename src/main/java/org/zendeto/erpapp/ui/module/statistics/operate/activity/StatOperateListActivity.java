/*
 * Shows a paged list of operation goals for one year and lets the user switch the year from a
 * popup on the title. mYear starts at the current year in initViews, and getDataList sends it with
 * the current page to the presenter. The presenter answers through loadData for page 1 or
 * loadMoreData for later pages. Tapping a goal opens StatOperateTeamListActivity with that goal's
 * id, name, separable flag and the selected year.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.GoalListEntity;
import org.zendeto.erpapp.ui.adapter.home.GoalListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.statistics.operate.presenter.StatOperateListPresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.ScreenUtils;

public class StatOperateListActivity extends BaseRvActivity<StatOperateListPresenter>
        implements ILoadDataView<List<GoalListEntity>> {

    private GoalListAdapter mGoalListAdapter;

    /**
     * Selected year, read by getDataList and by the item click; it changes only when the user
     * picks a year in the title popup.
     */
    private int mYear;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title starts with the current year from DateUtils, and the title's menu icon opens
        // the year picker.
        setTitle(getString(R.string.operation_goal) + "-" + DateUtils.getCurrentYear(),
                        R.drawable.project_status, new BaseToolbarActivity.OnMenuClickListener() {

                            @Override
                            public void onMenuClick() {
                                createTitlePop();
                            }
                        });
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected StatOperateListPresenter createPresenter() {
        return new StatOperateListPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mYear = DateUtils.getCurrentYear();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; loadData and loadMoreData fill it.
        mGoalListAdapter = new GoalListAdapter(this, null, R.layout.item_operate_goal_list);
        mGoalListAdapter.setOnItemClickListener(new GoalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoalListEntity goalListEntity) {
                // The four extra keys must match the ones StatOperateTeamListActivity reads in
                // initIntent, and every value is sent as a String, so a year of 2024 travels as
                // "2024".
                IntentUtil.showIntent(StatOperateListActivity.this, StatOperateTeamListActivity.class,
                        new String[] {"operation_goal_id", "operation_goal_name","operation_year","operation_operate_separable"},
                        new String[] {goalListEntity.getOperateYearId(), goalListEntity.getOperateName(),mYear+"",goalListEntity.getOperateSeparable()});
            }
        });
        return mGoalListAdapter;

    }

    @Override
    protected void getDataList() {
        mPresenter.getStatOperateList(mYear, getCurrentPage());

    }

    private void createTitlePop() {
        final ArrayList<String> dates = new ArrayList<>();
        // Builds the years 2017 to 2037 inclusive, 21 entries, so position 0 is "2017" and
        // position 20 is "2037".
        for(int i=2017;i<2038; ++i){
            dates.add(i+"");
        }
        final ListPopWindow listPopWindow = new ListPopWindow(this,dates);
        listPopWindow.setHeight(ScreenUtils.dp2px(this,200.0F));
        listPopWindow.setBackgroud(getResources().getDrawable(R.drawable.shape_popup_bg_white_stroke));
        listPopWindow.setColor(getResources().getColor(R.color.text_color_666));
        // The popup is anchored under the title view with no offset.
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position maps straight back to a year: position 3 holds "2020" and
                // gives 2020, which then drives the title, the reload and the adapter.
                mYear = Integer.parseInt(dates.get(position));
                setTitle(getString(R.string.operation_goal)+"-"+mYear);
                getDataList();
                mGoalListAdapter.setYear(mYear+"");
                listPopWindow.dismiss();
            }
        });
    }

    @Override
    public void loadData(List<GoalListEntity> operateGoalList) {
        // setData replaces the shown rows, and finishRefresh ends the pull-to-refresh indicator.
        mGoalListAdapter.setData(operateGoalList);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<GoalListEntity> operateGoalList) {
        // addData appends the next page, and finishLoadmore ends the load-more indicator.
        mGoalListAdapter.addData(operateGoalList);
        mSrlContainer.finishLoadmore();
    }
}
