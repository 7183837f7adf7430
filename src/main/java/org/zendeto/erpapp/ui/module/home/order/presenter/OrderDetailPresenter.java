/*
 * Fetches one order's details by id and hands the first returned entity to the view. The view gets
 * no callback when the result is empty or the request fails; failures are only logged.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OrderDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderDetailPresenter extends BasePresenter {

    private IOrderDetailView mIOrderDetailView;

    public OrderDetailPresenter(IOrderDetailView iOrderDetailView) {
        super(iOrderDetailView);
        mIOrderDetailView = iOrderDetailView;
    }

    public void getOrderDetail(String orderId) {
        request(mRetrofitApi.getOrderDetail(getToken(), orderId), new BaseObserver<OrderDetailEntity>(mIOrderDetailView) {

            @Override
            public void onSuccess(ResultEntity<OrderDetailEntity> resultEntity) {
                List<OrderDetailEntity> data = resultEntity.getData();
                // The data list is checked first, so data.get(0) is never reached on an empty or
                // null result.
                if (!ValidationUtil.isEmpty(data)) {
                    mIOrderDetailView.setOrderDetail(data.get(0));
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OrderDetailPresenter.class, "获取订单详情error：" + error);
            }
        });
    }
}
