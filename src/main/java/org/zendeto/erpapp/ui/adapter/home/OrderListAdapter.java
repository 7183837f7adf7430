/*
 * Binds order summaries to list rows and opens an order's fee detail screen when a row is tapped.
 * Each row shows the order code, the contact, the amounts with a "元" suffix, the date, a colored
 * pay status and the mobile number. The two flags set by setPageSourceAndOper decide whether
 * tapping a row does anything. The adapter can be built from an Activity or a Fragment, and that
 * choice decides who starts the detail screen and so who receives its result.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.OrderListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderFeeDetailActivity;
import org.zendeto.erpapp.ui.module.home.order.util.OrderUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 订单列表的适配器
 * 
 */
public class OrderListAdapter extends RevBaseAdapter<OrderListEntity> {

	/**
	 * True when the list is shown from a contact's detail page; together with mIsHasOper it can
	 * turn row taps off.
	 */
	private boolean								mIsContactDetail;
	/**
	 * Whether the user may act on orders; it only has an effect when mIsContactDetail is true.
	 */
	private boolean								mIsHasOper;
	private Activity							mContext;
	private Fragment								mFragment;

	/**
	 * With this constructor mFragment stays null, so taps start the detail screen from the
	 * Activity.
	 */
	public OrderListAdapter(Activity context, List<OrderListEntity> datas, int layoutId) {
		super(context, datas, layoutId);
		mContext = context;
	}

	/**
	 * The context comes from the fragment, and mContext is its host activity, so the fragment must
	 * already be attached when the adapter is built.
	 */
	public OrderListAdapter(Fragment fragment, List<OrderListEntity> datas, int layoutId) {
		super(fragment.getContext(), datas, layoutId);
		mContext = fragment.getActivity();
		mFragment = fragment;
	}
	
	/**
	 * Redraws every row, although the flags are only read when a row is tapped.
	 */
	public void setPageSourceAndOper(boolean isContactDetail, boolean isHasOper) {
		mIsContactDetail = isContactDetail;
		mIsHasOper = isHasOper;
		notifyDataSetChanged();
	}

	/**
	 * Fills one row from the order. The click listener captures this row's entity, so a recycled
	 * holder always opens the order it was last bound to.
	 */
	@Override
	public void onBind(RevBaseHolder holder, final OrderListEntity orderListEntity, int pos) {
		TextView tvProName = holder.getView(R.id.tv_product_name);
		TextView tvCode = holder.getView(R.id.tv_code);
		TextView tvContactName = holder.getView(R.id.tv_contact_name);
		TextView tvOrderMoney = holder.getView(R.id.tv_order_money);
		TextView tvPayBack = holder.getView(R.id.tv_payback);
		TextView tvDate = holder.getView(R.id.tv_date);
		TextView tvStatus = holder.getView(R.id.tv_status);
		TextView tvPhone = holder.getView(R.id.tv_phone);
		tvCode.setText(orderListEntity.getOrderCode());
		tvContactName.setText(orderListEntity.getContactName());
		tvOrderMoney.setText(CommonUtil.formatFloatNumber(orderListEntity.getActualAmount()) + "元");
		tvPayBack.setText(CommonUtil.formatFloatNumber(orderListEntity.getOweAmount()) + "元");
		tvDate.setText(orderListEntity.getCreateDate());
		tvStatus.setText(orderListEntity.getPayStatus());
		tvProName.setText(orderListEntity.getProductName());
		OrderUtil.setStatusBg(tvStatus, orderListEntity.getPayStatus(), mContext);
		// A phone city of "Shanghai" gives the suffix "(Shanghai)"; an empty city gives no suffix,
		// so no empty parentheses are shown.
		String city = StringUtils.isEmpty(orderListEntity.getPhoneCity())?"":("(" + orderListEntity.getPhoneCity() + ")");
		tvPhone.setText(orderListEntity.getContactMobile() + city);
		holder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On a contact's detail page without operation rights, taps are ignored.
				if (mIsContactDetail && !mIsHasOper) {
					return;
				}
				Intent intent = new Intent(mContext, OrderFeeDetailActivity.class);
				// The detail screen receives the order id, its pay status and the contact name
				// under these keys.
				intent.putExtra("order_id", orderListEntity.getOrderId());
				intent.putExtra("order_status", orderListEntity.getPayStatus());
				intent.putExtra("contact_name", orderListEntity.getContactName());
				// The fragment is preferred so its own onActivityResult gets the result. Both
				// paths use the same request code.
				if (mFragment != null) {
					mFragment.startActivityForResult(intent, PageCodeConstant.ORDER_FEE_DETAIL);
				} else {
					mContext.startActivityForResult(intent, PageCodeConstant.ORDER_FEE_DETAIL);
				}
			}
		});
	}
}
