/*
 * Callback contract through which a transaction detail screen receives one loaded DealDetailBean.
 */
package org.zendeto.erpapp.ui.module.erpfee.view;

import org.zendeto.erpapp.backend.entity.fee.DealDetailBean;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 *
 * @Description 交易明细详情
 */
public interface TransactionsDetailView extends IBaseView {

	void dealDetailSuccess(DealDetailBean dealDetailBean);

}
