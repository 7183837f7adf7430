/*
 * Pages through a contact's visit records that are also filtered by a grade id, typed as
 * ContactVisitEntity lists. It uses the same page rule as the other list presenters: page 1
 * replaces the view's contents and shows the empty state when nothing came back, and later pages
 * are appended.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactVisitEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

@SuppressWarnings("rawtypes")
public class GradeVisitPresenter extends BasePresenter {
	/**
	 * Typed view, so loadData and loadMoreData receive List<ContactVisitEntity> without casts.
	 */
	private ILoadDataView<List<ContactVisitEntity>> mILoadDataView;
	
	public GradeVisitPresenter(ILoadDataView<List<ContactVisitEntity>> iLoadDataView) {
		super(iLoadDataView);
		this.mILoadDataView = iLoadDataView;
	}
	
	/**
	 * 获取客户详情(教务)拜访列表
	 */
	public void getVisitList(String contactId, String gradeId, int currentPage) {
		// Both the contact id and the grade id go into the request, and the callback captures the
		// page number to choose between replacing and appending.
		request(mRetrofitApi.getGradeVisitList(getToken(), contactId, gradeId, currentPage),
				new BaseObserver<ContactVisitEntity>(mILoadDataView, true) {
					
					@Override
					public void onSuccess(ResultEntity<ContactVisitEntity> resultEntity) {
						List<ContactVisitEntity> list = resultEntity.getData();
						String json = list.toString();
						LogUtils.e(ContactOpportunityPresenter.class, "list:" + json);
						// On page 1, an empty result calls loadData with that empty list and then
						// showNoData; on page 2, an empty result only calls loadMoreData with it.
						if (currentPage == 1) {
							mILoadDataView.loadData(list);
							if (ValidationUtil.isEmpty(list)) {
								LogUtils.e(ContactOpportunityPresenter.class, "isEmpty.....");
								mILoadDataView.showNoData();
							}
						} else {
							mILoadDataView.loadMoreData(list);
						}
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(GradeVisitPresenter.class, "客户详情教务拜访跟进列表error：" + errMsg);
					}
				});
	}
}
