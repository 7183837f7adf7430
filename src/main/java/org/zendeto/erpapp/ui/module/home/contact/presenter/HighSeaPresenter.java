/*
 * Drives the high-sea screen, which offers a paged, keyword-filtered list and a claim action for
 * one contact. Unlike the other list presenters here, every page goes to the same setSeaHighData
 * call, so any difference between replacing and appending is left to the view. A successful claim
 * is reported through claimContactSuccessful.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IHighSeaView;
import org.zendeto.erpapp.ui.util.LogUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HighSeaPresenter extends BasePresenter {
	private IHighSeaView mIHighSeaView;
	
	public HighSeaPresenter(IHighSeaView iHighSeaView) {
		super(iHighSeaView);
		this.mIHighSeaView = iHighSeaView;
	}
	
	/**
	 * 获取公海列表
	 */
	public void getHighSeaList(int currentPage, String keyword) {
		request(mRetrofitApi.getHighSeaList(getToken(), currentPage, keyword),
				new BaseObserver(mIHighSeaView, true) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List list = resultEntity.getData();
						mIHighSeaView.setSeaHighData(list);
						// The empty state is shown only for page 1, and both a null list and a
						// zero-size list count as empty; an empty page 4 just passes the empty
						// list to the view.
						if (currentPage == 1 && (list == null || list.size() == 0)) {
							mIHighSeaView.showNoData();
						}
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(ContactListPresenter.class, "公海列表error：" + errMsg);
					}
				});
	}
	
	/**
	 * 领取客户
	 */
	public void claimContact(String contactId) {
		request(mRetrofitApi.claimContact(getToken(), contactId),
				new BaseObserver(mIHighSeaView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						mIHighSeaView.claimContactSuccessful();
					}
					
					// A failed claim gets no handling here; the view is told only about success.
					@Override
					public void onError(String errMsg) {
					}
				});
	}
}
