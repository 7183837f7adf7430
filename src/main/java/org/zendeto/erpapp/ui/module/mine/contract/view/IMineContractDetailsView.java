/*
 * Callback for the contract details screen: signSuccess receives the first contract entity the
 * server returns after signing.
 */
package org.zendeto.erpapp.ui.module.mine.contract.view;

import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IMineContractDetailsView extends IBaseView {

    void signSuccess(MineContractEntity mineContractEntity);
}
