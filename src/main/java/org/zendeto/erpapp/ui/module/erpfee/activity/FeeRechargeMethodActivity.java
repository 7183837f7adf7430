/*
 * Lets a user pick how to top up a customer's balance, choosing among aggregated collection, fee
 * claiming and bank transfer, and then acts on the chosen method. Customer data arrives through
 * the launching intent. The method dialog sets methodType and switches which sections are visible,
 * and the submit button dispatches on that same string. Aggregated collection opens a
 * collection-code screen with the amount and ed_remarks. Claiming searches payment records by
 * payer account name and arrival date and then opens the claim list. Bank transfer copies the
 * company bank details to the clipboard. The amount chips and the text watcher share
 * selectPosition and isEd to keep the highlighted chip in step with the amount field.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.backend.entity.fee.TransInfo;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.FeeRechargeMethodPresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.FeeRechargeMethodView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.NewTipDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * 充值方式
 */
public class FeeRechargeMethodActivity extends BaseToolbarActivity<FeeRechargeMethodPresenter> implements FeeRechargeMethodView {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_moeny)
    EditText tv_moeny;
    @BindView(R.id.btn_subimt)
    Button btn_subimt;
    @BindView(R.id.ed_remarks)
    EditText ed_remarks;
    @BindView(R.id.rl_fee_layout)
    RelativeLayout rl_fee_layout;

    @BindView(R.id.ll_account_number_layout)
    LinearLayout ll_account_number_layout;
    @BindView(R.id.ll_view_claim_fees)
    LinearLayout ll_view_claim_fees;
    @BindView(R.id.ll_fee_select_layout)
    LinearLayout ll_fee_select_layout;
    @BindView(R.id.ed_user_name)
    EditText ed_user_name;

    @BindView(R.id.rv_layout)
    RecyclerView mRvList;
    @BindView(R.id.rl_select_date)
    RelativeLayout rl_select_date;
    @BindView(R.id.rl_recharge_method)
    View rl_recharge_method;
    /**
     * Created on the first click of the method row and reused after that.
     */
    private SingleChooseDialogView singleChooseDialogView;
    /**
     * Kept so the amount watcher can refresh the chips; it is assigned only in setAdapter.
     */
    private RevBaseAdapter revBaseAdapter;

    // 银行账号
    @BindView(R.id.tv_company_bank_name )
    TextView tv_company_bank_name;
    @BindView(R.id.tv_company_bank_code )
    TextView tv_company_bank_code;
    @BindView(R.id.tv_company_account_name )
    TextView tv_company_account_name;
    @BindView(R.id.tv_fee_comment)
    TextView tv_fee_comment;
    @BindView(R.id.rl_beizhu_layout)
    LinearLayout rl_beizhu_layout;


    private String customerId; // 客户ID
    private String customerName; // 客户名称
    private String customerNo; // 客户编号
    /**
     * Arrival date picked in the date dialog. It is null until one is picked and again after
     * qingkong, and while it is null the claim search is blocked.
     */
    private String date;
    /**
     * Company bank details for bank transfer. It may stay null, and copyBankInfo reports that case
     * as having no info.
     */
    private TransInfo transInfo;


    /**
     * Index last chosen in the method dialog, fed back to it as the preselection. It starts at 1,
     * the index of the initial methodType "聚合收款".
     */
    private int position11 = 1; // 方式数据 position
    /**
     * Must exactly equal one of the three dialog entries, because setMethodDisPlayUi and
     * setMethodSubimtType both switch on this string.
     */
    private String methodType = "聚合收款";
    /**
     * Index of the highlighted amount chip; -1 means no chip is highlighted.
     */
    private int selectPosition = -1;
    /**
     * Held false while a chip click writes the amount. This stops the watcher from treating that
     * write as manual input and clearing the chip that was just picked.
     */
    private boolean isEd = false; // 是否为手动输入

    @Override
    protected FeeRechargeMethodPresenter createPresenter() {
        return new FeeRechargeMethodPresenter(this);
    }

    @Override
    protected void initViews() {
        // 初始化资源、取值
        Intent intent = getIntent();
        // The three customer extras may be null if they are not supplied. customerNo is later sent
        // to the presenter and to both follow-up screens.
        customerName = intent.getStringExtra("customerName");
        customerId = intent.getStringExtra("customerId");
        customerNo = intent.getStringExtra("customerNo");
        tv_name.setText(customerName); // 客户名称

        // 点击 选择充值方式
        rl_recharge_method.setOnClickListener(v -> {
            // The dialog is built once. On every click it is refilled with the same three entries
            // and the last chosen index.
            if (singleChooseDialogView == null) {
                singleChooseDialogView = new SingleChooseDialogView(this, 0);
            }
            List<String> strStrings = new ArrayList<>();
            strStrings.add("银行转账");
            strStrings.add("聚合收款");
            strStrings.add("认领费用");
            singleChooseDialogView.show();
            singleChooseDialogView.setData(strStrings);
            singleChooseDialogView.setSelectPosition(position11);
            singleChooseDialogView.setChoose(true,"充值方式");
            singleChooseDialogView.setOnClickSureListener((content, position) -> {
                // Remembering the index makes the dialog reopen with the current method selected.
                this.position11 = position;
                setMethodDisPlayUi(content);
            });
        });

        // 点击 提交（按充值方式处理）
        btn_subimt.setOnClickListener(view -> setMethodSubimtType());

        // 点击 选择到账日期
        rl_select_date.setOnClickListener(view -> {
            DatePickDialog datePickDialog = new DatePickDialog(this);
            datePickDialog.show();
            datePickDialog.setHourAndMinuteVisible(View.GONE);
            datePickDialog.setSureClickListener((year, month, day, hour, minute) -> {
                // The date is stored for the claim search, and the label gets a trailing arrow
                // like the other choice rows.
                date = DateUtils.formatDate(year, month, day);
                tv_date.setText(date + " >");
            });
        });

        // 手动修改金额时取消默认金额的选中
        tv_moeny.addTextChangedListener(new MyTextWather());
        // Both presenter requests are sent last, after every listener is attached.
        mPresenter.getCodeValue();
        mPresenter.transInfo(customerNo);
    }


    private  void setMethodSubimtType(){
        // Dispatches on the string the dialog set; a value that matches no case makes the button
        // do nothing.
        switch (methodType){
            case "聚合收款":
                aggregatedCollection();
                break;
            case "认领费用":
                searchFlowSelectionDate();
                break;
            case "银行转账":
                copyBankInfo();
                break;
        }
    }

    private void aggregatedCollection(){
        // Only emptiness is checked. The raw text, for example "100", is passed on unchanged under
        // the key "moeny".
        if (TextUtils.isEmpty(tv_moeny.getText().toString())) {
            ToastUtils.showShortCenterToast(this, "请输入金额");
            return;
        }
        Intent erpCollectionCodeIntent = new Intent(FeeRechargeMethodActivity.this, ErpCollectionCodeActivity.class);
        erpCollectionCodeIntent.putExtra("customerNo", customerNo);
        erpCollectionCodeIntent.putExtra("moeny",tv_moeny.getText().toString());
        erpCollectionCodeIntent.putExtra("ed_remarks",ed_remarks.getText().toString());
        startActivity(erpCollectionCodeIntent);
    }

    private void searchFlowSelectionDate(){
        // The payer account name is checked before the date, so when both are missing the user
        // sees the name prompt first.
        if (TextUtils.isEmpty(ed_user_name.getText().toString())) {
            ToastUtils.showShortCenterToast(this, "请填写付款账号名");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showShortCenterToast(this, "请选择到账日期");
            return;
        }

        // The search uses the typed name and the stored date string. showList then either opens
        // the claim list or shows a tip.
        mPresenter.claimList(ed_user_name.getText().toString(), date,null);

    }

    private void copyBankInfo(){
        // Without loaded bank details, nothing is copied and the user is told that no transfer
        // info exists.
        if(transInfo != null){
            // The copied text holds the bank, account number, account name and fee comment, each
            // with a label, followed by a fixed instruction about where to write the remittance
            // code.
            String copy = "开户行：" + transInfo.getCompanyBankName() + "  账号：" + transInfo.getCompanyAccountNo() +
                    "  户名：" + transInfo.getCompanyAccountName() + "  备注：" +
                    transInfo.getFeeComment() + "  提示：请将汇款识别码填写在银行汇款单(页面)的“用途、附言、摘要、备注项目里”";
            CommonUtil.copyClipboard(copy);
            ToastUtils.showShortCenterToast(this, "复制成功");
        }else{
            ToastUtils.showShortCenterToast(this, "暂无银行转账信息");
        }
    }


    // 充值方式 切换ui
    private void setMethodDisPlayUi(String meThodName){
        // The method is stored before the switch, so a later submit uses it even if no branch
        // below matches.
        this.methodType = meThodName;
        tv_project.setText(methodType + " >");
        switch (methodType){
            // This is the only method that makes rl_fee_layout, rl_beizhu_layout and
            // ll_fee_select_layout visible.
            case "聚合收款":
                ll_account_number_layout.setVisibility(View.GONE);
                ll_view_claim_fees.setVisibility(View.GONE);
                ll_fee_select_layout.setVisibility(View.VISIBLE);
                btn_subimt.setText("生成收款码");
                rl_fee_layout.setVisibility(View.VISIBLE);
                rl_beizhu_layout.setVisibility(View.VISIBLE);
                break;
            case "认领费用":
                ll_account_number_layout.setVisibility(View.GONE);
                ll_view_claim_fees.setVisibility(View.VISIBLE);
                ll_fee_select_layout.setVisibility(View.GONE);
                rl_fee_layout.setVisibility(View.GONE);
                rl_beizhu_layout.setVisibility(View.GONE);
                btn_subimt.setText("搜索流水");
                break;
            case "银行转账":
                ll_account_number_layout.setVisibility(View.VISIBLE);
                ll_view_claim_fees.setVisibility(View.GONE);
                ll_fee_select_layout.setVisibility(View.GONE);
                btn_subimt.setText("复制并发送给客户");
                rl_fee_layout.setVisibility(View.GONE);
                rl_beizhu_layout.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("选择充值方式");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_fee_recharge_method;
    }

    // 支付金额
    @Override
    public void polypay_temp_amount(List<CodeEntity> list) {
        // The amount chips are laid out three per row.
        mRvList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvList.hasFixedSize();
        // setAdapter also stores the adapter in revBaseAdapter for use by the text watcher.
        mRvList.setAdapter(setAdapter(list));
    }

    /**
     * 协会 银行转账 信息
     * @param info
     */
    @Override
    public void transInfoSuccess(TransInfo info) {
        // The result is stored even when it is null, so copyBankInfo can tell that no details
        // exist. The labels change only for a non-null value.
        transInfo = info;
        if( info != null){
            tv_company_bank_name.setText(transInfo.getCompanyBankName());
            tv_company_bank_code.setText(transInfo.getCompanyAccountNo());
            tv_company_account_name.setText(transInfo.getCompanyAccountName());
            tv_fee_comment.setText(transInfo.getFeeComment());
        }
    }

    // 已走流水
    @Override
    public void showList(List<PayDetail> list) {
        // A non-empty result opens the claim list with request code 100, and onActivityResult
        // handles what comes back. An empty result shows a tip dialog whose confirm does nothing
        // extra.
        if(!ValidationUtil.isEmpty(list)){
            Intent claimFeesIntent = new Intent(this, ClaimFeesListActivity.class);
            claimFeesIntent.putExtra("paymentTime", date);
            claimFeesIntent.putExtra("payAccountName",ed_user_name.getText().toString());
            claimFeesIntent.putExtra("contactCode", customerNo);
            claimFeesIntent.putExtra("customerName", customerName);
            startActivityForResult(claimFeesIntent,100);
        }else {
            NewTipDialog newTipDialog = new NewTipDialog(this);
            newTipDialog.show();
            newTipDialog.setOnDialogSuerListener(() -> {
            });
        }

    }

    private RecyclerView.Adapter setAdapter(List<CodeEntity> list) {
        (revBaseAdapter = new RevBaseAdapter<CodeEntity>(this, null, R.layout.item_amount) {
            @Override
            public void onBind(RevBaseHolder holder, CodeEntity entity, int position) {
                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                tv_content.setText(entity.getCodeValue());
                // Only the chip at selectPosition is drawn white on red; every other chip is gray
                // on gray.
                if (selectPosition == position) {
                    tv_content.setTextColor(FeeRechargeMethodActivity.this.getResources().getColor(R.color.white));
                    tv_content.setBackgroundResource(R.drawable.round_stroke_red_4);
                } else {
                    tv_content.setTextColor(FeeRechargeMethodActivity.this.getResources().getColor(R.color.gray_8a));
                    tv_content.setBackgroundResource(R.drawable.round_stroke_gray_4);
                }
                tv_content.setOnClickListener(v -> {
                    // Redrawing all chips moves the highlight to the tapped one.
                    selectPosition = position;
                    notifyDataSetChanged();
                    // isEd is false while the amount is written, so the watcher keeps this
                    // selection. It is then set back to true so that later typing counts as manual
                    // input.
                    isEd = false;
                    String codeValue = entity.getCodeValue();
                    // A chip value such as "100元" is cut at the first 元 and fills in "100"; a
                    // value without 元 is copied whole.
                    if (codeValue.contains("元")) {
                        String substring = codeValue.substring(0, codeValue.indexOf("元"));
                        tv_moeny.setText(substring);
                    } else {
                        tv_moeny.setText(entity.getCodeValue());
                    }
                    isEd = true;
                });
            }
        }).setData(list);
        return revBaseAdapter;
    }

    private class MyTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Typing after a chip click clears the highlight once. revBaseAdapter is always set by
            // then, because isEd only turns true inside a chip click.
            if (isEd) {
                if (selectPosition != -1) {
                    selectPosition = -1;
                    revBaseAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from the claim list. RESULT_OK closes this screen as well, code 400
        // resets the search fields, and any other result leaves the screen unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            finish();
        }else if (resultCode == 400 && requestCode == 100) {
            qingkong();
        }
    }
    public void qingkong() {
        // Clearing date makes the claim search ask for a date again.
        date = null;
        tv_date.setText("选择日期 >");
        ed_user_name.setText("");
    }
}
