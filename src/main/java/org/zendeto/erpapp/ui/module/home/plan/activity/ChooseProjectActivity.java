/*
 * Searchable, paged project picker that returns the tapped project to the screen that started it.
 * BaseSearchActivity supplies the search box and the refresh and load-more list. This class
 * supplies the ProjectListPresenter, the search hint and the adapter, and it loads page 1 with an
 * empty name on start. Results arrive through loadData, which replaces the list, and loadMoreData,
 * which appends to it. A tap puts the ProjectListEntity under "project_choose", sets RESULT_OK and
 * finishes.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.home.ChooseProjectAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectListPresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProjectListView;

/**
 * Description: 选择项目界面
 */
public class ChooseProjectActivity extends BaseSearchActivity<ProjectListPresenter> implements IProjectListView {

    private ChooseProjectAdapter mChooseProjectAdapter;

    @Override
    protected ProjectListPresenter createPresenter() {
        return new ProjectListPresenter(this);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.project_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mChooseProjectAdapter = new ChooseProjectAdapter(this);
        // "project_choose" is the key that CreatePlanActivity.chooseProject reads; finishing right
        // away means one tap yields exactly one result.
        mChooseProjectAdapter.setOnProjectItemClickListener(projectListModel -> {
            Intent intent = new Intent();
            intent.putExtra("project_choose", projectListModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        return mChooseProjectAdapter;
    }

    @Override
    protected void getData(String name, int page) {
        SearchEntity vo = new SearchEntity();
        // Only the search name and the page come from the caller; every other argument is fixed,
        // so each search has the same shape.
        mPresenter.getProjectList("", "", vo, true, name, "", page);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads page 1 with no search text once the base setup in super.initData has run.
        getData("", 1);
    }

    /**
     * Required by IProjectListView; this picker never updates a project, so the callback does
     * nothing.
     */
    @Override
    public void updateStatusAndExplainSuccessful() {
        // ignored
    }

    @Override
    public void loadData(List<ProjectListEntity> list) {
        finishRefresh();
        mChooseProjectAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<ProjectListEntity> list) {
        // Stops the load-more indicator and then appends, so earlier pages stay in the list.
        finishLoadMore();
        mChooseProjectAdapter.addData(list);
    }
}
