/*
 * Callbacks for the contact detail screen: the contact's details, its service type, a status
 * string to check, and a flag string after an operation on the contact.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ContactServiceTypeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactDetailView extends IBaseView {

    void setContactDetail(ContactDetailEntity contactDetailEntity);

    void setServiceType(ContactServiceTypeEntity contactServiceTypeEntity);

    void checkContactStatus(String status);

    void processOperContact(String flag);
}
