/*
 * Searches the people taking part in an exercise by name or phone. start passes the exercise id
 * and group assistants as extras. setAdapter reads them, because the adapter needs the exercise id
 * when it is built, and getData then sends both with each request. After the base initialisation
 * the first page is loaded with an empty key. Results replace the list, and later pages are
 * appended to it.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.TeachMemberEntity;
import org.zendeto.erpapp.ui.adapter.exercise.TeachMemberAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.SearchTeachMemberPresenter;

/**
 * 描述:搜索活动人员
 *
 */
public class SearchTeachMemberActivity extends BaseSearchActivity<SearchTeachMemberPresenter>
        implements ILoadDataView<List<TeachMemberEntity>> {

    private TeachMemberAdapter mTeachMemberAdapter;
    private String mExerciseId;
    private String mGroupAssistants;


    /**
     * @param context
     * @param exerciseId      活动id
     * @param groupAssistants 组别助手
     */
    public static void start(Context context, String exerciseId, String groupAssistants) {
        // These keys must match the ones read in setAdapter.
        Intent intent = new Intent(context, SearchTeachMemberActivity.class);
        intent.putExtra("exercise_id", exerciseId);
        intent.putExtra("groupAssistants", groupAssistants);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base initialisation, so the extras read in setAdapter are available; page
        // 1 with an empty key loads the unfiltered member list.
        getData("", 1);
    }

    @Override
    protected String setEditSearchHint() {
        return "搜索姓名、手机号";
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The extras are read here rather than in initViews because the adapter needs the exercise
        // id when it is built, and getData relies on these fields.
        mExerciseId = getIntent().getStringExtra("exercise_id");
        mGroupAssistants = getIntent().getStringExtra("groupAssistants");
        mTeachMemberAdapter = new TeachMemberAdapter(this, mExerciseId);
        return mTeachMemberAdapter;
    }


    @Override
    protected void getData(String searchKey, int currentPage) {

        // Both values from the intent are sent with every query, so results stay within this
        // exercise and group assistants.
        mPresenter.searchTeachMember(searchKey, mExerciseId, mGroupAssistants, currentPage);

    }

    @Override
    protected SearchTeachMemberPresenter createPresenter() {
        return new SearchTeachMemberPresenter(this);
    }

    @Override
    public void loadData(List<TeachMemberEntity> data) {
        finishRefresh();
        mTeachMemberAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<TeachMemberEntity> data) {
        // Unlike the other list screens, the load-more state ends before the new page is appended.
        finishLoadMore();
        mTeachMemberAdapter.addData(data);
    }

    @Override
    protected boolean setDivide() {
        // Returning false turns off the base class's divider for this list.
        return false;
    }
}
