/*
 * Keeps the asset-details view both in the base presenter and in a typed field, and issues no
 * requests of its own.
 */
package org.zendeto.erpapp.ui.module.home.assets.presenter;

import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.AssetADetailsView;

public class AssetDetailsPresenter extends BasePresenter {
    private AssetADetailsView mAssetView;
    public AssetDetailsPresenter(AssetADetailsView mILoadDataView) {
        super(mILoadDataView);
        this.mAssetView = mILoadDataView;
    }
}
