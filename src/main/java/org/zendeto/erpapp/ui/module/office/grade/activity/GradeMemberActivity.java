/*
 * Shows a paged list of class members, or the list from getMyStudentList, depending on the page
 * code in the launching Intent. initIntent reads the class id, code, name and page code. These
 * values, with the permissions extra read in initToolbar, are passed to the adapter and to the
 * search screen. A key-service click in the adapter is forwarded to GradeMemberPresenter. A result
 * from the search screen is passed straight back to this screen's caller.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.office.GradeMemberEntity;
import org.zendeto.erpapp.ui.adapter.office.GradeMemberAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.GradeMemberPresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 描述 : 班级成员
 */
public class GradeMemberActivity extends BaseRvActivity<GradeMemberPresenter> implements ILoadDataView<List<GradeMemberEntity>> {

    private GradeMemberAdapter mGradeMemberAdapter;
    private String mClassId;
    private String mClassCode;
    private String mClassName;
    private String mPageCode;
    private String edit_company_permissions;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter is built from the class fields, so those fields must already hold the Intent
        // values when this runs.
        mGradeMemberAdapter = new GradeMemberAdapter(this, mClassId, mClassCode, mClassName,edit_company_permissions, mPageCode);
        // Forwards the clicked row's position, name and mobile, together with this activity and
        // the adapter, to updateKeyServiceStatus.
        mGradeMemberAdapter.setOnClickKeyServiceListener((position, realName, mobile) -> mPresenter.updateKeyServiceStatus(this,position, mGradeMemberAdapter, realName, mobile));
        return mGradeMemberAdapter;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.member_list));
        setLeftMenu(R.drawable.common_back, () -> finish());
        edit_company_permissions = getIntent().getStringExtra("edit_company_permissions");
        setRightMenuOne(R.drawable.common_search2, () -> {
            // The extras are passed as parallel arrays, so each name must sit at the same index as
            // its value.
            String[] name = {"class_id", "class_code", "class_name", "page_code", "edit_company_permissions"};
            String[] value = {mClassId, mClassCode, mClassName, mPageCode,edit_company_permissions};
            // Started with request code MAKEUP_COURSE_PEOPLE, which onActivityResult checks.
            IntentUtil.showIntentWithCode(this, SearchGradeMemberActivity.class,
                    PageCodeConstant.MAKEUP_COURSE_PEOPLE,name, value);
        });
    }

    @Override
    protected GradeMemberPresenter createPresenter() {
        return new GradeMemberPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 添加下划线
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        Intent intent = getIntent();
        mClassId = intent.getStringExtra("class_id");
        mClassCode = intent.getStringExtra("class_code");
        mClassName = intent.getStringExtra("class_name");
        mPageCode = intent.getStringExtra("page_code");
    }

    @Override
    protected void getDataList() {
        // Only "page_my_student" loads getMyStudentList. Every other case, including an empty
        // class id, calls getGradeMemberList with mClassId.
        if (!StringUtils.isEmpty(mClassId) && "page_grade_member".equals(mPageCode)) {
            mPresenter.getGradeMemberList(mClassId, "", getCurrentPage());
        } else if ("page_my_student".equals(mPageCode)) {
            mPresenter.getMyStudentList("", getCurrentPage());
        } else {
            mPresenter.getGradeMemberList(mClassId, "", getCurrentPage());
        }
    }

    @Override
    public void loadData(List<GradeMemberEntity> classStudentEntities) {
        // Replaces the adapter contents, then stops the refresh indicator.
        mGradeMemberAdapter.setData(classStudentEntities);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<GradeMemberEntity> classStudentEntities) {
        mGradeMemberAdapter.addData(classStudentEntities);
        finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the search request is relayed. This screen sets the same
        // data as its own result and closes, so a choice made in the search screen reaches whoever
        // opened this one.
        if (resultCode == RESULT_OK) {
            if (requestCode == PageCodeConstant.MAKEUP_COURSE_PEOPLE) {
                setResult(RESULT_OK,data);
                finish();
            }
        }
    }
}
