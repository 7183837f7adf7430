/*
 * Screen that lists a project's progress explanations page by page and lets the user post a new
 * one. The project id comes from the intent extra "project_id". getDataList sends it with the
 * current page to the presenter, which answers through loadData for a fresh list or loadMoreData
 * for later pages. Posting goes from onViewClicked to the presenter. createProgressExpSuccessful
 * then reloads from page one, broadcasts an event and clears the input.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProcessExplainEntity;
import org.zendeto.erpapp.backend.eventbus.ProjectProgressExpEvent;
import org.zendeto.erpapp.ui.adapter.home.ProgressExplainAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectProcessExplainPresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProgressExplainView;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;

public class ProjectProcessExplainActivity extends BaseRvActivity<ProjectProcessExplainPresenter> implements IProgressExplainView {

    @BindView(R.id.et_explain_content)
    EditText mEtExplainContent;
    /**
     * Created with no rows, so it stays empty until the presenter callbacks fill it.
     */
    private ProgressExplainAdapter mProgressExplainAdapter;
    private String mProjectId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
        setTitle(getString(R.string.process_statement));
    }

    @Override
    protected ProjectProcessExplainPresenter createPresenter() {
        return new ProjectProcessExplainPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProgressExplainAdapter = new ProgressExplainAdapter(this, null, R.layout.item_project_progress_explain);
        return mProgressExplainAdapter;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // Null when the extra is absent, and then getDataList and onViewClicked send no request.
        mProjectId = getIntent().getStringExtra("project_id");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_project_process_explain;
    }

    @Override
    protected void getDataList() {
        if (!ValidationUtil.isEmpty(mProjectId)) {
            mPresenter.getProgressExpList(mProjectId, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<ProcessExplainEntity> processExplainEntityList) {
        // Replaces every shown row with the first page, then ends the pull-to-refresh indicator.
        mProgressExplainAdapter.setData(processExplainEntityList);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ProcessExplainEntity> processExplainEntityList) {
        // A null or empty page adds nothing, but the load-more indicator is still finished below.
        if (!ValidationUtil.isEmpty(processExplainEntityList)) {
            mProgressExplainAdapter.addData(processExplainEntityList);
        }
        finishLoadMore();
    }

    @Override
    public void createProgressExpSuccessful() {
        // Resetting to page 1 and clearing the load-more flag before getDataList makes the new
        // entry show up in a freshly loaded first page instead of being appended to old rows.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
        // Tells other EventBus subscribers that a progress explanation was added.
        EventBus.getDefault().post(new ProjectProgressExpEvent());
        mEtExplainContent.setText("");
    }

    @OnClick(R.id.tv_release)
    public void onViewClicked() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused with a
        // toast.
        String content = mEtExplainContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.progress_exp_content_no_empty));
            return;
        }
        if (mProjectId != null) {
            mPresenter.createProgressExp(mProjectId, content);
        }
    }
}
