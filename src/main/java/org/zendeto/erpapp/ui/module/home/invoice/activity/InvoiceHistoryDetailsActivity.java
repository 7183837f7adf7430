/*
 * Shows one invoice record, fetched by id, as label-value lines in a single TextView, and lets the
 * user share its link. start() puts the id in the intent under "invoiceId", and initViews reads it
 * and asks the presenter for details. The presenter answers through setDetails, which stores the
 * record and appends each line. The share button does nothing until that record has arrived.
 */
package org.zendeto.erpapp.ui.module.home.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryDetailsEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.invoice.presenter.InvoiceHistoryDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.invoice.view.IInvoiceHistoryDetailsView;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/**
 * 功能描述:开票记录详情
 */
public class InvoiceHistoryDetailsActivity extends BaseToolbarActivity<InvoiceHistoryDetailsPresenter> implements IInvoiceHistoryDetailsView {

    @BindView(R.id.tv_content)
    TextView mTvContent;

    private ShareDialogView mShareDialogView;
    /**
     * Set only by setDetails; the share action checks it for null, so sharing stays disabled until
     * details load.
     */
    private InvoiceHistoryDetailsEntity mInvoiceHistoryDetailsEntity;

    /**
     * Opening the screen through this method keeps the extra key in step with the one initViews
     * reads.
     */
    public static void start(Context context, String invoiceId) {
        Intent intent = new Intent(context, InvoiceHistoryDetailsActivity.class);
        intent.putExtra("invoiceId", invoiceId);
        context.startActivity(intent);
    }

    @Override
    protected InvoiceHistoryDetailsPresenter createPresenter() {
        return new InvoiceHistoryDetailsPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_invoice_history_details;
    }

    @Override
    protected void initViews() {
        setTitle("发票记录详情");
        setLeftMenu(R.drawable.common_back, () -> finish());

        mShareDialogView = new ShareDialogView(this);
        // Uses the record's share URL with a fixed title and subtitle; taps before the details
        // load are ignored.
        setRightMenuOne(R.drawable.common_share_3, () -> {
            if (mInvoiceHistoryDetailsEntity != null) {
                mShareDialogView.setShareContent(mInvoiceHistoryDetailsEntity.getShareUrl(), "【鼎新管理】发票查询",
                                "懂鼎新懂生意·学完就落地", null);
                mShareDialogView.show();
            }
        });

        String invoiceId = getIntent().getStringExtra("invoiceId");
        // The id is passed to the presenter unchanged, even if the intent carried none.
        mPresenter.getInvoiceDetails(invoiceId);
    }

    @Override
    public void setDetails(InvoiceHistoryDetailsEntity details) {
        // Null details leave the text empty and the share button inactive.
        if (details == null) {
            return;
        }
        mInvoiceHistoryDetailsEntity = details;
        int color = R.color.text_color_999;
        // The first line is written without a leading newline; every later line goes through
        // setNextLineText, which puts "\n" first, so there is no blank top line. Each call appends
        // to the text already in the view.
        setText("姓名：", details.getContactName(), getColor(R.color.text_color_999));
        setNextLineText("手机号：", details.getContactPhone());
        setNextLineText("报读项目：", details.getProjectName());
        InvoiceHistoryDetailsEntity.XProjectContactEntity xProjectContact = details.getxProjectContact();
        // The paid-amount line is left out entirely when the nested project contact is missing.
        if (xProjectContact != null) {
            setNextLineText("项目已交金额：", "¥" + xProjectContact.getPaidAmount());
        }
        // The list of receiving accounts is joined into one string by StringUtils.list2String.
        setNextLineText("项目收款账户：", StringUtils.list2String(details.getCompanyAccountNameList()));
        setNextLineText("申请时间：", details.getCreateDate());
        setNextLineText("开票类型：", details.getInvoiceType());
        setNextLineText("开票金额：", "¥" + details.getInvoiceAmount());
        String status = details.getInvoiceStatus();
        // Only the issued status is drawn green; every other value uses the grey text colour.
        setNextLineText("开票状态：", status, getColor("已开发票".equals(status) ? R.color.common_green : color));
        setNextLineText("公司名称（全称）：", details.getContactCompany());
        setNextLineText("纳税人识别号：", details.getTaxRegistrationNumber());
        setNextLineText("注册地址：", details.getRegisterAddress());
        setNextLineText("注册电话：", details.getRegisterPhone());
        setNextLineText("开户银行：", details.getDepositBank());
        setNextLineText("开户账号：", details.getAccountNumber());
        setNextLineText("邮寄地址/收件人：", details.getRecipientsAndAddress());
        setNextLineText("邮箱：", details.getEmail());
        // The owner line is skipped when no assignee is attached.
        if (details.getContactAssign() != null) {
            setNextLineText("负责人：", details.getContactAssign().getEntityName());
        }
        setNextLineText("备注：", details.getInvoiceRemark());
        setNextLineText("快递信息：", details.getExpressNumber());
    }

    /**
     * Shorthand for a new line with the default grey value colour.
     */
    private void setNextLineText(String key, String value) {
        setNextLineText(key, value, getColor(R.color.text_color_999));
    }

    private void setNextLineText(String key, String value, int color) {
        mTvContent.append("\n");
        setText(key, value, color);
    }

    /**
     * The label is appended as plain text, and only the value gets the colour span.
     */
    private void setText(String key, String value, int color) {
        mTvContent.append(key);
        SpannableStringUtil.addColorStyleSpan(mTvContent, value, color);
    }
}
