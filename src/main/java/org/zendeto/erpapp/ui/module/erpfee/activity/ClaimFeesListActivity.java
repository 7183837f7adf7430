/*
 * Shows a paged list of payment records and lets the user claim some of them for one contact. The
 * list query is filtered by the account name and payment time passed in the intent, and pages
 * arrive through loadData and loadMoreData. Only rows in one of the two pending statuses can be
 * selected, and each selection is stored as its adapter position written as a string. The button
 * then collects the fee numbers and the summed amount of the selected rows and sends them to the
 * presenter. On success the list reloads, a dialog appears, and the activity finishes with a
 * result code that depends on how the dialog is closed.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.erpfee.presenter.ClaimFeesListPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.ClaimFeesView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.RechargedSuccessfullyDialog;

/**
 * @Description 认领费用
 */

public class ClaimFeesListActivity extends ClaimFeesListRvActivity<ClaimFeesListPresenter> implements ClaimFeesView {
    /**
     * Visible only while at least one row is selected, because changeBtn is called after every
     * toggle, reload and claim.
     */
    @BindView(R.id.btn_recharge)
    Button btn_recharge;
    /**
     * Built in setAdapter; the entries of selectPositionList are indexes into its current data.
     */
    private RevBaseAdapter<PayDetail> mAdapter;

    //选中的position
    private List<String> selectPositionList = new ArrayList<>();

    //付款账户名称
    private String payAccountName;

    //付款时间
    private String paymentTime;

    //联系人编号
    private String contactCode;

    //联系人名称
    private String customerName;

    @Override
    protected ClaimFeesListPresenter createPresenter() {
        return new ClaimFeesListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("认领费用");
        setLeftMenu(R.drawable.common_back, () -> finish());
        // payAccountName and paymentTime filter the list query, contactCode is sent with the
        // claim, and customerName is shown in the success dialog.
        payAccountName = getIntent().getStringExtra("payAccountName");
        paymentTime = getIntent().getStringExtra("paymentTime");
        contactCode = getIntent().getStringExtra("contactCode");
        customerName = getIntent().getStringExtra("customerName");

        btn_recharge.setOnClickListener(view -> {
            // With nothing selected, no request is made and the user only gets a toast.
            if (selectPositionList.size() > 0) {
                List<PayDetail> data = mAdapter.getData();

                List<String> list = new ArrayList<>();
                // BigDecimal keeps the sum exact, for example 0.1 plus 0.2 gives exactly 0.3,
                // while adding the doubles directly gives 0.30000000000000004.
                BigDecimal total = BigDecimal.ZERO;
                for (int i = 0; i < selectPositionList.size(); i++) {
                    // Each stored position string is parsed back into an index, so the adapter
                    // data must be in the same order as when the row was selected.
                    PayDetail payDetail = data.get(Integer.parseInt(selectPositionList.get(i)));
                    String feeNo = payDetail.getFeeNo();

                    total = total.add(BigDecimal.valueOf(payDetail.getPayAmount()));

                    list.add(feeNo);
                }

                // The fee numbers keep the order in which rows were selected, not their list
                // order.
                mPresenter.claim(contactCode, list, total.doubleValue());
            } else {
                ToastUtils.showShortCenterToast(this, "请选择费用");
            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts empty and is filled by loadData and loadMoreData.
        mAdapter = new RevBaseAdapter<PayDetail>(this, new ArrayList(), R.layout.item_claim_fees) {
            @Override
            public void onBind(RevBaseHolder holder, PayDetail item, int position) {
                TextView tv_fee = holder.getView(R.id.tv_fee);
                TextView tv_payment_time = holder.getView(R.id.tv_payment_time);
                TextView tv_trade_no = holder.getView(R.id.tv_trade_no);
                TextView tv_pay_source = holder.getView(R.id.tv_pay_source);
                TextView tv_claim_status = holder.getView(R.id.tv_claim_status);
                TextView tv_collect_account_name = holder.getView(R.id.tv_collect_account_name);
                ImageView iv_select = holder.getView(R.id.iv_select);
                tv_fee.setText(CommonUtil.formatMoney2(item.getPayAmount()));
                tv_payment_time.setText(item.getPaymentTime());
                tv_trade_no.setText(item.getTradeNo());
                tv_pay_source.setText(item.getPaySource());
                tv_claim_status.setText(item.getClaimStatus());
                tv_collect_account_name.setText(item.getCollectAccountName());
                RelativeLayout rl_fee_look = holder.getView(R.id.rl_fee_look);
                // Any status other than the two pending ones counts as already claimed: the status
                // turns green, the icon is fixed as checked, and a tap only shows a toast, so the
                // row can never enter the selection.
                if ((!"待关联".equals(item.getClaimStatus()) && !"待认领".equals(item.getClaimStatus()))) {
                    tv_claim_status.setTextColor(getResources().getColor(R.color.common_green));
                    holder.setOnClickListener(v -> {
                        ToastUtils.showShortCenterToast(ClaimFeesListActivity.this, "付款账户为 " + item.getPayAccountName() + "已被认领，禁止选择！");
                    });

                    iv_select.setImageResource(R.drawable.select_ok);
                } else {
                    tv_claim_status.setTextColor(getResources().getColor(R.color.main_color));
                    // For pending rows the icon shows whether this position is currently selected.
                    if (selectPositionList.contains("" + position)) {
                        iv_select.setImageResource(R.drawable.material_goods_check);
                    } else {
                        iv_select.setImageResource(R.drawable.select_kong);
                    }

                    // Tapping toggles the position string, because remove(Object) drops the
                    // matching string. It then updates the button and rebinds every row so all
                    // icons are redrawn.
                    holder.setOnClickListener(v -> {
                        if (selectPositionList.contains("" + position)) {
                            selectPositionList.remove("" + position);
                        } else {
                            selectPositionList.add("" + position);
                        }
                        changeBtn();
                        notifyDataSetChanged();
                    });
                }

                // The detail link opens FeeDetailActivity with the row's fee number, whatever the
                // claim status.
                rl_fee_look.setOnClickListener(view -> {
                    Intent intent = new Intent(ClaimFeesListActivity.this, FeeDetailActivity.class);
                    intent.putExtra("feeNo", item.getFeeNo());
                    startActivity(intent);
                });
            }

        };
        return mAdapter;
    }

    /**
     * The button is GONE when the selection is empty and VISIBLE otherwise.
     */
    public void changeBtn() {
        if (selectPositionList.size() == 0) {
            btn_recharge.setVisibility(View.GONE);
        } else {
            btn_recharge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getDataList() {
        // The page comes from the base class, so refresh resets it to 1 before this call.
        mPresenter.claimList(getCurrentPage(), payAccountName, paymentTime, null);
    }

    @Override
    public void loadData(List<PayDetail> list) {
        // A fresh first page replaces the data, so the old positions no longer point at the same
        // rows and must be dropped.
        selectPositionList.clear();
        changeBtn();
        mAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<PayDetail> list) {
        // Appending pages keeps existing positions valid, so the selection survives.
        mAdapter.addData(list);
    }

    /**
     * 充值成功
     */
    @Override
    public void claimSuccess(double total) {
        // Refresh reloads page 1 and loadData clears the selection again when it arrives. Clearing
        // here also hides the button right away.
        refresh();
        selectPositionList.clear();
        changeBtn();
        RechargedSuccessfullyDialog rechargedSuccessfullyDialog = new RechargedSuccessfullyDialog(this);
        rechargedSuccessfullyDialog.show();
        // The amount shown is the total double the claim was sent with.
        rechargedSuccessfullyDialog.setContent(customerName, "成功充值" + total + "元", DateUtils.getCurrentDay());
        rechargedSuccessfullyDialog.setOnDialogSureClickListener(new RechargedSuccessfullyDialog.OnDialogSureClickListener() {
            @Override
            public void onDialogSureClick() {
                Intent intent = new Intent();
                // Confirming finishes with result code 400, while backing out finishes with
                // RESULT_OK.
                setResult(400, intent);
                finish();
            }

            @Override
            public void onDialogBack() {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
