/*
 * Shows a paged list of follow-up entries for one enterprise record. initViews() reads the record
 * id and plan flag before the base setup runs. The base class drives loading through getDataList()
 * with its current page, and the presenter answers through loadData(), which replaces the list, or
 * loadMoreData(), which appends to it. The add button opens EnterpriseClockRecordDetailsActivity
 * for a new entry. An EventBus subscription, registered in initViews() and removed in onDestroy(),
 * reloads the list after that screen saves.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockRecordEntity;
import org.zendeto.erpapp.backend.eventbus.RefreshEnterpriseClockRecordsEvent;
import org.zendeto.erpapp.ui.adapter.home.EnterpriseClockRecordsAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockRecordsPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockRecordsView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseClockRecordsActivity extends
        BaseRvActivity<EnterpriseClockRecordsPresenter> implements IEnterpriseClockRecordsView {

    private String mRecordId;
    private String mHasPlan;
    private EnterpriseClockRecordsAdapter mEnterpriseClockRecordsAdapter;

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter gets whatever mHasPlan holds when the base class calls this method.
        // initViews() sets it before calling super.initViews().
        mEnterpriseClockRecordsAdapter = new EnterpriseClockRecordsAdapter(this, mHasPlan);
        return mEnterpriseClockRecordsAdapter;
    }

    @Override
    protected void initViews() {
        // Both extras are read before super.initViews() so they are already set for any base setup
        // that runs there.
        mRecordId = getIntent().getStringExtra("enterpriseRecordId");
        mHasPlan = getIntent().getStringExtra("enterpriseRecordHasPlan");
        super.initViews();
        setTitle("跟进记录");
        setLeftMenu(R.drawable.common_back, this::finish);

        mIvAdd.setVisibility(View.VISIBLE);
        // Passing "" as the coachTrackId opens the details screen as an editable form for a new
        // entry.
        mIvAdd.setOnClickListener(view -> EnterpriseClockRecordDetailsActivity.start(this, "", mRecordId, mHasPlan));

        // The isRegistered check avoids a second registration if initViews() runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public static void start(Context context, String enterpriseRecordId, String enterpriseRecordHasPlan) {
        Intent intent = new Intent(context, EnterpriseClockRecordsActivity.class);
        intent.putExtra("enterpriseRecordId", enterpriseRecordId);
        intent.putExtra("enterpriseRecordHasPlan", enterpriseRecordHasPlan);
        context.startActivity(intent);
    }

    @Override
    protected void getDataList() {
        // The page number comes from the base class, so paging state lives there.
        mPresenter.getRecords(mRecordId, getCurrentPage());
    }

    @Override
    protected EnterpriseClockRecordsPresenter createPresenter() {
        return new EnterpriseClockRecordsPresenter(this);
    }

    @Override
    public void loadData(List<EnterpriseClockRecordEntity> list) {
        // The refresh state is ended before the first page replaces the adapter's data.
        finishRefresh();
        mEnterpriseClockRecordsAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<EnterpriseClockRecordEntity> list) {
        // Later pages are appended rather than replacing the loaded rows.
        finishLoadMore();
        mEnterpriseClockRecordsAdapter.addData(list);
    }

    /**
     * Delivered on the main thread because refresh() updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEnterpriseClockRecordsEvent refreshEnterpriseClockRecordsEvent) {
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding and calling a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
