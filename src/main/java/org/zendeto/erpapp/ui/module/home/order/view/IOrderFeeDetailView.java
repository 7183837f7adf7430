package org.zendeto.erpapp.ui.module.home.order.view;

import org.zendeto.erpapp.backend.entity.home.OrderDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Description: 订单基本信息
 */
public interface IOrderFeeDetailView extends IBaseView {

    /**
     * 设置订单信息
     *
     * @param orderDetailEntity 订单信息
     */
    void setOrderDetail(OrderDetailEntity orderDetailEntity);

    /**
     * 是否添加过签章
     *
     * @param flag 未添加为false 否则为true
     */
    void setIsSignature(boolean flag);

    /**
     * 删除订单
     */
    void deleteOrderSuccessful();
}
