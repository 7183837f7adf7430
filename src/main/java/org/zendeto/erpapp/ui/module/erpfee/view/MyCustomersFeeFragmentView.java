/*
 * Binds the inherited data-loading view to lists of TransactionDealListBean and adds no callbacks
 * of its own.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.TransactionDealListBean;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface MyCustomersFeeFragmentView extends ILoadDataView<List<TransactionDealListBean>> {
}
