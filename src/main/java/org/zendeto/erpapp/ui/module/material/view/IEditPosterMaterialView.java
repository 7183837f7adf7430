/*
 * View callback through which the poster editor receives a QR code URL entity.
 */
package org.zendeto.erpapp.ui.module.material.view;

import org.zendeto.erpapp.backend.entity.material.QRCodeUrlEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEditPosterMaterialView extends IBaseView {
    void setQRCodeUrl(QRCodeUrlEntity qrCodeUrlEntity);

}
