/*
 * Lists collection records under a summary header, using two row layouts. Position 0 is the
 * header: it shows the bean's amount sum and payment count, plus the available balance passed in
 * through setAmountSum. Every later position is a transaction row that shows a source name, a time
 * and a signed amount. Tapping a row opens either a fee detail screen or a transaction detail
 * screen, depending on the record's pay source type.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.ClaimListBean;
import org.zendeto.erpapp.ui.adapter.base.MultiLayoutsBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.erpfee.activity.FeeDetailActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.TransactionsDetailActivity;

public class MyErpCollectionListAdapter extends MultiLayoutsBaseAdapter<ClaimListBean.listItem> {
    private static final int HEAD_TYPE = 0;
    private static final int ITEM_TYPE = 1;

    private Activity mContext;
    /**
     * Shown as the header's available balance; it is set only through setAmountSum.
     */
    private String amountSum;

    public MyErpCollectionListAdapter(Activity context, List data, int[] layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
    }

    @Override
    public int getItemType(int position) {
        // Only position 0 is the header; every other position is a transaction row.
        return position == 0 ? HEAD_TYPE : ITEM_TYPE;
    }

    @Override
    public void onBinds(RevBaseHolder holder, ClaimListBean.listItem bean, int position, int type) {
        // All view lookups run for both row types, and each branch then uses only the views of its
        // own layout.
        TextView mTvAvailableBalance = (TextView) holder.getView(R.id.tv_available_balance);
        TextView mTvFrozenAmount = (TextView) holder.getView(R.id.tv_frozen_amount);
        TextView mTvCount = (TextView) holder.getView(R.id.tv_count);
        TextView mTvName = (TextView) holder.getView(R.id.tv_name);
        TextView mTvCode = (TextView) holder.getView(R.id.tv_code);
        TextView mTvAvailableAmount = (TextView) holder.getView(R.id.tv_available_amount);
        TextView mTvNoData = (TextView) holder.getView(R.id.tv_no_data);

        if (type == HEAD_TYPE) {
            if (bean != null) {
                // A bean whose fee number equals this fixed text stands for an empty result and
                // shows the no-data view. Its amount sum and count still fill the header.
                if ("暂无数据".equals(bean.getFeeNo())) {
                    mTvNoData.setVisibility(View.VISIBLE);
                } else {
                    mTvNoData.setVisibility(View.GONE);
                }
                mTvFrozenAmount.setText(bean.getAmountSum());
                mTvCount.setText("共" + bean.getCount() + "笔收款");
                mTvAvailableBalance.setText(amountSum);
            } else {
                mTvCount.setText("共0笔收款");
            }
            // Rows are recycled, so the header clears any click listener a transaction row left on
            // it.
            holder.setOnClickListener(null);
        } else if (type == ITEM_TYPE) {
            // A non-empty pay source wins. Otherwise transaction type "1" gets the inbound label
            // and any other value the outbound label.
            if (!TextUtils.isEmpty(bean.getPaySource())) {
                mTvName.setText(bean.getPaySource());
            } else {
                if ("1".equals(bean.getTransactionType())) {
                    mTvName.setText("转入");
                } else {
                    mTvName.setText("转出");
                }
            }
            mTvCode.setText(bean.getCollectTime());
            // The same type rule picks the sign: a pay amount of "50.00" with type "1" shows
            // "+50.00", and any other type shows "-50.00".
            if ("1".equals(bean.getTransactionType())) {
                mTvAvailableAmount.setText("+" + bean.getPayAmount());
            } else {
                mTvAvailableAmount.setText("-" + bean.getPayAmount());
            }
            holder.setOnClickListener(v -> {
                // Pay source type "1" opens fee detail by fee number. Any other value opens
                // transaction detail with the trade number and the contact id as customerId. It
                // also passes dealType "8" for transaction type "1" or "9" otherwise.
                if ("1".equals(bean.getPaySourceType())) {
                    // 营收
                    Intent intent = new Intent(mContext,FeeDetailActivity.class);
                    intent.putExtra("feeNo", bean.getFeeNo());
                    mContext.startActivity(intent);
                } else {
                    // 交易
                    Intent intent = new Intent(mContext,TransactionsDetailActivity.class);
                    intent.putExtra("tradeNo", bean.getTransferTradeNo());
                    intent.putExtra("customerId", bean.getContactId());
                    if ("1".equals(bean.getTransactionType())) {
                        intent.putExtra("dealType", "8");
                    } else {
                        intent.putExtra("dealType", "9");
                    }
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only stores the value, which appears the next time the header binds; nothing here triggers a
     * refresh.
     */
    public void setAmountSum(String amountSum) {
        this.amountSum = amountSum;
    }
}
