/*
 * Callback through which a presenter delivers one loaded invoice detail record to its screen.
 */
package org.zendeto.erpapp.ui.module.home.invoice.view;

import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryDetailsEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IInvoiceHistoryDetailsView extends IBaseView {

    void setDetails(InvoiceHistoryDetailsEntity entity);
}
