/*
 * Loads the detail of one visit from either the grade or the normal endpoint, and passes the first
 * returned entry to the view. If the result list is empty, the view is not called, and errors are
 * ignored.
 */
package org.zendeto.erpapp.ui.module.home.visit.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.VisitDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.visit.view.IVisitDetailView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class VisitDetailPresenter extends BasePresenter {

	private IVisitDetailView mIVisitDetailView;

	public VisitDetailPresenter(IVisitDetailView view) {
		super(view);
		this.mIVisitDetailView = view;
	}

	public void getVisitDetail(String trackId, boolean isGrade) {
		// isGrade selects the endpoint; the same token and track id go to either one.
		request(isGrade ? mRetrofitApi.getGradeVisitDetail(getToken(), trackId) : mRetrofitApi.getVisitDetail(getToken(), trackId), new BaseObserver(mIVisitDetailView) {

			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<VisitDetailEntity> data = resultEntity.getData();
				// An empty or null result leaves the view untouched, and further entries are
				// ignored.
				if (!ValidationUtil.isEmpty(data)) {
					mIVisitDetailView.setVisitDetail(data.get(0));
				}
			}

			@Override
			public void onError(String msg) {

			}
		});
	}
}
