/*
 * Callbacks through which the business-card edit presenter delivers the loaded card, the signature
 * string, the saved card and the chosen hometown text to the screen.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.view;

import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEditMineBusinessView extends IBaseView {
    void setTencentSignature(String signature);

    void onSaveSuccess(MineBusinessCardEntity mineBusinessCardEntity);

    void setUserCard(MineBusinessCardEntity mineBusinessCardEntity);

    void setHometown(String hometown);
}
