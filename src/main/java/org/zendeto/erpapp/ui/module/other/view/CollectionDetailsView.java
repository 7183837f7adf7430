/*
 * Receives a loaded PolyPayEntity and the result message of a contact change.
 */
package org.zendeto.erpapp.ui.module.other.view;

import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 收款详情
 */
public interface CollectionDetailsView extends IBaseView {
    void getCollectionDetailsSuccess(PolyPayEntity data);

    void changeContactSuccess(String msg);
}
