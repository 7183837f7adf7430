/*
 * Shows each PolyPayEntity payment record as a row in a receipts list and opens
 * CollectionDetailsActivity when a row is tapped. onBind reads the contact, the pay status, the
 * remark and the linked fee record, and fills each text view with a "--" fallback when data is
 * missing. The pay status chooses colours and sign. 已付款 and 待付款 rows use the main colour and a "+"
 * amount; any other status, null included, is shown as 退款中 in green with no sign. The Activity
 * given to the constructor is used both for colour resources and to start the detail screen.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

/**
 * 收款管理列表
 */
public class CollectionListAdapter extends RevBaseAdapter<PolyPayEntity> {

    private OnItemClickListener mOnItemClickListener;

    /**
     * An Activity rather than a plain Context, so startActivity from a row click runs without
     * extra intent flags.
     */
    private Activity mContext;

    public CollectionListAdapter( Activity context ) {
        // Passes null as the initial data with item_collection_list as the row layout.
        super( context, null, R.layout.item_collection_list );
        mContext = context;

    }

    @Override
    public void onBind( RevBaseHolder holder, PolyPayEntity productListEntity, int position ) {
        TextView tvName = holder.getView( R.id.tv_name );
        TextView tvCustom = holder.getView( R.id.tv_custom );
        TextView tvNotes = holder.getView( R.id.tv_notes );
        TextView tvTime = holder.getView( R.id.tv_time );
        TextView tvMoney = holder.getView( R.id.tv_money );
        TextView tvAllocated = holder.getView( R.id.tv_allocated );
        TextView tvMoenyStatus = holder.getView( R.id.tv_moeny_status );
        //客户
        PolyPayEntity.Contact contact = productListEntity.getContact();

        // A contact counts only when it has a code; a contact with a name but a null code still
        // shows "客户：--".
        if ( null != contact && null != contact.getCode() ) {
            tvName.setText( contact.getName() + " " + contact.getMobile() );
        } else {
            tvName.setText( "客户：--" );
        }
        // Each comparison puts the constant first, so a null status never throws and falls through
        // to the last branch.
        String payStatus = productListEntity.getPayStatus();
        //已付款 待付款 退款中
        if ( "已付款".equals( payStatus ) ) {
            // For example, a pay type of "微信" shows "微信支付收款".
            tvCustom.setText( productListEntity.getPayType() + "支付收款" );
            tvMoney.setTextColor( mContext.getResources().getColor( org.zendeto.erpapp.R.color.main_color ) );
            tvMoenyStatus.setTextColor( mContext.getResources().getColor( org.zendeto.erpapp.R.color.main_color ) );
            tvMoenyStatus.setText( "支付成功" );
            tvMoney.setText( "+" + productListEntity.getAmountYuan() );
        } else if ( "待付款".equals( payStatus ) ) {
            tvCustom.setText( payStatus );
            tvMoney.setTextColor( mContext.getResources().getColor( org.zendeto.erpapp.R.color.main_color ) );
            tvMoenyStatus.setTextColor( mContext.getResources().getColor( org.zendeto.erpapp.R.color.main_color ) );
            tvMoenyStatus.setText( "待付款" );
            tvMoney.setText( "+" + productListEntity.getAmountYuan() );
        } else {
            // Every status other than the two above, including null or any new value, is labelled
            // 退款中 and shown in green without a "+".
            tvCustom.setText( payStatus );
            tvMoney.setTextColor( mContext.getResources().getColor( org.zendeto.erpapp.R.color.collection_in_green ) );
            tvMoenyStatus.setTextColor( mContext.getResources().getColor( org.zendeto.erpapp.R.color.collection_in_green ) );
            tvMoenyStatus.setText( "退款中" );
            tvMoney.setText( productListEntity.getAmountYuan() );
        }
        //备注
        String remark = productListEntity.getRemark();
        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder.
        if ( !TextUtils.isEmpty( remark ) ) {
            tvNotes.setText( "备注：" + remark );
        } else {
            tvNotes.setText( "备注：--" );
        }

        // The fee record may be absent, so both of the checks below test it for null before
        // reading from it.
        RelevanceFeeEntity fee = productListEntity.getFee();
        //分配状态
        if ( null != fee && !TextUtils.isEmpty( fee.getDistributionStatus() ) ) {
            tvAllocated.setText( "分配状态：" + fee.getDistributionStatus() );
        } else {
            tvAllocated.setText( "分配状态：--" );
        }
        //付款日期
        if ( null != fee && !TextUtils.isEmpty( fee.getPaymentDate() ) ) {
            tvTime.setText( fee.getPaymentDate() );
        } else {
            tvTime.setText( "--" );
        }

        // The listener is replaced on every bind, so a recycled row always opens the item it now
        // shows.
        holder.setOnClickListener( view -> {
            Intent intent = new Intent( mContext, CollectionDetailsActivity.class );
            // Uses feePolypayId when it has a value and otherwise the primary id; the detail
            // screen gets it under the same "feePolyPayId" key either way.
            if ( !TextUtils.isEmpty( productListEntity.getFeePolypayId() ) ) {
                intent.putExtra( "feePolyPayId", productListEntity.getFeePolypayId() );
            } else {
                intent.putExtra( "feePolyPayId", productListEntity.getPrimaryId() );
            }
            mContext.startActivity( intent );
        } );

    }

    /**
     * 设置事件监听
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener( OnItemClickListener mOnItemClickListener ) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick( ProductListEntity productListEntity );
    }

}
