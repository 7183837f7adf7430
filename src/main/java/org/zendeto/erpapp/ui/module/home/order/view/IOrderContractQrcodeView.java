/*
 * Receives a generated contract QR code string for display.
 */
package org.zendeto.erpapp.ui.module.home.order.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Description:
 */
public interface IOrderContractQrcodeView extends IBaseView {

    void setQrcode(String qrcode);
}
