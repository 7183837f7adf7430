/*
 * Only binds an IEnterpriseClockEvaluateView to the base presenter and keeps a typed reference to
 * it; it sends no requests of its own.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockEvaluateView;

public class EnterpriseClockEvaluatePresenter extends BasePresenter {

	private IEnterpriseClockEvaluateView mIEnterpriseClockEvaluateView;

	public EnterpriseClockEvaluatePresenter(IEnterpriseClockEvaluateView enterpriseClockEvaluateView) {
		super(enterpriseClockEvaluateView);
		this.mIEnterpriseClockEvaluateView = enterpriseClockEvaluateView;
	}
}
