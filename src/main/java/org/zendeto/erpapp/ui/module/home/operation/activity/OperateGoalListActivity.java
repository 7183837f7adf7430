/*
 * Lists operation goals for one year with paging, and lets the user pick another year from a popup
 * under the toolbar title. mYear is the shared state: initViews sets it to the current year, the
 * popup changes it, and it is read by getDataList and when opening a goal. The presenter answers
 * through loadData and loadMoreData, which fill the adapter and stop the refresh or load-more
 * indicator. Tapping a goal opens OperateTeamListActivity with the goal id, name, year and
 * separable flag as extras.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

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
import org.zendeto.erpapp.ui.module.home.operation.presenter.GoalListPresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.ScreenUtils;

public class OperateGoalListActivity extends BaseRvActivity<GoalListPresenter> implements
        ILoadDataView<List<GoalListEntity>> {

    private GoalListAdapter mGoalListAdapter;
    private int mYear;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The initial title shows the current year from DateUtils, the same value initViews stores
        // in mYear. The right menu icon opens the year popup.
        setTitle(getString(R.string.operation_goal) + "-" + DateUtils.getCurrentYear(), R.drawable.project_status, new
                BaseToolbarActivity.OnMenuClickListener() {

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
    protected GoalListPresenter createPresenter() {
        return new GoalListPresenter(OperateGoalListActivity.this);
    }

    @Override
    protected void initViews() {
        // mYear is set before super.initViews() so it already holds a year if the base setup
        // requests data.
        mYear = DateUtils.getCurrentYear();
        super.initViews();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with a null list and is kept in a field so the load callbacks and the
        // year popup can update it.
        mGoalListAdapter = new GoalListAdapter(OperateGoalListActivity.this, null, R.layout
                .item_operate_goal_list);
        mGoalListAdapter.setOnItemClickListener(new GoalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoalListEntity item) {
                // Keys and values are parallel arrays matched by index. The year goes as a string
                // built from mYear.
                IntentUtil.showIntent(OperateGoalListActivity.this, OperateTeamListActivity.class, new String[]{
                                "operation_goal_id", "operation_goal_name", "operation_year", "operation_operate_separable"},
                        new String[]{item.getOperateYearId(), item.getOperateName(), mYear + "", item.getOperateSeparable()});
            }
        });
        return mGoalListAdapter;
    }

    @Override
    protected void getDataList() {
        mPresenter.getOperateList(mYear, getCurrentPage());
    }

    /**
     * 弹出下拉列表框
     */
    private void createTitlePop() {
        final List<String> dates = new ArrayList<>();

        // The loop offers years 2017 through 2037, because the upper bound is exclusive, giving 21
        // entries.
        for (int i = 2017; i < 2038; i++) {
            dates.add(i + "");
        }

        final ListPopWindow listPopWindow = new ListPopWindow(this, dates);
        // The popup height is 200 dp, converted to pixels for this screen.
        listPopWindow.setHeight(ScreenUtils.dp2px(this, 200));
        listPopWindow.setBackgroud(getResources().getDrawable(R.drawable.shape_popup_bg_white_stroke));
        listPopWindow.setColor(getResources().getColor(R.color.text_color_666));
        // The popup is anchored under the title view with no offset.
        listPopWindow.show(mTvTitle, 0, 0);

        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen string is parsed back to an int. For position 3 the list holds
                // "2020", so mYear becomes 2020, the title ends in "-2020", and getDataList
                // requests data for that year at the current page.
                mYear = Integer.parseInt(dates.get(position));
                setTitle(getString(R.string.operation_goal) + "-" + mYear);
                getDataList();
                // The adapter receives the new year as a string after the request has been issued.
                mGoalListAdapter.setYear(mYear + "");
                listPopWindow.dismiss();
            }
        });
    }

    @Override
    public void loadData(List<GoalListEntity> list) {
        mGoalListAdapter.setData(list);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<GoalListEntity> list) {
        mGoalListAdapter.addData(list);
        mSrlContainer.finishLoadmore();
    }
}
