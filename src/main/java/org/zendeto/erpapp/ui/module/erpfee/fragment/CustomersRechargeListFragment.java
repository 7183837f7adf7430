/*
 * Paged list of one contact's recharge records, with a month filter and a running recharge total.
 * Each row shows the channel, time and amount with a "+" sign, and tapping it opens
 * `FeeDetailActivity` with its trade number. `getDataList` sends the contact id, current page and
 * chosen month to the presenter. Results come back through `loadData`, which replaces the rows,
 * and `loadMoreData`, which appends them. Picking or clearing a month reloads from page 1, and
 * creating the views also requests the total.
 */
package org.zendeto.erpapp.ui.module.erpfee.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.fee.RechargeListBean;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.erpfee.activity.FeeDetailActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.CustomersRechargeListFragmentPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.CustomersRechargeListFragmentView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.widget.dialog.FeeDatePickDialog;

public class CustomersRechargeListFragment extends CustomersFeeRvFragment<CustomersRechargeListFragmentPresenter> implements CustomersRechargeListFragmentView {
    private RevBaseAdapter<RechargeListBean> mAdapter;
    private String mContactId;
    private String type;
    /**
     * Month chosen in the picker, as formatted by `DateUtils.formatDate`, or null for all dates.
     * It is sent with every page request.
     */
    String startTime;

    @Override
    protected CustomersRechargeListFragmentPresenter createPresenter() {
        return new CustomersRechargeListFragmentPresenter(this);
    }
    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with null data until `loadData` delivers the first page.
        mAdapter = new RevBaseAdapter<RechargeListBean>(getContext(), null, R.layout.item_my_customers_fee_type) {
            @Override
            public void onBind(RevBaseHolder holder, RechargeListBean bean, int position) {
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_code = holder.getView(R.id.tv_code);
                TextView tv_available_amount = holder.getView(R.id.tv_available_amount);
                tv_name.setText(bean.getPayChannel());
                tv_code.setText(bean.getRelateTime());
                // Every row gets a "+" prefix regardless of its amount.
                tv_available_amount.setText("+"+CommonUtil.formatMoney2(bean.getAmount()));
                // The listener captures this row's bean, so a tap opens the detail for that
                // record's trade number.
                holder.setOnClickListener(view -> {

                        Intent intent = new Intent(getContext(), FeeDetailActivity.class);
                        intent.putExtra("feeNo", bean.getTradeNo());
                        startActivity(intent);

                });
            }
        };
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // Arguments are positional: contact id first, page fourth and month last. This order
        // differs from the call in `MyCustomersFeeFragment`, so keep each call matched to its own
        // presenter.
        mPresenter.transactionDealList(mContactId, null,null, getCurrentPage(),startTime);
    }

    /**
     * contactId is stored as the contact id and caseType as the case type. initViews reads both back
     * from the arguments.
     */
    public static CustomersRechargeListFragment newInstance(String contactId, String caseType ) {
        Bundle args = new Bundle();
        args.putString("contact_id", contactId);
        args.putString("case_type", caseType);
        CustomersRechargeListFragment fragment = new CustomersRechargeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The base setup runs first, so the adapter and the refresh listeners exist before the
        // filter and the total are wired.
        super.initViews();
        // Expects the bundle built by `newInstance`, using the same two keys.
        Bundle bundle = getArguments();
        mContactId = bundle.getString("contact_id");
        type = bundle.getString("case_type");
        tv_select_tag.setOnClickListener(view ->{
                // A new dialog is built on each tap, and the year-and-month mode is set after
                // `show`.
                FeeDatePickDialog datePickDialog = new FeeDatePickDialog(mContext);
                datePickDialog.show();
                datePickDialog.setShowYearAndMonth();
                datePickDialog.setSureClickListener(new FeeDatePickDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(int year, int month, int day, int hour, int minute) {
                       // Only year and month are used; the day, hour and minute are ignored, so
                       // the filter is per month.
                       String startYearAndMonth = DateUtils.formatDate(year,month);
                            startTime=startYearAndMonth;
                        tv_select_tag.setText(startTime);
                        // `refresh` resets to page 1, so the filtered list starts over instead of
                        // appending.
                        refresh();
                    }
                    @Override
                    public void onDismiss() {
                        // Dismissing clears the filter, sets the label back to "全部日期" (all dates)
                        // and reloads from page 1.
                        startTime=null;
                        tv_select_tag.setText("全部日期");
                        refresh();
                    }
                });
        });
        //充值统计
        ll_accumulated_reset.setVisibility(View.VISIBLE);
        // The total is requested once here. The public `rechargeStat` method lets callers request
        // it again.
        mPresenter.rechargeStat(mContactId);

    }

    @Override
    public void loadData(List<RechargeListBean> resultList) {
        // `finishRefresh` ends the pull-down animation, and the rows are replaced with the first
        // page.
        finishRefresh();
        mAdapter.setData(resultList);
    }

    @Override
    public void loadMoreData(List<RechargeListBean> resultList) {
        // The next page is appended after the existing rows.
        finishLoadMore();
        mAdapter.addData(resultList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void rechargeStatSuccess(ListByPrePayBean bean) {
        // A null result leaves the previous total text in place.
        if(bean!=null){
            // The total uses `formatMoney`, while the rows use `formatMoney2`, so the two may be
            // formatted differently.
            String money = CommonUtil.formatMoney(bean.getRechargeTotalAmount());
            tv_accumulated_reset.setText(money);
        }
    }
    public void rechargeStat() {
        mPresenter.rechargeStat(mContactId);
    }
}
