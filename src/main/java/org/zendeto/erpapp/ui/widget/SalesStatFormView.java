/*
 * A compound view that inflates a six-row sales-statistics layout into itself and shows one amount
 * from a SalesStatFormEntity in each row. It reports a tap on a row to a listener as that row's
 * text label. Both constructors run init, which inflates the layout with this view as parent and
 * then binds the six TextView fields and the row click handler through ButterKnife, so setData
 * must come after construction. The listener is optional, and with none set, taps are ignored.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SalesStatFormEntity;
import org.zendeto.erpapp.ui.util.StringUtils;

public class SalesStatFormView extends LinearLayout {
    @BindView(R.id.tv_product_course)
    TextView mTvProduct;//产品课程

    @BindView(R.id.tv_tickets)
    TextView mTvTickets;//活动门票

    @BindView(R.id.tv_tiktok)
    TextView mTvTiktok;//抖音平台

    @BindView(R.id.tv_contract)
    TextView mTvContract;//项目合同

    @BindView(R.id.tv_community_dues)
    TextView mTvCommunity;//社群会费

    @BindView(R.id.tv_online)
    TextView mTvOnline;//在线平台

    private OnSalesStatItemClickListener mOnSalesStatItemClickListener;

    public SalesStatFormView(Context context) {
        super(context);
        init(context);
    }

    public SalesStatFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflation must come before bind, because binding looks up the row and text ids among the
     * children that inflate has just added to this view.
     */
    private void init(Context context) {
        View view = inflate(context, R.layout.view_sales_stat, this);
        ButterKnife.bind(this, view);
    }

    public void setOnSalesStatItemClickListener(OnSalesStatItemClickListener onSalesStatItemClickListener) {
        mOnSalesStatItemClickListener = onSalesStatItemClickListener;
    }

    /**
     * Precondition: the entity must be non-null, since each getter is called on it directly. Each
     * of the six amounts goes through formatStr before it is shown.
     */
    public void setData(SalesStatFormEntity salesStatFormEntity) {
        mTvProduct.setText(formatStr(salesStatFormEntity.getProductSales()));
        mTvTickets.setText(formatStr(salesStatFormEntity.getActivityTicketSales()));
        mTvTiktok.setText(formatStr(salesStatFormEntity.getTiktokSales()));
        mTvContract.setText(formatStr(salesStatFormEntity.getContractSales()));
        mTvCommunity.setText(formatStr(salesStatFormEntity.getCommunitySales()));
        mTvOnline.setText(formatStr(salesStatFormEntity.getOnlineSales()));
    }

    /**
     * Formatting is delegated to StringUtils.double2Wan, so every row shows its amount in the same
     * style.
     */
    private String formatStr(double amount){
        return StringUtils.double2Wan(amount);
    }

    @OnClick({R.id.ll_product_course, R.id.ll_tickets, R.id.ll_tiktok, R.id.ll_contract, R.id.ll_community, R.id.ll_online})
    public void onClickItem(View view) {
        // Taps that come before a listener is set, or after it is set back to null, are dropped.
        if (mOnSalesStatItemClickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_product_course:
                mOnSalesStatItemClickListener.onClickItem("产品课程");
                break;
            case R.id.ll_tickets:
                mOnSalesStatItemClickListener.onClickItem("活动门票");
                break;
            case R.id.ll_tiktok:
                mOnSalesStatItemClickListener.onClickItem("抖音平台");
                break;
            case R.id.ll_contract:
                mOnSalesStatItemClickListener.onClickItem("项目合同");
                break;
            case R.id.ll_community:
                mOnSalesStatItemClickListener.onClickItem("社群会费");
                break;
            case R.id.ll_online:
                mOnSalesStatItemClickListener.onClickItem("在线平台");
                break;
            // Only ids listed in @OnClick are wired to this method, so default only completes the
            // switch.
            default:
                break;
        }
    }

    /**
     * Callback for row taps, where itemName is one of the six fixed labels passed in onClickItem.
     */
    public interface OnSalesStatItemClickListener {
        void onClickItem(String itemName);
    }
}
