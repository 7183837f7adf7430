/*
 * Lists fee records and reports the tapped record through an optional SearchRelevanceListener.
 * Each row shows the amount, account name, fee code, payment method, payment date and usable
 * balance. The adapter starts with no data list and uses a fixed row layout.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

public class SearchRelevanceAdapter extends RevBaseAdapter<RelevanceFeeEntity> {

    private SearchRelevanceListener mSearchRelevanceListener;

    public SearchRelevanceAdapter(Context context) {
        super(context, null, R.layout.item_search_relevance_fee_list);
    }

    public void setSearchRelevanceListener(SearchRelevanceListener searchRelevanceListener) {
        mSearchRelevanceListener = searchRelevanceListener;
    }

    @Override
    public void onBind(RevBaseHolder holder, final RelevanceFeeEntity relevanceFeeEntity, int pos) {
        TextView tvMoney = (TextView) holder.getView(R.id.tv_amount);
        TextView tvName = (TextView) holder.getView(R.id.tv_account_name);
        TextView tvServiceCode = (TextView) holder.getView(R.id.tv_fee_code);
        TextView tvMoneyType = (TextView) holder.getView(R.id.tv_payment_method);
        TextView tvServiceTime = (TextView) holder.getView(R.id.tv_payment_date);
        TextView tvBalance = (TextView) holder.getView(R.id.tv_balance);

        // Amounts pass through CommonUtil.formatFloatNumber and get the 金额: prefix and the 元
        // (yuan) suffix; the balance below uses the same formatting with no label and no unit.
        tvMoney.setText("金额:" + CommonUtil.formatFloatNumber(relevanceFeeEntity.getAmount()) + "元");
        tvName.setText(relevanceFeeEntity.getContactAccountName());
        tvServiceCode.setText(relevanceFeeEntity.getFeeCode());
        tvMoneyType.setText(relevanceFeeEntity.getPaymentMehod());
        tvServiceTime.setText(relevanceFeeEntity.getPaymentDate());
        tvBalance.setText(CommonUtil.formatFloatNumber(relevanceFeeEntity.getCanUseAmount()));

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on click, so it may be set after binding; with none
                // set, a tap is ignored.
                if (mSearchRelevanceListener != null) {
                    mSearchRelevanceListener.onClickItem(relevanceFeeEntity);
                }
            }
        });
    }

    /**
     * Implemented by the host to receive the fee entity of the tapped row.
     */
    public interface SearchRelevanceListener {
        void onClickItem(RelevanceFeeEntity relevanceFeeEntity);
    }
}
