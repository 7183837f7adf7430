/*
 * View callbacks that deliver consumer-group lists separately for customers and for companies,
 * each as a list of ConsumeGroupEntity rows.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.ConsumeGroupEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IConsumerGroupView extends IBaseView {

    void setCustomerConsumerGroup(List<ConsumeGroupEntity> row);

    void setCompanyConsumerGroup(List<ConsumeGroupEntity> row);
}
