/*
 * Shows a paged, single-choice list of coaches and announces the chosen one over EventBus. Service
 * type, category and the planned start and end dates come fixed from the fragment arguments. The
 * keyword, fee flag and area change whenever a SearchCoachEvent arrives, which reloads the list.
 * The base class asks for data through getDataList with its current page. The presenter replies
 * through loadData, which replaces the rows, or loadMoreData, which appends them.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.eventbus.SearchCoachEvent;
import org.zendeto.erpapp.backend.eventbus.SelectCoachEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.home.CoachListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.CoachListPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoachListFragment extends BaseRvFragment<CoachListPresenter> implements ILoadDataView<List<CoachEntity>>, BaseRadioRecyclerViewAdapter.OnItemCheckedListener<CoachEntity> {

    private CoachListAdapter mCoachListAdapter;
    /**
     * Starts empty rather than null, so the first request sends an empty keyword until a search
     * arrives; mIsFee likewise starts true.
     */
    private String mKeyStr = "";//查询的字符
    private String mServiceType;//服务类型
    private String mCategory;//分类
    private String mPlanStartDate;//入企时间
    private String mPlanEndDate;//出企时间
    private boolean mIsFee = true;//收费标准
    private String mArea = "";

    public static CoachListFragment newInstance(String type, String category, String start, String end) {
        // These keys must match those read back in initIntent.
        Bundle bundle = new Bundle();
        bundle.putString("enterpriseServiceType", type);
        bundle.putString("category", category);
        bundle.putString("planStartDate", start);
        bundle.putString("planEndDate", end);
        CoachListFragment coachListFragment=new CoachListFragment();
        coachListFragment.setArguments(bundle);
        return coachListFragment;
    }

    @Override
    protected void initIntent() {
        Bundle bundle = getArguments();
        // Without arguments, the four filters stay null and are sent to the presenter as null.
        if (bundle != null) {
            mServiceType = bundle.getString("enterpriseServiceType");
            mCategory = bundle.getString("category");
            mPlanStartDate = bundle.getString("planStartDate");
            mPlanEndDate = bundle.getString("planEndDate");
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mCoachListAdapter = new CoachListAdapter(mContext);
        mCoachListAdapter.setOnItemCheckedListener(this);
        return mCoachListAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregistering happens only in
        // onDestroy, so the guard stops EventBus rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 加载订阅实例
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); // 反注册EventBus
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(SearchCoachEvent searchEvent) {
        mKeyStr = searchEvent.getKeyStr();
        mIsFee = searchEvent.isFeeStatus();
        mArea = searchEvent.getArea();
        refresh();
    }

    @Override
    protected void getDataList() {
        // The fixed and the searched filters are combined on every page request.
        mPresenter.getCoachList(getCurrentPage(), mKeyStr, mArea, mPlanStartDate, mPlanEndDate, mServiceType, mCategory, mIsFee);
    }

    @Override
    protected CoachListPresenter createPresenter() {
        return new CoachListPresenter(this);
    }

    @Override
    public void loadData(List<CoachEntity> coachEntityList) {
        finishRefresh();
        mCoachListAdapter.setData(coachEntityList);

    }

    @Override
    public void loadMoreData(List<CoachEntity> coachEntityList) {
        finishLoadMore();
        mCoachListAdapter.addData(coachEntityList);
    }

    @Override
    public void onItemChecked(CoachEntity coachEntity,int position) {
        // The position is ignored; only the coach itself reaches SelectCoachEvent subscribers.
        EventBus.getDefault().post(new SelectCoachEvent(coachEntity));
    }
}
