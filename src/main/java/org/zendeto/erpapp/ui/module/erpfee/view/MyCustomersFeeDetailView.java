/*
 * Callback contract through which a customer fee detail screen receives one account record as a
 * ListByPrePayBean.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface MyCustomersFeeDetailView extends IBaseView {

	void accountInfoSuccess(ListByPrePayBean listByPrePayBean);

}
