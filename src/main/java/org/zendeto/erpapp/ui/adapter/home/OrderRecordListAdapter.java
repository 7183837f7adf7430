/*
 * Binds order record entries to rows of item_order_record_list. Each row shows the name, order
 * number, type and subtype, the amount with a "元" suffix, the creation time and a state label that
 * OrderUtil colors. The rows have no click handling.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OrderRecordEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.order.util.OrderUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 订单记录列表的适配器
 * 
 */
public class OrderRecordListAdapter extends RevBaseAdapter<OrderRecordEntity> {

	/**
	 * Used only to color the state label.
	 */
	private Context mContext;

	public OrderRecordListAdapter(Context context) {
		// The adapter is built with no data list, and the row layout is fixed, so callers supply
		// only a context.
		super(context, null, R.layout.item_order_record_list);
		mContext = context;
	}

	@Override
	public void onBind(RevBaseHolder holder, OrderRecordEntity orderRecordEntity, int pos) {
		TextView tvProName = holder.getView(R.id.tv_product_name);
		TextView tvCode = holder.getView(R.id.tv_code);
		TextView tvOrderType = holder.getView(R.id.tv_order_type);
		TextView tvSubType = holder.getView(R.id.tv_sub_type);
		TextView tvOrderMoney = holder.getView(R.id.tv_order_money);
		TextView tvDate = holder.getView(R.id.tv_date);
		TextView tvStatus = holder.getView(R.id.tv_status);
		tvProName.setText(orderRecordEntity.getName());
		tvCode.setText(orderRecordEntity.getOrderNumber());
		tvOrderType.setText(orderRecordEntity.getOrderType());
		tvSubType.setText(orderRecordEntity.getSubType());
		tvOrderMoney.setText(CommonUtil.formatFloatNumber(orderRecordEntity.getAmount()) + "元");
		tvDate.setText(orderRecordEntity.getCreateTime());
		tvStatus.setText(orderRecordEntity.getState());
		// The state label gets the same background treatment as the pay status in the order list.
		OrderUtil.setStatusBg(tvStatus, orderRecordEntity.getState(), mContext);
	}
}
