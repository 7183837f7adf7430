/*
 * Shows a paged list of historical task entries. The base recycler-view activity calls setAdapter
 * to build the list and getDataList to fetch a page, which it hands to the presenter with the
 * current page number. The presenter answers through loadData for the first page, which replaces
 * the list and ends the refresh, or loadMoreData for later pages, which appends and ends the
 * load-more. The adapter field is assigned only in setAdapter, so both callbacks rely on that
 * having run first.
 */
package org.zendeto.erpapp.ui.module.task.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.task.TaskPointEntity;
import org.zendeto.erpapp.ui.adapter.task.HistoricalTaskAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.task.presenter.HistoricalTaskPresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;

public class HistoricalTaskActivity extends BaseRvActivity<HistoricalTaskPresenter> implements ILoadDataView<List<TaskPointEntity.TaskListEntity>> {

    private HistoricalTaskAdapter mHistoricalTaskAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.historical_task));
        // The left toolbar button closes this screen.
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        mHistoricalTaskAdapter = new HistoricalTaskAdapter(this);
        return mHistoricalTaskAdapter;
    }

    @Override
    protected void getDataList() {
        // The presenter treats page 1 as a refresh and any other page as a load-more.
        mPresenter.getTaskList(getCurrentPage());
    }

    @Override
    protected HistoricalTaskPresenter createPresenter() {
        return new HistoricalTaskPresenter(this);
    }

    @Override
    public void loadData(List<TaskPointEntity.TaskListEntity> list) {
        // Replaces the adapter's rows, so a refresh drops earlier pages.
        mHistoricalTaskAdapter.setData(list);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<TaskPointEntity.TaskListEntity> list) {
        // Appends to the rows already shown.
        mHistoricalTaskAdapter.addData(list);
        finishLoadMore();
    }
}
