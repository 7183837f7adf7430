/*
 * Binds products to rows of item_product_list, with a cover image loaded through PICImageLoader,
 * the name, the formatted standard price, a type label and a price range. Tapping a row opens
 * ProductDetailActivity and passes it the whole entity, so the detail screen does not need to look
 * the product up again by id.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.product.activity.ProductDetailActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 产品列表适配器
 *
 */
public class ProductListAdapter extends RevBaseAdapter<ProductListEntity> {
	private Activity mContext;

	private OnItemClickListener			mOnItemClickListener;
	public String searchPageType = "product_search_detail";

	/**
	 * The adapter starts with no data list and uses the fixed product row layout.
	 */
	public ProductListAdapter(Activity context) {
		super(context, null, R.layout.item_product_list);
		mContext = context;
	}

	@Override
	public void onBind(RevBaseHolder holder, final ProductListEntity productListEntity, int pos) {
		TextView tvProductName = holder.getView(R.id.tv_product_name);
		TextView tvStandardPrice = holder.getView(R.id.tv_standard_price);
		TextView tvActualPrice = holder.getView(R.id.tv_actual_price);
		TextView tvProductType = (TextView) holder.getView(R.id.tv_product_type);
		TextView tvAgency = (TextView) holder.getView(R.id.tv_agency);
		ImageView ivCover = holder.getView(R.id.iv_cover);
		PICImageLoader.displayImage(mContext, productListEntity.getProductUrl(), ivCover);
		tvProductName.setText(productListEntity.getProductName());
		// The standard price is only formatted, with no currency suffix, unlike the order
		// adapters.
		tvStandardPrice.setText(CommonUtil.formatFloatNumber(productListEntity.getProductPrice()));
		// StringUtils.showIndustry builds the type label from the two subtype fields.
		String productType = StringUtils.showIndustry(productListEntity.getSubType1(), productListEntity.getSubType2());
		tvProductType.setText(productType);
		tvAgency.setText(productListEntity.getNameString());
		tvActualPrice.setText(productListEntity.getPriceAmong());
		// The entity itself is passed as an extra, so ProductListEntity must be Serializable or
		// Parcelable for putExtra to accept it.
		holder.setOnClickListener(view -> {
			Intent intent = new Intent(mContext, ProductDetailActivity.class);
			intent.putExtra("product_list_entity", productListEntity);
			mContext.startActivity(intent);
		});
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(ProductListEntity productListEntity);
	}
}
