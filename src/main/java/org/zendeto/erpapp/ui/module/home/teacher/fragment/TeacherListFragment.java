/*
 * Shows a paged list of teachers filtered by a keyword that arrives as a SearchTeacherEvent on the
 * default EventBus. onSearch stores the keyword and refreshes, getDataList passes the current page
 * and keyword to the presenter, loadData replaces the rows and loadMoreData appends them. The
 * fragment is registered on the bus from onStart until onDestroy, and the activity posts its
 * events as sticky, so registering also delivers the last keyword posted.
 */
package org.zendeto.erpapp.ui.module.home.teacher.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.TeacherListEntity;
import org.zendeto.erpapp.backend.eventbus.SearchTeacherEvent;
import org.zendeto.erpapp.ui.adapter.home.TeacherListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.teacher.presenter.TeacherListPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherListFragment extends BaseRvFragment<TeacherListPresenter> implements ILoadDataView<List<TeacherListEntity>> {

    private TeacherListAdapter mTeacherListAdapter;
    /**
     * Starts empty, so loads before any search send an empty keyword.
     */
    private String mKeyStr = "";

    public static TeacherListFragment newInstance() {
        // The bundle is empty; the fragment takes no arguments.
        Bundle bundle = new Bundle();
        TeacherListFragment teacherListFragment = new TeacherListFragment();
        teacherListFragment.setArguments(bundle);
        return teacherListFragment;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mTeacherListAdapter = new TeacherListAdapter(mContext);
        return mTeacherListAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again while unregistering waits for
        // onDestroy, so the check prevents EventBus from rejecting a second register of the same
        // subscriber.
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

    /**
     * MAIN delivery makes the refresh run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(SearchTeacherEvent searchTeacherEvent) {
        // The keyword is stored before refresh, so any reload that calls getDataList sends the new
        // one.
        mKeyStr = searchTeacherEvent.getKeyStr();
        refresh();
    }

    @Override
    protected void getDataList() {
        // The page number comes before the keyword here.
        mPresenter.getTeacherList(getCurrentPage(), mKeyStr);
    }

    @Override
    protected TeacherListPresenter createPresenter() {
        return new TeacherListPresenter(this);
    }

    @Override
    public void loadData(List<TeacherListEntity> list) {
        finishRefresh();
        // setData replaces the old rows, so results for a previous keyword do not remain.
        mTeacherListAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<TeacherListEntity> list) {
        finishLoadMore();
        // addData appends the next page after the rows already shown.
        mTeacherListAdapter.addData(list);
    }

}
