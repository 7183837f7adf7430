/*
 * Shows one customer's prepaid-fee account: balance figures at the top, two tabs of records and a
 * button that opens the recharge screen. initViews reads the customer bean passed under
 * "ListByPrePay", builds both tabs from its customer id and asks the presenter for account info by
 * customer number. The answer arrives in accountInfoSuccess, which fills the balance fields. The
 * balances are requested again when the activity restarts or receives an OK result, and a restart
 * also asks the recharge tab to update its stats.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.erpfee.fragment.CustomersRechargeListFragment;
import org.zendeto.erpapp.ui.module.erpfee.fragment.MyCustomersFeeFragment;
import org.zendeto.erpapp.ui.module.erpfee.presenter.MyCustomersFeeDetailPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyCustomersFeeDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;

public class MyCustomersFeeDetailActivity extends BaseToolbarActivity<MyCustomersFeeDetailPresenter> implements MyCustomersFeeDetailView {
    @BindView(R.id.tl_title)
    SlidingTabLayout mTlTitle;
    @BindView(R.id.vp_content)
    ViewPager mVpDetail;
    @BindView(R.id.btn_recharge)
    Button btn_recharge;
    @BindView(R.id.btn_refund)
    Button btn_refund;

    @BindView(R.id.tv_total_balance)
    TextView tv_total_balance;

    @BindView(R.id.tv_available_balance)
    TextView tv_available_balance;

    @BindView(R.id.tv_freeze_amount)
    TextView tv_freeze_amount;

    @BindView(R.id.tv_accumulate_use)
    TextView tv_accumulate_use;

    @BindView(R.id.tv_accumulate_refund)
    TextView tv_accumulate_refund;

    /**
     * Starts as the bean from the intent and is overwritten by each accountInfoSuccess result.
     */
    private ListByPrePayBean listByPrePay;
    /**
     * Kept so that onRestart can ask this tab to refresh its stats; no reference to the other tab
     * is kept.
     */
    private CustomersRechargeListFragment customersRechargeListFragment;

    /**
     * These three are copied from the intent bean once, in initViews; later accountInfoSuccess
     * results do not update them.
     */
    private String customerId;
    private String customerNo;
    private String customerName;

    @Override
    protected MyCustomersFeeDetailPresenter createPresenter() {
        return new MyCustomersFeeDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // The activity must be started with this extra, as MyCustomersFee does; without it the
        // next line throws a NullPointerException.
        listByPrePay = (ListByPrePayBean) getIntent().getSerializableExtra("ListByPrePay");
        customerName = listByPrePay.getCustomerName();
        setTitle(customerName);
        customerId = listByPrePay.getCustomerId();
        customerNo = listByPrePay.getCustomerNo();
        // Titles and fragments are added in the same order, so the first title goes with
        // MyCustomersFeeFragment and the second with the recharge list.
        List<String> titles = new ArrayList<>();
        titles.add("交易记录");
        titles.add("充值记录");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCustomersFeeFragment.newInstance(customerId, null));
        customersRechargeListFragment = CustomersRechargeListFragment.newInstance(customerId, "7");
        fragments.add(customersRechargeListFragment);

        SimpleFragmentPageAdapter adapter = new SimpleFragmentPageAdapter(getSupportFragmentManager(), fragments, titles);
        mVpDetail.setAdapter(adapter);
        mTlTitle.setViewPager(mVpDetail);
        // The balance figures come from this call, not from the intent bean; they appear when
        // accountInfoSuccess runs.
        mPresenter.accountInfo(customerNo);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
        // The recharge screen is started with startActivity, not for a result, so on return the
        // balances are reloaded by onRestart.
        btn_recharge.setOnClickListener((view) -> {
            Intent intent = new Intent(this, FeeRechargeMethodActivity.class);
            intent.putExtra("customerName", customerName);
            intent.putExtra("customerId", customerId);
            intent.putExtra("customerNo", customerNo);
            startActivity(intent);
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_my_customer_fee_detail;
    }

    @Override
    public void accountInfoSuccess(ListByPrePayBean listByPrePayBean) {
        this.listByPrePay = listByPrePayBean;
        // A null result keeps the previous figures on screen but still overwrites the stored bean.
        if (listByPrePay != null) {
            String totalBalance = CommonUtil.formatMoney(listByPrePay.getTotalBalance());
            tv_total_balance.setText(totalBalance);

            String availableBalance = CommonUtil.formatMoney(listByPrePay.getAvailableBalance());
            tv_available_balance.setText(availableBalance);

            String frozenAmount = CommonUtil.formatMoney(listByPrePay.getFreezeBalance());
            tv_freeze_amount.setText(frozenAmount);

            String accumulatedConsumption = CommonUtil.formatMoney(listByPrePay.getAlreadyConsume());
            tv_accumulate_use.setText(accumulatedConsumption);

            String accumulatedRefundAmount = CommonUtil.formatMoney(listByPrePay.getAlreadyRefund());
            tv_accumulate_refund.setText(accumulatedRefundAmount);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result refreshes the balances, whatever the requestCode.
        if (resultCode == RESULT_OK) {
            // 刷新余额
            mPresenter.accountInfo(customerNo);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back from being stopped, for example after the
        // recharge screen closes, so the balances and the recharge stats are requested again.
        mPresenter.accountInfo(customerNo);
        // Guards the tab reference that initViews sets.
        if (customersRechargeListFragment != null) {
            customersRechargeListFragment.rechargeStat();
        }
    }
}
