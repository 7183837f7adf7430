/*
 * Receives QR code data and a list of CodeEntity values.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.QrcodeEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IMarketingView extends IBaseView {
    void qrcodeSuccess(QrcodeEntity data);

    /**
     * Delivers CodeEntity values, the same type that MineView.setCodeValue receives.
     */
    void polypay_temp_amount(List<CodeEntity> data);
}
