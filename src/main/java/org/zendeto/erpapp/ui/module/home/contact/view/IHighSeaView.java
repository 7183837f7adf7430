/*
 * Public-pool list view: receives pool contacts as ContactListEntity rows, and a callback once a
 * claim succeeds.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 公海列表
 */
public interface IHighSeaView extends IBaseView {
    void setSeaHighData(List<ContactListEntity> row);
    void claimContactSuccessful();
}
