/*
 * Shows the details of one fee record. It reads the fee number from the launching intent and
 * passes it to the presenter. The bound text views are filled only when the FeeDetailView callback
 * payDetailSuccess(PayDetail) is called with a record. Each displayed value is built from one or
 * more PayDetail getters, and the claim status also sets its own text color.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.widget.TextView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.FeeDetailPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.FeeDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 费用详情
 */
public class FeeDetailActivity extends BaseToolbarActivity<FeeDetailPresenter> implements FeeDetailView {


    /**
     * Each field below is assigned from the view with the matching id in the layout that
     * setResLayoutId returns.
     */
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_fee_custom)
    TextView tv_fee_custom;
    @BindView(R.id.tv_association)
    TextView tv_association;
    @BindView(R.id.tv_association_time)
    TextView tv_association_time;
    @BindView(R.id.tv_collection_time)
    TextView tv_collection_time;
    @BindView(R.id.tv_transaction_reference_number)
    TextView tv_transaction_reference_number;
    @BindView(R.id.tv_payee)
    TextView tv_payee;
    @BindView(R.id.tv_collection_account)
    TextView tv_collection_account;
    @BindView(R.id.tv_payer)
    TextView tv_payer;
    @BindView(R.id.tv_payer_phone)
    TextView tv_payer_phone;
    @BindView(R.id.tv_payer_user)
    TextView tv_payer_user;
    @BindView(R.id.tv_payment_channels)
    TextView tv_payment_channels;
    @BindView(R.id.tv_pay_remark)
    TextView tv_pay_remark;
    @BindView(R.id.tv_fee_type)
    TextView tv_fee_type;
    @BindView(R.id.tv_methode)
    TextView tv_methode;

    @Override
    protected FeeDetailPresenter createPresenter() {
        return new FeeDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // The key "feeNo" must match the one the launching screen puts in; if it is absent, null
        // is passed on to the presenter.
        String feeNo = getIntent().getStringExtra("feeNo");
        // Nothing is shown until payDetailSuccess(PayDetail) is called with the loaded record.
        mPresenter.payDetailSuccess(feeNo);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("费用详情");
        // The back icon just closes the screen and sets no result.
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_fee_detail;
    }

    @Override
    public void payDetailSuccess(PayDetail payDetail) {
        // 应收费用
        String moneyFormat = CommonUtil.formatMoney2(payDetail.getPayAmount());
        // The plus sign is always added, so a formatted value of "12.50" displays as "+12.50".
        tv_fee.setText("+"+ moneyFormat);
        // 费用客户
        tv_fee_custom.setText(ValidationUtil.isEmptyText(payDetail.getContactName()));
        // 是否关联费用
        tv_association.setText(ValidationUtil.isEmptyText(payDetail.getClaimStatus()));
        // Because the literal is compared first, a null status cannot throw. Both pending states
        // use main_color, and any other status, including null, is shown in common_green.
        if("待关联".equals(payDetail.getClaimStatus()) || "待认领".equals(payDetail.getClaimStatus())){
            tv_association.setTextColor(getResources().getColor(R.color.main_color));
        }else{
            tv_association.setTextColor(getResources().getColor(R.color.common_green));
        }
        // 关联时间
        tv_association_time.setText(ValidationUtil.isEmptyText(payDetail.getClaimTime()));
        // 交易参考号
        tv_transaction_reference_number.setText(ValidationUtil.isEmptyText(payDetail.getTradeNo()));
        // 收款方
        String collectUserName = ValidationUtil.isEmptyText(payDetail.getCollectUserName());
        // Both the name and the code go through isEmptyText before they are joined.
        tv_payee.setText(collectUserName +" ("+ValidationUtil.isEmptyText(payDetail.getCollectUserCode())+")");
        // 收款账号
        tv_collection_account.setText(ValidationUtil.isEmptyText(payDetail.getCollectAccountName())+"     "+
                ValidationUtil.isEmptyText(payDetail.getCollectAccountBank()) + "     "+ValidationUtil.isEmptyText(payDetail.getCollectAccountNo()));
        // 付款方
        String ContactName = ValidationUtil.isEmptyText(payDetail.getContactName());
        // Same pattern as the payee line: the name and the contact code are both checked.
        tv_payer.setText(ContactName +" ("+ValidationUtil.isEmptyText(payDetail.getContactCode())+")");
        // 付款客户
        tv_payer_user.setText(ValidationUtil.isEmptyText(payDetail.getPayAccountName()));
        // 支付渠道
        tv_payment_channels.setText(ValidationUtil.isEmptyText(payDetail.getPaySource()));
        // 支付备注
        tv_pay_remark.setText(ValidationUtil.isEmptyText(payDetail.getPayRemark()));
        // 支付方式
        tv_methode.setText(ValidationUtil.isEmptyText(payDetail.getPayMethod()));
        // 缴费时间
        tv_collection_time.setText(ValidationUtil.isEmptyText(payDetail.getPaymentTime()));
    }
    
}
