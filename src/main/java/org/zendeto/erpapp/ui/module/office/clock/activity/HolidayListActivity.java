/*
 * Shows the user's leave balances as a simple list. initViews() sets up the RecyclerView and its
 * adapter and then asks the presenter for the data. The presenter delivers the result through
 * setHoliday(), which replaces the adapter's contents. No paging or refresh is involved.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.HolidayEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.office.clock.presenter.HolidayListPresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IHolidayListView;

/**
 * @description 假期列表
 */
public class HolidayListActivity extends BaseToolbarActivity<HolidayListPresenter> implements IHolidayListView {

    @BindView(R.id.rv_holiday)
    RecyclerView mRvHoliday;
    private BaseSimpleRecyclerViewAdapter<HolidayEntity> mAdapter;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_holiday_list;
    }

    @Override
    protected void initViews() {
        setTitle("假期余额");
        setLeftMenu(R.drawable.common_back, this::finish);
        // The layout manager and adapter are installed before the request, so mAdapter already
        // exists when setHoliday() is called back.
        mRvHoliday.setLayoutManager(new LinearLayoutManager(this));
        mRvHoliday.setAdapter(getAdapter());
        mPresenter.getHolidayList();
    }

    /**
     * Besides returning the adapter, this stores it in mAdapter, which setHoliday() relies on.
     */
    private BaseSimpleRecyclerViewAdapter<HolidayEntity> getAdapter() {
        mAdapter = new BaseSimpleRecyclerViewAdapter<HolidayEntity>(this, R.layout.item_holiday_list) {

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, HolidayEntity object, int position) {
                // Only a limit status of exactly "Y" shows a numeric balance, e.g. a count of 5
                // becomes "5天". Any other value, null included, shows "不限额" and ignores the count.
                String count = "Y".equals(object.getLimitStatus()) ? object.getCount() + "天" : "不限额";
                holder.setText(R.id.tv_holiday_name, object.getHolidayName())
                        .setText(R.id.tv_holiday_count, count);
            }
        };
        return mAdapter;
    }

    @Override
    protected HolidayListPresenter createPresenter() {
        return new HolidayListPresenter(this);
    }

    @Override
    public void setHoliday(List<HolidayEntity> listHoliday) {
        // Replaces the whole list on every result instead of appending to it.
        mAdapter.setData(listHoliday);
    }

}
