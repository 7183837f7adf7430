package org.zendeto.erpapp.ui.module.home.assets.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 固定资产详情
 */
public interface AssetADetailsView extends IBaseView {

}
