/*
 * Search screen for projects. BaseSearchActivity calls getData with the typed text and page, and
 * the presenter answers through loadData or loadMoreData. Status taps on a row are forwarded to
 * the presenter. A successful combined status and explanation update reloads the first page for
 * the same text.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.home.ProjectListAdatpter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectListPresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProjectListView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class SearchProjectActivity extends BaseSearchActivity<ProjectListPresenter> implements IProjectListView {

    private ProjectListAdatpter mProjectListAdatpter;
    private String mTextChanged;

    @Override
    protected ProjectListPresenter createPresenter() {
        return new ProjectListPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProjectListAdatpter = new ProjectListAdatpter(this, null, R.layout.item_project_list);
        mProjectListAdatpter.setOnProjectStatusClickListener((entity, status) -> {
            if (StringUtils.isEmpty(status)) { // 不修改状态只修改进度
                // With no new status, the row's current status and progress number are sent
                // unchanged.
                mPresenter.changeProjectStatus(entity.getProjectId(), entity.getProjectStatus(), entity.getProgressNum());
            } else {
                // 同时修改状态和添加进度
               mPresenter.updateStatusAndExplain(entity.getProjectId(), status, entity.getProjectStatus(), entity.getProgressNum());
            }
        });
        return mProjectListAdatpter;
    }

    @Override
    protected void getData(String text, int currentPage) {
        // Remembered so that updateStatusAndExplainSuccessful can repeat the same search.
        mTextChanged = text;
        // Only the search text and the page vary, and every other filter argument is passed empty.
        mPresenter.getProjectList("", "", new SearchEntity(), false, text, "", currentPage);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.project_search_hint);
    }


    @Override
    public void loadData(List<ProjectListEntity> projectListEntityList) {
        // A null result keeps the rows already shown.
        if (projectListEntityList != null) {
            mProjectListAdatpter.setData(projectListEntityList);
        }
    }

    @Override
    public void loadMoreData(List<ProjectListEntity> projectListEntityList) {
        if (projectListEntityList != null) {
            mProjectListAdatpter.addData(projectListEntityList);
        }
    }

    @Override
    public void updateStatusAndExplainSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.update_status_and_progress_exp_successful));
        // Fetching page 1 again makes the updated status visible.
        getData(mTextChanged, 1);
    }
}
