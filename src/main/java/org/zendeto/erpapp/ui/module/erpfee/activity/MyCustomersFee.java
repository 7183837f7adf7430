/*
 * Shows the customers' prepaid-fee screen: a header of account totals and a paged list of
 * customers with their balances, which can be filtered by customer nature and linked to a search
 * screen. initViews asks the presenter for the totals, which come back through prepayStatSuccess.
 * List pages are requested by getDataList and arrive through loadData, which replaces the rows, or
 * loadMoreData, which appends them. The text1 field is the state shared between the filter dialog
 * and getDataList. Tapping a row opens MyCustomersFeeDetailActivity for that customer.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.fee.PrepayStatBean;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.erpfee.presenter.MyCustomersFeePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyCustomersFeeView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.widget.dialog.FeeSingleChooseDialogView;

/**
 * 我的客户费用
 */
public class MyCustomersFee extends MyCustomersFeesListRvActivity<MyCustomersFeePresenter> implements MyCustomersFeeView {

    @BindView(R.id.tv_total_balance)
    TextView tv_total_balance;

    @BindView(R.id.tv_available_balance)
    TextView tv_available_balance;

    @BindView(R.id.tv_frozen_amount)
    TextView tv_frozen_amount;

    @BindView(R.id.tv_accumulated_consumption)
    TextView tv_accumulated_consumption;

    @BindView(R.id.tv_accumulated_refund_amount)
    TextView tv_accumulated_refund_amount;

    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    /**
     * Assigned inside setAdapter, so loadData and loadMoreData depend on setAdapter having run
     * first.
     */
    private RevBaseAdapter<ListByPrePayBean> mAdapter;
    /**
     * Created lazily on the first filter tap and reused afterwards; its title, options and
     * listener are set again each time it opens.
     */
    private FeeSingleChooseDialogView singleChooseDialogView;
    /**
     * Current customer-nature filter, sent as the first argument of listByPrePay; null until an
     * option is chosen.
     */
    String text1;

    @Override
    protected MyCustomersFeePresenter createPresenter() {
        return new MyCustomersFeePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The header totals are fetched separately from the list rows; the result lands in
        // prepayStatSuccess.
        mPresenter.prepayStat();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; rows appear once loadData hands over a page.
        return mAdapter = new RevBaseAdapter<ListByPrePayBean>(this, null, R.layout.item_my_customers_fee) {
            @Override
            public void onBind(RevBaseHolder holder, ListByPrePayBean data, int position) {
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                TextView tv_code = (TextView) holder.getView(R.id.tv_code);
                TextView tv_totalBalance = (TextView) holder.getView(R.id.tv_total_balance);
                TextView tv_availableAmount = (TextView) holder.getView(R.id.tv_available_amount);
                tv_name.setText(data.getCustomerName());
                tv_code.setText(data.getCustomerNo());
                // Row amounts are the result of CommonUtil.changeWan2Decimal2 with a yuan sign in
                // front, unlike the header, which uses CommonUtil.formatMoney.
                tv_totalBalance.setText("￥" + CommonUtil.changeWan2Decimal2(data.getTotalBalance()));
                tv_availableAmount.setText("￥" + CommonUtil.changeWan2Decimal2(data.getLeftBalance()));

                // Each bind installs a new listener that captures this row's bean, so a recycled
                // holder opens the customer it currently shows.
                holder.setOnClickListener(view -> {
                    Intent intent = new Intent(MyCustomersFee.this, MyCustomersFeeDetailActivity.class);
                    // This key must match the one MyCustomersFeeDetailActivity reads with
                    // getSerializableExtra, which casts the extra back to ListByPrePayBean.
                    intent.putExtra("ListByPrePay", data);
                    startActivity(intent);
                });
            }
        };
    }

    @Override
    protected void getDataList() {
        // Only the filter and the page number vary; the other three criteria are always sent as
        // null.
        mPresenter.listByPrePay(text1, null, null,null, getCurrentPage());
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.customer_fee));
        setLeftMenu(R.drawable.common_back, () -> finish());
        // This menu entry only opens the advanced search screen; it neither changes text1 nor
        // reloads this list.
        setRightMenuTwo(R.drawable.common_search2, () -> {
            // 客户高级搜索
            IntentUtil.showIntent(MyCustomersFee.this, SearchContactAdvanceChargeActivity.class);
        });
        setRightMenuOne(R.drawable.fee_search, () -> {
            // 按客户性质筛选
            if (singleChooseDialogView == null) {
                singleChooseDialogView = new FeeSingleChooseDialogView(MyCustomersFee.this, 0);
            }
            List<String> companyTypeList = new ArrayList<>();
            companyTypeList.add("全部客户");
            companyTypeList.add("企业客户");
            companyTypeList.add("个人客户");
            // The dialog is shown before its title and options are set, and the same three options
            // are rebuilt on every tap.
            singleChooseDialogView.show();
            singleChooseDialogView.setChoose(true,"客户性质");
            singleChooseDialogView.setData(companyTypeList);
            // A listener is set on each opening, and it writes the shared text1 field.
            singleChooseDialogView.setOnClickSureListener(new FeeSingleChooseDialogView.OnClickSureListener() {
                @Override
                public void onclickSure(String text, int index) {
                    if ("全部".equals(text1)) {
                        text1 = null;
                    } else {
                        text1 = text;
                    }
                    // refresh is called right after text1 changes, so any page requested
                    // afterwards through getDataList carries the new filter.
                    refresh();
                }

                @Override
                public void onDismiss() {
                }
            });
        });
    }

    @Override
    public void prepayStatSuccess(PrepayStatBean prepayStatBean) {
        // All five totals are read as doubles, and each is formatted with CommonUtil.formatMoney
        // before display.
        double totalBalance = prepayStatBean.getTotalAmount();
        double availableBalance = prepayStatBean.getLeftAmount();
        double frozenAmount = prepayStatBean.getFreezeAmount();
        double accumulatedConsumption = prepayStatBean.getAccumulateUse();
        double accumulatedRefundAmount = prepayStatBean.getAccumulateRefund();
        String totalBalanceStr = CommonUtil.formatMoney(totalBalance);
        tv_total_balance.setText(totalBalanceStr);

        String availableBalanceStr = CommonUtil.formatMoney(availableBalance);
        tv_available_balance.setText(availableBalanceStr);

        String frozenAmountStr = CommonUtil.formatMoney(frozenAmount);
        tv_frozen_amount.setText(frozenAmountStr);

        String accumulatedConsumptionStr = CommonUtil.formatMoney(accumulatedConsumption);
        tv_accumulated_consumption.setText(accumulatedConsumptionStr);

        String accumulatedRefundAmountStr = CommonUtil.formatMoney(accumulatedRefundAmount);
        tv_accumulated_refund_amount.setText(accumulatedRefundAmountStr);
    }

    @Override
    public void loadData(List<ListByPrePayBean> data) {
        // The refresh indicator is stopped before the rows are replaced, so the refresh ends
        // whatever the new page contains.
        finishRefresh();
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<ListByPrePayBean> data) {
        // Stops the load-more indicator, then appends the page to the rows already shown.
        finishLoadMore();
        mAdapter.addData(data);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_my_customer_fee;
    }

}
