/*
 * Fetches marketing activity statistics for the IMarketingMapView in a single unpaged request
 * without the loading dialog, then either shows the no-data state or hands the list to
 * setMarketingChart.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.MarketingActivityEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.IMarketingMapView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MarketingMapPresenter extends BasePresenter {

	private IMarketingMapView mIMarketingMapView;

	public MarketingMapPresenter(IMarketingMapView iMarketingMapView) {
		super(iMarketingMapView);
		this.mIMarketingMapView = iMarketingMapView;
	}

	/**
	 * 市场营销-列表图统计
	 *
	 * @param marketQueryScope
	 * @param marketQueryLevel
	 */
	public void getMarketingChart(String marketQueryScope, String marketQueryLevel) {
		// Always asks for page 1 with ten rows, so activities past the tenth are never loaded
		// here.
		request(mRetrofitApi.getMarketChartStatistics(getToken(),
				marketQueryScope, marketQueryLevel, 1, 10), new BaseObserver(mIMarketingMapView,
				BaseObserver.NOT_LOADING_DIALOG) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<MarketingActivityEntity> data = resultEntity.getData();
				// Null and empty results both lead to showNoData.
				if (ValidationUtil.isEmpty(data)) {
					mIMarketingMapView.showNoData();
				} else {
					mIMarketingMapView.setMarketingChart(data);
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(MarketingMapPresenter.class, "市场营销-列表图统计 error:" + errorMsg);
			}

			@Override
			public void onSubscribe(Disposable disposable) {
				super.onSubscribe(disposable);
			}
		});
	}

}
