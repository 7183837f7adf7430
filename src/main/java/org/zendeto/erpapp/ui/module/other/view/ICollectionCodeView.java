/*
 * Receives QR code data and an order status message for a collection-code screen.
 */
package org.zendeto.erpapp.ui.module.other.view;

import org.zendeto.erpapp.backend.entity.mine.QrcodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ICollectionCodeView extends IBaseView {
    void qrcodeSuccess(QrcodeEntity data);

    void orderStatusSuccess(String msg);
}
