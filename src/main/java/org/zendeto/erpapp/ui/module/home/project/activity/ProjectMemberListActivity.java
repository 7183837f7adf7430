/*
 * Loads the members of one project into an unpaged list. The screen's behaviour depends on the
 * `CODE` extra: only `"plan_edit"` makes a tap return the chosen member as the result. In that
 * mode, the project leader is also added to the list when missing. In any other mode the rows only
 * display.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity.MemberListEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.ui.adapter.home.ProjectMemberAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectMemberListPresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述:成员列表
 *
 */
public class ProjectMemberListActivity extends BaseRvActivity<ProjectMemberListPresenter> implements ILoadDataView<List<MemberListEntity>> {

    private ProjectMemberAdapter mProjectMemberAdapter;
    /**
     * Taken from the `project_id` extra; when empty no request is sent and the list stays empty.
     */
    private String mProjectId;
    /**
     * Source of the leader id and name added in `"plan_edit"` mode; may be null, in which case
     * nothing is added.
     */
    private ProjectListEntity mProjectListEntity;
    private String mPageCode;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.project_member));
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
    }

    @Override
    protected ProjectMemberListPresenter createPresenter() {
        return new ProjectMemberListPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mProjectMemberAdapter = new ProjectMemberAdapter(this, null, R.layout.item_project_member);
        // Outside `"plan_edit"` mode a tap is ignored. Inside it, the tapped member is returned
        // under `project_member` and the screen closes.
        mProjectMemberAdapter.setOnItemClickListener(entity -> {
            if ("plan_edit".equals(mPageCode)) {
                Intent mIntentBack = new Intent();
                mIntentBack.putExtra("project_member", entity);
                setResult(RESULT_OK, mIntentBack);
                finish();
            }
        });
        return mProjectMemberAdapter;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        Intent mIntent = getIntent();
        mProjectId = mIntent.getStringExtra("project_id");
        mPageCode = mIntent.getStringExtra("CODE");
        mProjectListEntity = (ProjectListEntity) mIntent.getSerializableExtra("plan_edit_project_member");

        // The divider is set here with the other setup from the intent, before any data is loaded.
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));

        // Paging is turned off because the presenter returns the whole member list in one call.
        mSrlContainer.setEnableAutoLoadmore(false);
        mSrlContainer.setEnableLoadmore(false);
    }

    @Override
    protected void getDataList() {
        if (!ValidationUtil.isEmpty(mProjectId)) {
            mPresenter.getProjectMemberList(mProjectId);
        }
    }

    @Override
    public void loadData(List<MemberListEntity> dataList) {
        // Example: members A and B with leader C become A, B, C, so the leader can be picked; with
        // leader A the list stays A, B. This happens only in `"plan_edit"` mode with a non-empty
        // list and a non-null project entity.
        if ("plan_edit".equals(mPageCode) && !ValidationUtil.isEmpty(dataList) && !ValidationUtil.isEmpty(mProjectListEntity)) {
            List<String> memberIds = new ArrayList<>();
            for (MemberListEntity memberListEntity : dataList) {
                memberIds.add(memberListEntity.getMemberId());
            }
            // add the project leader when missing from the member list
            if (!memberIds.contains(mProjectListEntity.getProjectLeaderId())) {
                MemberListEntity memberListEntity = new MemberListEntity();
                memberListEntity.setMemberId(mProjectListEntity.getProjectLeaderId());
                memberListEntity.setMemberName(mProjectListEntity.getProjectLeaderName());
                dataList.add(memberListEntity);
            }
        }
        mProjectMemberAdapter.setData(dataList);
        // Both indicators are closed so neither spinner stays on after the list is set.
        mSrlContainer.finishRefresh();
        mSrlContainer.finishLoadmore();
    }

    /**
     * Left empty because load-more is disabled in `initIntent`.
     */
    @Override
    public void loadMoreData(List<MemberListEntity> moreDataList) {
    }
}
