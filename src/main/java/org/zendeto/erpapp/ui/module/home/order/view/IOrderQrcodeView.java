/*
 * Callbacks for order QR code screens: contract details for a code, a request to create a given
 * number of codes, and the resulting code string.
 */
package org.zendeto.erpapp.ui.module.home.order.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Description:
 */
public interface IOrderQrcodeView extends IBaseView {

    void setContractQrcode(String contractId, String name, String tel);

    /**
     * 生成二维码
     *
     * @param num 数量
     */
    void createQrcode(String num);

    void setQrcode(String qrcode);
}
