/*
 * Service-people list view built on ILoadDataView of ContactServicePeopleEntity. It adds a
 * delete-success callback and a contact status check.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import org.zendeto.erpapp.backend.entity.home.ContactServicePeopleEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 展示服务人员列表
 */
public interface IContactServicePeopleView extends
        ILoadDataView<ContactServicePeopleEntity> {

    void deleteAuthSuccessful();

    void checkContactStatus(String status);

}
