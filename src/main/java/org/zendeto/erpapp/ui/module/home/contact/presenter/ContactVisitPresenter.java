/*
 * Loads a contact's visit records page by page for a generic list view. The page number the caller
 * passes decides what happens: page 1 replaces the view's data and also shows the empty state when
 * nothing came back, while any other page is appended through loadMoreData.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ContactVisitPresenter extends BasePresenter {
	private ILoadDataView mILoadDataView;
	
	public ContactVisitPresenter(ILoadDataView iLoadDataView) {
		super(iLoadDataView);
		this.mILoadDataView = iLoadDataView;
	}
	
	/**
	 * 获取客户详情拜访列表
	 */
	public void getVisitList(String contactId, int currentPage) {
		request(mRetrofitApi.getDetailVisitList(getToken(), contactId, currentPage),
				new BaseObserver(mILoadDataView, true) {

					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List list = resultEntity.getData();
						// The list is turned into text only for the log line below; nothing else
						// reads it.
						String json = list.toString();
						LogUtils.e(ContactOpportunityPresenter.class, "list:" + json);
						// Page 1 is a fresh load, so calling with page 3 appends page 3's items
						// and never shows the empty state, even if the result is empty.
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
						LogUtils.e(ChooseContactPresenter.class, "客户详情拜访列表error：" + errMsg);
					}
				});
	}
}
