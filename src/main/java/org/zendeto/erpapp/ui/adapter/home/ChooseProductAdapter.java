/*
 * Binds product rows in a product picker. Each row loads a cover image through PICImageLoader and
 * shows the name, the price after a yen sign, two subtype labels and the agency. A row tap reports
 * its ChooseProductEntity to an optional listener. The base constructor gets a null list and the
 * fixed item_choose_product layout.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

public class ChooseProductAdapter extends RevBaseAdapter<ChooseProductEntity> {

    /**
     * The Activity is the context handed to PICImageLoader for each cover image.
     */
    private Activity mContext;

    private OnItemClickListener mOnItemClickListener;

    public ChooseProductAdapter(Activity context) {
        super(context, null, R.layout.item_choose_product);
        this.mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, ChooseProductEntity productListEntity, int position) {
        TextView tvProductName = (TextView) holder.getView(R.id.tv_product_name);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvProductType = (TextView) holder.getView(R.id.tv_product_type);
        TextView tvSubProductType = (TextView) holder.getView(R.id.tv_sub_product_type);
        TextView tv_agencyName = (TextView) holder.getView(R.id.tv_agency);
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        PICImageLoader.displayImage(mContext, productListEntity.getProductUrl(), ivCover);
        tvProductName.setText(productListEntity.getProductName());
        // The price is concatenated straight after the ¥ sign, so a price of 99 shows as "¥99".
        tvPrice.setText("\u00a5" + productListEntity.getProductPrice());
        // subType1 fills the product-type view and subType2 fills the sub-type view.
        tvProductType.setText(productListEntity.getSubType1());
        tvSubProductType.setText(productListEntity.getSubType2());
        tv_agencyName.setText(productListEntity.getAgencyName());
        // A new click listener is set on each bind, so a tap reports the entity now bound to the
        // recycled row. With no listener set, taps are ignored.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(productListEntity);
                }
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChooseProductEntity productListEntity);
    }
}
