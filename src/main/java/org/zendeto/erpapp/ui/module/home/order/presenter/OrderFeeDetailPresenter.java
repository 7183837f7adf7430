/*
 * Serves an order detail screen that shows fees and achievement assignment. It loads order details
 * and contract signature state, deletes the order, requests the order QR code, and builds the two
 * tab fragments. Each network method sends the session token through request() and reports to the
 * same view. Failures are only logged. initFragment does no network work; it packs the screen's
 * values into one Bundle that both fragments read.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.home.OrderDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.fragment.OrderAchievementFragment;
import org.zendeto.erpapp.ui.module.home.order.fragment.OrderFeeListFragment;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderFeeDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderFeeDetailPresenter extends BasePresenter {

    private IOrderFeeDetailView mIOrderFeeDetailView;

    public OrderFeeDetailPresenter(IOrderFeeDetailView iOrderFeeDetailView) {
        super(iOrderFeeDetailView);
        mIOrderFeeDetailView = iOrderFeeDetailView;
    }

    /**
     * Same request as the detail presenter's, reported here through setOrderDetail on this view.
     */
    public void getOrderDetail(String orderId) {
        request(mRetrofitApi.getOrderDetail(getToken(), orderId), new BaseObserver<OrderDetailEntity>(mIOrderFeeDetailView) {

            @Override
            public void onSuccess(ResultEntity<OrderDetailEntity> resultEntity) {
                List<OrderDetailEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIOrderFeeDetailView.setOrderDetail(data.get(0));
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OrderFeeDetailPresenter.class, "获取订单详情error：" + error);
            }
        });
    }

    public void getProtocolDetail(String orderId) {
        request(mRetrofitApi.getProtocolDetail(getToken(), orderId), new BaseObserver<Map<String, String>>(mIOrderFeeDetailView) {

            @Override
            public void onSuccess(ResultEntity<Map<String, String>> resultEntity) {
                List<Map<String, String>> data = resultEntity.getData();
                // The view always gets a boolean on success. It is true only when the first map
                // has "isSignature" exactly "Y"; an empty list or any other value gives false.
                if (!ValidationUtil.isEmpty(data) && "Y".equals(data.get(0).get("isSignature"))) {
                    mIOrderFeeDetailView.setIsSignature(true);
                } else {
                    mIOrderFeeDetailView.setIsSignature(false);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OrderFeeDetailPresenter.class, "获取合同详情error：" + error);
            }
        });
    }

    /**
     * Success ignores the response body; any successful result counts as a completed deletion.
     */
    public void deleteOrder(String orderId) {
        request(mRetrofitApi.deleteOrder(getToken(), orderId), new BaseObserver<String>(mIOrderFeeDetailView) {

            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                mIOrderFeeDetailView.deleteOrderSuccessful();
            }

            @Override
            public void onError(String e) {
                LogUtils.e(OrderFeeDetailPresenter.class, "删除订单error：" + e);
            }
        });
    }

    public void getOrderQrcode(String orderId) {
        request(mRetrofitApi.getOrderQrcode(getToken(), orderId), new BaseObserver<Object>(mIOrderFeeDetailView) {

            @Override
            public void onSuccess(ResultEntity<Object> resultEntity) {
                mIOrderFeeDetailView.deleteOrderSuccessful();
            }

            @Override
            public void onError(String e) {
                LogUtils.e(OrderFeeDetailPresenter.class, "删除订单error：" + e);
            }
        });
    }

    /**
     * The fragments read these values by the exact key strings below, which mix naming styles such
     * as "PRODUCT_ID", "product_price" and "xprojectCode". A renamed key here must also change in
     * the fragment that reads it. maxPerformance is the only value stored as a double.
     */
    public List<Fragment> initFragment(String orderId, String orderStatus, String contactName, double maxPerformance,
                                       String isOrderIntentIntroduct,String productId,String isShowPayee,String contactId,
                                       String xprojectContactId,String xprojectCode,String productName,String productPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("order_status", orderStatus);
        bundle.putString("contact_name", contactName);
        bundle.putDouble("order_max_performent", maxPerformance);
        bundle.putString("is_order_intent_introduct", isOrderIntentIntroduct);
        bundle.putString("PRODUCT_ID",productId);
        bundle.putString("isShowPayee",isShowPayee);
        bundle.putString("contact_id",contactId);
        bundle.putString("xprojectContactId",xprojectContactId);
        bundle.putString("xprojectCode",xprojectCode);
        bundle.putString("productName",productName);
        bundle.putString("product_price",productPrice);

        OrderFeeListFragment orderFeeListFragment = new OrderFeeListFragment();
        orderFeeListFragment.setArguments(bundle);
        OrderAchievementFragment orderAchievementFragment = new OrderAchievementFragment();
        orderAchievementFragment.setArguments(bundle);
        List<Fragment> fragments = new ArrayList<>();
        // The list order sets the tab order: fee list at index 0 and achievement at index 1.
        fragments.add(orderFeeListFragment);
        fragments.add(orderAchievementFragment);
        return fragments;
    }
}
