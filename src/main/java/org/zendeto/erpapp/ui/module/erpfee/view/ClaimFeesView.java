/*
 * Callback contract for the fee-claim screen: claim lists load through the inherited data view,
 * and a successful claim reports back with an amount.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 *
 * @Description 手续费认领
 */
public interface ClaimFeesView extends ILoadDataView<List<PayDetail>> {

	void claimSuccess(double amountTemp);

}
