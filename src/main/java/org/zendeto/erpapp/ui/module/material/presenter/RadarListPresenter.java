/*
 * Fetches one page of radar entries for the current user, filtered by message type and material
 * type, and routes it to a generic load-data view.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.RadarListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 雷达列表
 */
public class RadarListPresenter extends BasePresenter {

	private ILoadDataView<List<RadarListEntity>> mListILoadDataView;

	public RadarListPresenter(ILoadDataView<List<RadarListEntity>> view) {
		super(view);
		mListILoadDataView = view;
	}

	public void getRadarList(String msgType, String materialType, int currentPage) {
		request(mRetrofitApi.getRadarList(getToken(), getUserId(), msgType, materialType, currentPage), new BaseObserver<List<RadarListEntity>>(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity<List<RadarListEntity>> t) {
				List<RadarListEntity> data = t.getData();
				// Page 1 decides between the empty state and a fresh load; any other page is
				// passed on as is, so page 2 with no rows calls loadMoreData with that empty list.
				if (currentPage == 1) {
					if (ValidationUtil.isEmpty(data)) {
						mListILoadDataView.showNoData();
					} else {
						mListILoadDataView.loadData(data);
					}
				} else {
					mListILoadDataView.loadMoreData(data);
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(RadarListPresenter.class, "雷达列表 error:" + msg);
			}
		});
	}
}
