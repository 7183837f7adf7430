/*
 * Callback contract for a collection-code screen that receives a QR code entity and, separately,
 * an integer order status.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import org.zendeto.erpapp.backend.entity.fee.ErpQrcodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IErpCollectionCodeView extends IBaseView {
    void qrcodeSuccess(ErpQrcodeEntity result);

    void orderStatusSuccess(Integer result);
}
