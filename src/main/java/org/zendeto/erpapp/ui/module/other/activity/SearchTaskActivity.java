/*
 * Searches work tasks and lets the user call a task's contact. BaseSearchActivity drives getData
 * with the search text and page number, and TaskPresenter returns either a first page through
 * loadData or further pages through loadMoreData. The adapter reports call taps through onCallOut,
 * and the presenter's reply is shown as a toast in callResult. Returning from a task detail screen
 * with an OK result reloads the list.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.task.TaskEntity;
import org.zendeto.erpapp.backend.entity.task.TaskListEntity;
import org.zendeto.erpapp.ui.adapter.task.TaskAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.task.presenter.TaskPresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskView;
import org.zendeto.erpapp.ui.util.ToastUtils;

/**
 * 搜索工作
 */

public class SearchTaskActivity extends BaseSearchActivity<TaskPresenter> implements ITaskView,
        TaskAdapter.TaskAdapterListener {
    private TaskAdapter mTaskAdapter;

    @Override
    protected String setEditSearchHint() {
        return "";
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mTaskAdapter = new TaskAdapter(this);
        // The adapter's header is hidden on this search screen.
        mTaskAdapter.setShowHead(false);
        mTaskAdapter.setTaskAdapterListener(this);
        return mTaskAdapter;
    }

    @Override
    protected void getData(String searchText, int pageNum) {
        // Each request uses a new SearchEntity; only the page number and search text change
        // between calls.
        mPresenter.getTaskList(pageNum, new SearchEntity(), "", searchText, null, null);
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public void loadData(TaskEntity taskEntity) {
        // A first page replaces all rows, unlike loadMoreData, which appends.
        mTaskAdapter.setData(taskEntity);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<TaskListEntity> taskListEntities) {
        mTaskAdapter.addData(taskListEntities);
        finishLoadMore();
    }

    @Override
    public void callResult(String phone) {
        // The string the presenter sends back is shown unchanged as a short centred toast.
        ToastUtils.showShortCenterToast(this, phone);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        // After an empty result both pull-to-refresh and load-more are turned off, so the list
        // only changes when a new search or refresh() runs.
        mSrlSearch.setEnableLoadmore(false);
        mSrlSearch.setEnableRefresh(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request TASK_DETAIL reloads the list; any other result leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PageCodeConstant.TASK_DETAIL) {
            refresh();
        }
    }

    @Override
    public void onCallOut(String phone) {
        // Call taps from the adapter are passed to the presenter together with this activity.
        mPresenter.callContact(this, phone);
    }
}
