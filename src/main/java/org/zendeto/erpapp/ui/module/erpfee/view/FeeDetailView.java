/*
 * Callback contract through which a fee detail screen receives a single loaded PayDetail.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface FeeDetailView extends IBaseView {

	void payDetailSuccess(PayDetail payDetail);

}
