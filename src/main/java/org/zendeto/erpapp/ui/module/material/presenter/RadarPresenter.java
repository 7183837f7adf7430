/*
 * Loads the radar navigation menu for the current token and hands it to the view only when the
 * returned list is non-empty; errors are only logged.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.material.view.IRadarView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 雷达Presenter
 */
public class RadarPresenter extends BasePresenter {

	private IRadarView mIRadarView;

	public RadarPresenter(IRadarView view) {
		super(view);
		mIRadarView = view;
	}
	
	public void getRadarMenu() {
		request(mRetrofitApi.getRadarMenu(getToken()), new BaseObserver<ResultEntity>(mIRadarView) {
			@Override
			public void onSuccess(ResultEntity t) {
				// The response is read as a raw List, so nothing here checks that its elements
				// match what setRadarMenu expects.
				List data = t.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mIRadarView.setRadarMenu(data);
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(RadarPresenter.class, "获取雷达 导航列表 error:" + msg);
			}
		});
	}
}
