/*
 * Lists activities returned by the presenter's assistant query in a paged, sortable list supplied
 * by BaseSelectRvActivity. A sort selection changes the sort key and direction, resets to page one
 * and reloads. getDataList passes the page, key and direction to the presenter, which reports back
 * through loadData for a fresh list or loadMoreData for later pages.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.ui.adapter.home.ExerciseListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.other.presenter.MineTeachingAssistantPresenter;

/**
 * 我是助教页面
 */

public class MineTeachingAssistantActivity extends BaseSelectRvActivity<MineTeachingAssistantPresenter> implements ILoadDataView<List<ExerciseListEntity>> {

    private ExerciseListAdapter mExerciseListAdapter;
    private String orderType = "desc";
    /**
     * The default sort key is the first entry of CLASS_ASSISTANT_SORT, and the order stays
     * descending until the user picks another sort.
     */
    private String orderBy = SortConstant.CLASS_ASSISTANT_SORT.get(0);

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.class_assistant_sort));
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("我是助教");
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        // The menu position indexes SortConstant.CLASS_ASSISTANT_SORT, so that list must keep the
        // same order and length as the class_assistant_sort string array shown in the menu.
        mTopView.setOnOrderItemClickListener((position, name, isDesc) -> {
            orderBy = SortConstant.CLASS_ASSISTANT_SORT.get(position);
            orderType = isDesc ? "desc" : "asc";
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        mTopView.setChooseVisible(false);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no rows; assistant mode is switched on before the adapter is handed to the
        // base class.
        mExerciseListAdapter = new ExerciseListAdapter(this, null, R.layout.item_exercise_list);
        mExerciseListAdapter.setAssistant(true);
        return mExerciseListAdapter;
    }

    @Override
    protected void getDataList() {
        mPresenter.getActivityByAssistant(getCurrentPage(), orderBy, orderType);
    }

    @Override
    protected MineTeachingAssistantPresenter createPresenter() {
        return new MineTeachingAssistantPresenter(this);
    }

    @Override
    public void loadData(List<ExerciseListEntity> data) {
        finishRefresh();
        mExerciseListAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<ExerciseListEntity> data) {
        finishLoadMore();
        mExerciseListAdapter.addData(data);
    }
}
