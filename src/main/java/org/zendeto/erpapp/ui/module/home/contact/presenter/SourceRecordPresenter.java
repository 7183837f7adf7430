/*
 * Fetches the source records of one contact in a single request without paging and hands them to a
 * typed list view, showing the empty state when none came back.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.SourceRecordEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

@SuppressWarnings("rawtypes")
public class SourceRecordPresenter extends BasePresenter {
	private ILoadDataView<List<SourceRecordEntity>> mILoadDataView;
	
	public SourceRecordPresenter(ILoadDataView<List<SourceRecordEntity>> iLoadDataView) {
		super(iLoadDataView);
		this.mILoadDataView = iLoadDataView;
	}
	
	/**
	 * 根据客户id获取来源记录
	 */
	public void getListByContactId(String contactId) {
		request(mRetrofitApi.getSourceRecordList(getToken(), contactId),
				new BaseObserver<SourceRecordEntity>(mILoadDataView, true) {
					
					@Override
					public void onSuccess(ResultEntity<SourceRecordEntity> resultEntity) {
						List<SourceRecordEntity> list = resultEntity.getData();
						// The list is turned into text only for the log line below.
						String json = list.toString();
						LogUtils.e(ContactOpportunityPresenter.class, "list:" + json);
						// The result always replaces the view's data; when it is empty, showNoData
						// follows loadData, so the view first receives the empty list.
						mILoadDataView.loadData(list);
						if (ValidationUtil.isEmpty(list)) {
							mILoadDataView.showNoData();
						}
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(ChooseContactPresenter.class, "客户详情拜访列表error：" + errMsg);
					}
				});
	}
}
