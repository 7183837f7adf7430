/*
 * Shows the paged list of evaluations for one teacher, whose id arrives as the "teacherId" intent
 * extra written by start. initViews reads that id before calling the base setup, and getDataList
 * passes it with the current page number to the presenter. loadData replaces the adapter's rows
 * and ends the refresh state, while loadMoreData appends rows and ends the load-more state.
 */
package org.zendeto.erpapp.ui.module.home.teacher.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.TeacherEvaluateEntity;
import org.zendeto.erpapp.ui.adapter.home.TeacherEvaluateAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.teacher.presenter.TeacherEvaluateListPresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.UIUtil;

public class TeacherEvaluateListActivity extends BaseRvActivity<TeacherEvaluateListPresenter>
    implements ILoadDataView<List<TeacherEvaluateEntity>> {

    /**
     * Stays null if the activity was launched without the "teacherId" extra.
     */
    private String mTeacherId;
    private TeacherEvaluateAdapter mTeacherEvaluateAdapter;

    public static void start(Context context, String teacherId) {
        Intent intent = new Intent(context, TeacherEvaluateListActivity.class);
        // The key must match the one read in initViews.
        intent.putExtra("teacherId", teacherId);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("评价列表");
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Kept in a field because loadData and loadMoreData push rows into it.
        mTeacherEvaluateAdapter = new TeacherEvaluateAdapter(this);
        return mTeacherEvaluateAdapter;
    }

    @Override
    protected void initViews() {
        mTeacherId = getIntent().getStringExtra("teacherId");
        // Ten dp converted to pixels and applied as left and right padding only, keeping the
        // list's top and bottom flush.
        int dp10 = UIUtil.dip2px(this, 10.0F);
        mRvList.setPadding(dp10, 0, dp10, 0);
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // Called last, so the teacher id, padding and divider are already in place when the base
        // class sets the list up.
        super.initViews();
    }

    @Override
    protected void getDataList() {
        // The teacher id is null here if initViews has not run yet.
        mPresenter.getEvaluateList(mTeacherId, getCurrentPage());
    }

    @Override
    protected TeacherEvaluateListPresenter createPresenter() {
        return new TeacherEvaluateListPresenter(this);
    }

    @Override
    public void loadData(List<TeacherEvaluateEntity> list) {
        finishRefresh();
        // setData replaces the rows, whereas loadMoreData's addData keeps the existing rows.
        mTeacherEvaluateAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<TeacherEvaluateEntity> list) {
        finishLoadMore();
        mTeacherEvaluateAdapter.addData(list);
    }

}
