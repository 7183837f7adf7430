/*
 * Loads one page of marketing activity statistics, three rows per page, for a paged ILoadDataView,
 * without the loading dialog. The first page fills or empties the list, and later pages append to
 * it.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.MarketingActivityEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MarketingChartPresenter extends BasePresenter {

	private ILoadDataView<List<MarketingActivityEntity>> iLoadDataView;

	public MarketingChartPresenter(ILoadDataView<List<MarketingActivityEntity>> iLoadDataView) {
		super(iLoadDataView);
		this.iLoadDataView = iLoadDataView;
	}

	/**
	 * 市场营销-列表图统计
	 *
	 * @param marketQueryScope
	 * @param marketQueryLevel
	 * @param currentPage      当前页
	 */
	public void getMarketingChart(String marketQueryScope, String marketQueryLevel, int currentPage) {
		// Page size is fixed at 3; currentPage is sent as is, and the branch below treats 1 as the
		// first page.
		request(mRetrofitApi.getMarketChartStatistics(getToken(),
				marketQueryScope, marketQueryLevel, currentPage, 3), new BaseObserver(iLoadDataView,
				BaseObserver.NOT_LOADING_DIALOG) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<MarketingActivityEntity> data = resultEntity.getData();
				// Page 1 chooses between the no-data state and loadData; later pages always go to
				// loadMoreData, so an empty later page is still passed on.
				if (currentPage == 1) {
					if (ValidationUtil.isEmpty(data)) {
						iLoadDataView.showNoData();
					} else {
						iLoadDataView.loadData(data);
					}
				} else {
					iLoadDataView.loadMoreData(data);
				}

			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(MarketingChartPresenter.class, "市场营销-列表图统计 error:" + errorMsg);
			}
		});
	}
}
