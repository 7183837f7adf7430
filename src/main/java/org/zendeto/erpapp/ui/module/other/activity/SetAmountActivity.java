/*
 * Collects a payment amount, an optional remark and a fee type, plus a sign-up project when an
 * activityId extra is passed in, then asks SetAmountPresenter for a QR code. initViews reads the
 * intent extras, wires the submit, project and amount listeners, and calls getCodeValue, whose
 * result returns through polypay_temp_amount as a grid of preset amounts. A valid submit fills the
 * shared intent field before calling qrCode, so qrcodeSuccess can add the QR data and start
 * CollectionCodeActivity. The project id and name stored by onActivityResult, and proceeds_type
 * set through setFeeType's dialog, feed that same submit.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberProjectEntity;
import org.zendeto.erpapp.backend.entity.mine.QrcodeEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberSelectProjectActivity;
import org.zendeto.erpapp.ui.module.other.presenter.SetAmountPresenter;
import org.zendeto.erpapp.ui.module.other.view.IMarketingView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 *
 * 设置金额
 */
public class SetAmountActivity extends BaseToolbarActivity<SetAmountPresenter> implements IMarketingView {

    @BindView(R.id.rv_layout)
    RecyclerView mRvList;
    @BindView(R.id.btn_subimt)
    Button btn_subimt;
    @BindView(R.id.rl_project)
    RelativeLayout rl_project;
    @BindView(R.id.rl_name_layout)
    RelativeLayout rl_name_layout;
    @BindView(R.id.tv_moeny)
    EditText tv_moeny;
    @BindView(R.id.ed_remarks)
    EditText ed_remarks;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.rl_amount_of_payment_type)
    RelativeLayout rl_amount_of_payment_type;
    @BindView(R.id.tv_amount_of_payment_type_select)
    TextView tv_amount_of_payment_type_select;

    /**
     * Index of the highlighted preset amount in the grid; -1 means none, so every item draws gray
     * until one is tapped.
     */
    private int selectPosition = -1;
    private String signUpProjectId;
    private String signUpProjectName;
    private String customer_id;
    /**
     * Built on each submit click and completed in qrcodeSuccess; it carries the amount, remark,
     * customer name and fee type to CollectionCodeActivity.
     */
    private Intent intent;
    /**
     * Holds "ACTIVITY", "PRODUCT" or "NONE" as mapped in setFeeType, and is passed both as an
     * extra and to qrCode.
     */
    private String proceeds_type;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_set_amount;
    }

    @Override
    protected SetAmountPresenter createPresenter() {
        return new SetAmountPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitle("设置金额");
        setLeftMenu(R.drawable.common_back, () -> finish());
        // activityId decides whether the project row is shown and whether a project is required on
        // submit.
        String activityId = getIntent().getStringExtra("activityId");
        String customer_Name = getIntent().getStringExtra("customer_Name");
        customer_id = getIntent().getStringExtra("customer_id");
        // The name row is shown only when a customer name was passed in.
        if (!TextUtils.isEmpty(customer_Name)) {
            tv_name.setText(customer_Name);
            rl_name_layout.setVisibility(View.VISIBLE);
        } else {
             rl_name_layout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(activityId)) {
            rl_project.setVisibility(View.VISIBLE);
        } else {
            rl_project.setVisibility(View.GONE);
        }
        setFeeType();
        btn_subimt.setOnClickListener(v->{
            // A click that AntiShakeUtils reports as invalid for the 5000 ms window returns before
            // anything is built or sent.
            if (AntiShakeUtils.isInvalidClick(btn_subimt,5000)){
                return;
            }

            // The intent is created before validation, so even a rejected click replaces the
            // previous one; it is started only from qrcodeSuccess.
            intent = new Intent(this, CollectionCodeActivity.class);
            if (TextUtils.isEmpty(tv_moeny.getText().toString())) {
                ToastUtils.showShortCenterToast(SetAmountActivity.this,"请输入金额");
                return;
            }
            // Without an activity, signUpProjectId and signUpProjectName stay null unless set
            // earlier, and they go to qrCode that way.
            if (!TextUtils.isEmpty(activityId)) {
                if (TextUtils.isEmpty(signUpProjectId)) {
                    ToastUtils.showShortCenterToast(SetAmountActivity.this,"请选择报读项目");
                    return;
                }
                intent.putExtra("da6pId",signUpProjectId);
            }
            intent.putExtra("moeny",tv_moeny.getText().toString());
            intent.putExtra("ed_remarks",ed_remarks.getText().toString());
            intent.putExtra("customer_Name",customer_Name);
            intent.putExtra("proceeds_type",proceeds_type);
            // The amount and remark are sent as raw strings; the amount is not parsed here, so its
            // shape depends on the text field and the preset values.
            mPresenter.qrCode(tv_moeny.getText().toString(),ed_remarks.getText().toString(),signUpProjectName,customer_id,activityId,signUpProjectId,proceeds_type);
        });
        rl_project.setOnClickListener(v->{
            // The request code must match the case in onActivityResult, or the chosen project
            // is never stored.
            TeachMemberSelectProjectActivity.start(this, activityId, PageCodeConstant.SELECT_TEACH_MEMBER_PRODUCT);
        });


        tv_moeny.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches one or more digits plus a trailing dot. "12." (length 3) caps
                // the field at 5 characters, e.g. "12.34". Once set, the cap stays until the next
                // match resets it.
                Pattern pattern = Pattern.compile("^\\d+\\.$");
                Matcher matcher = pattern.matcher(s);
                if (matcher.matches()){
                    tv_moeny.setFilters(new InputFilter[]{new InputFilter.LengthFilter(s.length()+2)});
                }
                }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Requests the preset amounts; the list arrives in polypay_temp_amount.
        mPresenter.getCodeValue();
    }

    /**
     * 设置收款类型
     */
    private void setFeeType() {
        // Starts as "NONE" so it matches the "未指定" option before the user picks anything.
        proceeds_type="NONE";
        List<String> fee_type = new ArrayList<>();
        fee_type.add("活动门票");
        fee_type.add("产品课程");
        fee_type.add("未指定");
        rl_amount_of_payment_type.setVisibility(View.VISIBLE);
        rl_amount_of_payment_type.setOnClickListener(v->{
            // A new dialog is built and filled on every tap of the fee-type row.
            SingleChooseDialogView singleChooseDialogView = new SingleChooseDialogView(SetAmountActivity.this, 0);
            singleChooseDialogView.show();
            singleChooseDialogView.setData(fee_type);
            singleChooseDialogView.setOnClickSureListener((data,position)->{
                // Maps the chosen label back to its code; a label that matches none of the three
                // cases leaves proceeds_type as it was, while the label text is still shown.
                switch (data) {
                    case  "活动门票" :
                        proceeds_type="ACTIVITY";
                        break;
                    case  "产品课程" :
                        proceeds_type="PRODUCT";
                        break;
                    case  "未指定" :
                        proceeds_type="NONE";
                        break;
                }
                tv_amount_of_payment_type_select.setText(data);
            });
        });
    }

    @Override
    public void qrcodeSuccess(QrcodeEntity qrcodeEntity) {
        intent.putExtra("qrcode",qrcodeEntity.getQrcode());
        intent.putExtra("orderId",qrcodeEntity.getOrderId());
        intent.putExtra("expiredDate",qrcodeEntity.getExpiredDate());
        startActivity(intent);
        finish();
    }

    @Override
    public void polypay_temp_amount(List<CodeEntity> codeEntityList) {
        // Preset amounts are laid out three per row.
        mRvList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvList.hasFixedSize();
        mRvList.setAdapter(setAdapter(codeEntityList));
    }

    private RecyclerView.Adapter setAdapter(List<CodeEntity> codeEntityList) {
        // The adapter starts with null data; the list is set right after it is built.
        RevBaseAdapter<CodeEntity> interviewAdapter = new RevBaseAdapter<CodeEntity>(this, null, R.layout.item_amount) {

            @Override
            public void onBind(RevBaseHolder holder, CodeEntity data, int position) {
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                tvContent.setText(data.getCodeValue());
                // The item at selectPosition draws white text on the red stroke, and all others
                // draw gray.
                if (selectPosition == position) {
                    tvContent.setTextColor(getResources().getColor(R.color.white));
                    tvContent.setBackgroundResource(R.drawable.round_stroke_red_4);
                } else {
                    tvContent.setTextColor(getResources().getColor(R.color.gray_8a));
                    tvContent.setBackgroundResource(R.drawable.round_stroke_gray_4);
                }
                tvContent.setOnClickListener(v->{
                    // notifyDataSetChanged redraws every item so the previous highlight is
                    // cleared.
                    selectPosition = position;
                    notifyDataSetChanged();
                    String codeValue = data.getCodeValue();
                    // Text before the first "元" goes into the amount field, so "100元" gives "100";
                    // a value without "元" is copied whole. Setting the text also runs the amount
                    // TextWatcher.
                    if (codeValue .contains("元")){
                        tv_moeny.setText(codeValue.substring(0, codeValue.indexOf("元")));
                    }else {
                        tv_moeny.setText(data.getCodeValue());
                    }


                });
            }
        };
        interviewAdapter.setData(codeEntityList);
        return interviewAdapter;
    }

    //返回值

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is read only on RESULT_OK and this request code; the stored id and name are
        // what submit sends.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.SELECT_TEACH_MEMBER_PRODUCT:
                    // The picker returns a TeachMemberProjectEntity under
                    // "teachMemberProjectEntity"; its name is also shown in tv_project.
                    TeachMemberProjectEntity teachMemberEntity = (TeachMemberProjectEntity) data.getSerializableExtra("teachMemberProjectEntity");
                    signUpProjectId = teachMemberEntity.getSignUpProjectId();
                    signUpProjectName = teachMemberEntity.getSignUpProjectName();
                    tv_project.setText(signUpProjectName);
                    break;
                default:
                    break;
            }
        }
    }
}
