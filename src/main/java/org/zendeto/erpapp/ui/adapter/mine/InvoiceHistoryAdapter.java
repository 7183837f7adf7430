/*
 * Lists past invoice requests, one row per InvoiceHistoryListEntity; tapping a row opens
 * InvoiceHistoryDetailsActivity for that invoice id. Each label is first set as plain text, and
 * SpannableStringUtil.addColorStyleSpan is then given that TextView and the value with a colour.
 * The status is shown in green only when it is exactly 已开发票; any other status is grey.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.content.Context;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryListEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.home.invoice.activity.InvoiceHistoryDetailsActivity;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;

public class InvoiceHistoryAdapter extends BaseSimpleRecyclerViewAdapter<InvoiceHistoryListEntity> {

    public InvoiceHistoryAdapter(Context context) {
        super(context, R.layout.item_invoice_history);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, final InvoiceHistoryListEntity item, final int postion) {
        // The labels must be set before the span calls below, which work on these same TextViews.
        holder
                .setText(R.id.tv_name, item.getContactName())
                .setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_type, "发票类型：")
                .setText(R.id.tv_money, "项目金额：")
                .setText(R.id.tv_project, "报读项目：")
                .setText(R.id.tv_status, "开票状态：");

        SpannableStringUtil.addColorStyleSpan((TextView) holder.getView(R.id.tv_type),
                item.getInvoiceType(), mContext.getColor(R.color.text_color_999));
        SpannableStringUtil.addColorStyleSpan((TextView) holder.getView(R.id.tv_money),
                "¥" + item.getInvoiceAmount(), mContext.getColor(R.color.text_color_999));
        SpannableStringUtil.addColorStyleSpan((TextView) holder.getView(R.id.tv_project),
                item.getProjectName(), mContext.getColor(R.color.text_color_999));

        // "已开发票" selects common_green; any other status, null included, uses text_color_999.
        int statusColor = "已开发票".equals(item.getInvoiceStatus()) ? R.color.common_green : R.color.text_color_999;
        SpannableStringUtil.addColorStyleSpan((TextView) holder.getView(R.id.tv_status),
                item.getInvoiceStatus(), mContext.getColor(statusColor));

        // 详情
        holder.itemView.setOnClickListener(v ->
                InvoiceHistoryDetailsActivity.start(mContext, item.getInvoiceId()));
    }
}
