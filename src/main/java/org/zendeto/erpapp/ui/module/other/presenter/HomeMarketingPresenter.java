/*
 * Keeps a typed reference to the marketing view after passing it to BasePresenter, and defines no
 * requests of its own.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.IHomeMarketingView;

public class HomeMarketingPresenter extends BasePresenter {

    private IHomeMarketingView mIHomeMarketingView;
    public HomeMarketingPresenter(IHomeMarketingView iView) {
        super(iView);
        this.mIHomeMarketingView = iView;
    }
}
