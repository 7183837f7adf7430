/*
 * Fetches one page of visits with the given filter and sort. The page number decides whether the
 * view replaces or appends its list. An empty first page also triggers the view's no-data state,
 * and errors are only logged.
 */
package org.zendeto.erpapp.ui.module.home.visit.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.VisitListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.ScheduleDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * desc:拜访列表
 *
 */
public class VisitListPresenter extends BasePresenter {
	private ILoadDataView mILoadDataView;

	public VisitListPresenter(ILoadDataView view) {
		super(view);
		mILoadDataView = view;
	}

	public void getVisitList(SelectVisitListVO selectVisitListVO, int page, String orderBy, String orderType) {
		request(mRetrofitApi.getVisitList(getToken(), orderBy, orderType, selectVisitListVO, page), new BaseObserver(mILoadDataView,true) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<VisitListEntity> vistList = resultEntity.getData();
				// Page 1 means a fresh query, so the list is replaced; any other page is appended.
				if (page == 1) {
					mILoadDataView.loadData(vistList);
					// loadData still receives the empty list before showNoData is called.
					if(ValidationUtil.isEmpty(vistList)){
						mILoadDataView.showNoData();
					}
				} else {
					mILoadDataView.loadMoreData(vistList);
				}

			}

			@Override
			public void onError(String msg) {
				// Failures are only logged, so the view gets no callback from this observer.
				LogUtils.e(VisitListPresenter.class,"拜访列表error："+msg);
			}
		});
	}
}
