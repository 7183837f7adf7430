/*
 * Callback contract for a customer fee list: pages of ListByPrePayBean come through the inherited
 * loader, and prepayment statistics come through a separate callback.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.fee.PrepayStatBean;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface MyCustomersFeeView extends ILoadDataView<List<ListByPrePayBean>> {

	void prepayStatSuccess(PrepayStatBean prepayStatBean);

}
