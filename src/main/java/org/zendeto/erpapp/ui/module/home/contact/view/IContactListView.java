/*
 * Callbacks for the contact list: the rows together with an overall total as a separate int,
 * business card data, and a card access token string.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.BusinessCardEntity;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactListView extends IBaseView {

    void setContactListData(List<ContactListEntity> row, int total);

    void setBusinessCard(BusinessCardEntity contactListEntity);

    void setCardToken(String accessToken);
}
