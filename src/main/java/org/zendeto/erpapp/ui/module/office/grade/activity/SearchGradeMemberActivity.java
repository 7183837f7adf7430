/*
 * Searches the members of a class, or the current user's students, depending on the page code the
 * screen was opened with. initViews copies the class id, code, name, page code and edit permission
 * string from the intent, and setAdapter passes them to GradeMemberAdapter. getData picks the
 * presenter call for each query and page. The presenter returns results through loadData for a
 * fresh page and loadMoreData for the next one.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.GradeMemberEntity;
import org.zendeto.erpapp.ui.adapter.office.GradeMemberAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.GradeMemberPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 搜索班级成员
 *
 */
public class SearchGradeMemberActivity extends BaseSearchActivity<GradeMemberPresenter> implements ILoadDataView<List<GradeMemberEntity>> {

    private String mClassId;
    private String mClassCode;
    private GradeMemberAdapter mGradeMemberAdapter;
    private String mClassName;
    private String mPageCode;
    private String edit_company_permissions;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.search_member_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mGradeMemberAdapter = new GradeMemberAdapter(this, mClassId, mClassCode, mClassName,
                edit_company_permissions, mPageCode);
        return mGradeMemberAdapter;
    }

    @Override
    protected void getData(String text, int currentPageIndex) {
        // Routing example: page_code "page_my_student" with no class id takes the second branch
        // and lists the user's own students. "page_grade_member" with an id, and every other case,
        // lists class members by mClassId, even when that id is empty.
        if (!StringUtils.isEmpty(mClassId) && "page_grade_member".equals(mPageCode)) {
            mPresenter.getGradeMemberList(mClassId, text, currentPageIndex);
        } else if ("page_my_student".equals(mPageCode)) {
            mPresenter.getMyStudentList(text, currentPageIndex);
        } else {
            mPresenter.getGradeMemberList(mClassId, text, currentPageIndex);
        }

    }

    @Override
    protected GradeMemberPresenter createPresenter() {
        return new GradeMemberPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mClassId = intent.getStringExtra("class_id");
        mClassCode = intent.getStringExtra("class_code");
        mClassName = intent.getStringExtra("class_name");
        mPageCode = intent.getStringExtra("page_code");
        edit_company_permissions=getIntent().getStringExtra("edit_company_permissions");
        // The extras are stored before super.initViews(), so any base-class step that builds the
        // adapter or loads data already sees them.
        super.initViews();
    }

    @Override
    public void loadData(List<GradeMemberEntity> data) {
        // Replaces the list for a new query or refresh; loadMoreData below appends instead.
        mGradeMemberAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<GradeMemberEntity> data) {
        mGradeMemberAdapter.addData(data);
        finishLoadMore();
    }
}
