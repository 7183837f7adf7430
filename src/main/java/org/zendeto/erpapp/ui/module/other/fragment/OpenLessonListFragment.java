/*
 * Lists open lessons for a date range in a paged RecyclerView. The range starts as the current
 * month, parsed in initViews. It is replaced whenever a SelectedDateEvent arrives over EventBus,
 * and that triggers a refresh. getDataList asks OpenLessonListPresenter for the current page of
 * the range. The presenter answers through loadData, which replaces the adapter's rows, or through
 * loadMoreData, which appends them.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.eventbus.SelectedDateEvent;
import org.zendeto.erpapp.ui.adapter.home.ExerciseListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.other.presenter.OpenLessonListPresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公开课列表
 *
 */

public class OpenLessonListFragment extends BaseRvFragment<OpenLessonListPresenter> implements ILoadDataView<List<ExerciseListEntity>> {

    private ExerciseListAdapter mExerciseListAdapter;
    /**
     * Start and end of the range sent with every request; both are set in initViews and
     * overwritten by onSelectDate.
     */
    private String startDate;
    private String endDate;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data and is flagged for open lessons before it is handed to
        // the base list.
        mExerciseListAdapter = new ExerciseListAdapter(getActivity(), null, R.layout.item_exercise_list);
        mExerciseListAdapter.setOpenLesson(true);
        return mExerciseListAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // DateUtils turns the current_month string into an array whose first item is the start
        // date and whose second is the end date.
        String[] dateArr = DateUtils.ChineseConverToStr(getResources().getString(R.string.current_month));
        startDate = dateArr[0];
        endDate = dateArr[1];
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check is needed because onStart can run many times while unregistering
        // happens only in onDestroy, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDate(SelectedDateEvent selectedDateEvent) {
        startDate = selectedDateEvent.getStartDate();
        endDate = selectedDateEvent.getEndDate();
        // Runs on the main thread. The new range is stored before onRefresh, so the reload
        // requests the new dates.
        onRefresh(null);
    }

    @Override
    protected void getDataList() {
        mPresenter.getOpenLesson(startDate, endDate, getCurrentPage());
    }

    @Override
    protected OpenLessonListPresenter createPresenter() {
        return new OpenLessonListPresenter(this);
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
