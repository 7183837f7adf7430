/*
 * Callback through which CustomerDetailsPresenter hands the loaded advertiser overview to the
 * view.
 */
package org.zendeto.erpapp.ui.module.home.advertising.view;

import org.zendeto.erpapp.backend.entity.home.CustomerDetailsEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface CustomerDetailsView extends IBaseView {
    void getOceanInfoSuccess(CustomerDetailsEntity customerDetailsEntity);
}
