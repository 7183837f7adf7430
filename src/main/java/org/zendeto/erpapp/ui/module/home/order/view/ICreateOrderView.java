/*
 * View side of order creation, extending IBaseView: it receives company consumption data, the
 * created order and the current point value.
 */
package org.zendeto.erpapp.ui.module.home.order.view;

import org.zendeto.erpapp.backend.entity.home.CreateOrderEntity;
import org.zendeto.erpapp.backend.entity.home.CurrentPointEntity;
import org.zendeto.erpapp.backend.entity.home.OrderCompanyConsumeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Description:
 */
public interface ICreateOrderView extends IBaseView {
    void setCompanyResume(OrderCompanyConsumeEntity companyResumeEntity);

    void createOrderSuccessful(CreateOrderEntity createOrderEntity);

    void setCurrentPoint(CurrentPointEntity currentPointEntity);
}
