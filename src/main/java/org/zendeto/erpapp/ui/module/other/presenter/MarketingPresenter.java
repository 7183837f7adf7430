/*
 * Only binds an IMarketingView to the base presenter and keeps a typed reference; it issues no
 * requests of its own.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.IMarketingView;

public class MarketingPresenter extends BasePresenter {

	private IMarketingView mIMarketingView;

	public MarketingPresenter(IMarketingView iMarketingView) {
		super(iMarketingView);
		this.mIMarketingView = iMarketingView;
	}

}
