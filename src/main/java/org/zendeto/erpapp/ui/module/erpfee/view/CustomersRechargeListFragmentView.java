/*
 * Callback contract for a recharge list fragment: pages of RechargeListBean come through the
 * inherited loader, and recharge statistics arrive through a separate callback.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.fee.RechargeListBean;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface CustomersRechargeListFragmentView extends ILoadDataView<List<RechargeListBean>> {

	void rechargeStatSuccess(ListByPrePayBean durationBean);

}
