/*
 * Paged list of one contact's fee transactions, filtered by a case type given at creation and an
 * optional month. A row's deal type code decides its label, its sign and which detail screen a tap
 * opens. `getDataList` sends the contact id, type, month and current page to the presenter.
 * Results come back through `loadData`, which replaces the rows, and `loadMoreData`, which appends
 * them. Picking or clearing a month resets paging and reloads.
 */
package org.zendeto.erpapp.ui.module.erpfee.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.TransactionDealListBean;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.erpfee.activity.FeeDetailActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.TransactionsDetailActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.MyCustomersFeeFragmentPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyCustomersFeeFragmentView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.widget.dialog.FeeDatePickDialog;

public class MyCustomersFeeFragment extends CustomersFeeRvFragment<MyCustomersFeeFragmentPresenter> implements MyCustomersFeeFragmentView {
    private RevBaseAdapter<TransactionDealListBean> mAdapter;
    private String mContactId;
    /**
     * Case type from the creation arguments. It is sent as the second argument of each page
     * request.
     */
    private String type;
    /**
     * Month chosen in the picker, or null for all dates.
     */
    String startTime;

    @Override
    protected MyCustomersFeeFragmentPresenter createPresenter() {
        return new MyCustomersFeeFragmentPresenter(this);
    }
    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new RevBaseAdapter<TransactionDealListBean>(getContext(), null, R.layout.item_my_customers_fee_type) {
            @Override
            public void onBind(RevBaseHolder holder, TransactionDealListBean bean, int position) {
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_code = holder.getView(R.id.tv_code);
                TextView tv_available_amount = holder.getView(R.id.tv_available_amount);
                // Label mapping: "9" shows "转出" (transfer out) and "8" shows "转入" (transfer in).
                // Any other non-empty code, "1" included, shows "充值" (recharge), and an empty or
                // null code shows "--".
                if (!TextUtils.isEmpty(bean.getDealType())) {
                    if ("9".equals(bean.getDealType())) {
                        tv_name.setText("转出");
                    } else if ("8".equals(bean.getDealType())) {
                        tv_name.setText("转入");
                    } else {
                        tv_name.setText("充值");
                    }
                }else{
                    tv_name.setText("--");
                }
                tv_code.setText(bean.getDealTime());
                // Sign mapping: "8" and "1" get "+"; any other code, including "9" and an empty
                // code, gets "-". For example, a code of "9" shows the amount with a "-" prefix.
                if ("8".equals(bean.getDealType())) {
                    tv_available_amount.setText("+"+CommonUtil.formatMoney2(bean.getDealAmount()));
                } else if ("1".equals(bean.getDealType())) {
                    tv_available_amount.setText("+"+CommonUtil.formatMoney2(bean.getDealAmount()));
                } else {
                    tv_available_amount.setText("-"+CommonUtil.formatMoney2(bean.getDealAmount()));
                }
                holder.setOnClickListener(view -> {
                    // Only code "1" opens `FeeDetailActivity`, keyed by `feeNo`. Every other code
                    // opens `TransactionsDetailActivity` with the trade number, customer id and
                    // deal type. The extra keys must match what each activity reads.
                    if ("1".equals(bean.getDealType())) {
                        Intent intent = new Intent(getContext(), FeeDetailActivity.class);
                        intent.putExtra("feeNo", bean.getTradeNo());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), TransactionsDetailActivity.class);
                        intent.putExtra("tradeNo", bean.getTradeNo());
                        intent.putExtra("customerId", bean.getCustomerId());
                        intent.putExtra("dealType", bean.getDealType());
                        startActivity(intent);
                    }
                });
            }
        };
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // Arguments are positional: contact id, type, month, null and then the page last. This
        // order differs from the recharge list's call.
        mPresenter.transactionDealList(mContactId, type,startTime, null, getCurrentPage());
    }

    /**
     * Stores both values under the keys that `initViews` reads back.
     */
    public static MyCustomersFeeFragment newInstance(String contactId, String caseType ) {
        Bundle args = new Bundle();
        args.putString("contact_id", contactId);
        args.putString("case_type", caseType);
        MyCustomersFeeFragment fragment = new MyCustomersFeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The base setup runs first, so the adapter and the refresh listeners exist before the
        // filter is wired.
        super.initViews();
        Bundle bundle = getArguments();
        mContactId = bundle.getString("contact_id");
        type = bundle.getString("case_type");
        tv_select_tag.setOnClickListener(view ->{
            // A new dialog is built on each tap, and the year-and-month mode is set after `show`.
            FeeDatePickDialog datePickDialog = new FeeDatePickDialog(mContext);
            datePickDialog.show();
            datePickDialog.setShowYearAndMonth();
            datePickDialog.setSureClickListener(new FeeDatePickDialog.OnSureClickListener() {
                @Override
                public void onSureClick(int year, int month, int day, int hour, int minute) {
                    // Only year and month go into the filter; the other picker values are ignored.
                    String startYearAndMonth = DateUtils.formatDate(year,month);
                    startTime=startYearAndMonth;
                    tv_select_tag.setText(startTime);
                    // `refresh` resets to page 1 and clears load-more, so the filtered list
                    // replaces the old rows.
                    refresh();

                }
                @Override
                public void onDismiss() {
                    // Dismissing clears the filter, sets the label back to "全部日期" (all dates) and
                    // reloads from page 1.
                    startTime=null;
                    tv_select_tag.setText("全部日期");
                    refresh();
                }
            });
        });
    }

    @Override
    public void loadData(List<TransactionDealListBean> resultList) {
        // `finishRefresh` ends the pull-down animation, and the rows are replaced with the first
        // page.
        finishRefresh();
        mAdapter.setData(resultList);
    }

    @Override
    public void loadMoreData(List<TransactionDealListBean> resultList) {
        // `finishLoadMore` ends the pull-up animation, and the page is appended to the existing
        // rows.
        finishLoadMore();
        mAdapter.addData(resultList);
    }
}
