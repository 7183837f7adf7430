/*
 * Callback through which a loaded order detail entity is handed to the view.
 */
package org.zendeto.erpapp.ui.module.home.order.view;

import org.zendeto.erpapp.backend.entity.home.OrderDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Description:
 */
public interface IOrderDetailView extends IBaseView {
    void setOrderDetail(OrderDetailEntity orderDetail);
}
