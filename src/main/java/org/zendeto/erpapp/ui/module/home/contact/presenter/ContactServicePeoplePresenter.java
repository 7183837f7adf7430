/*
 * Presenter for a contact's service-people screen, where each public method sends one request
 * through the inherited request helper with the token from getToken() and routes the answer to a
 * callback on the stored view. Fetching the list hands the view only the first entity of the
 * result. Removing an authorization reports success with no payload. The status check passes the
 * first string of the result to the view. Failures of the first two calls are logged; a failed
 * status check gets no handling in its own callback.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactServicePeopleEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactServicePeopleView;
import org.zendeto.erpapp.ui.util.LogUtils;

@SuppressWarnings("rawtypes")
public class ContactServicePeoplePresenter extends BasePresenter {
	/**
	 * The same object given to the superclass, kept here with its own interface type so the
	 * callbacks can call the screen-specific methods.
	 */
	private IContactServicePeopleView mIContactServicePeopleView;
	
	public ContactServicePeoplePresenter(IContactServicePeopleView iLoadDataView) {
		super(iLoadDataView);
		this.mIContactServicePeopleView = iLoadDataView;
	}
	
	/**
	 * 获取客户详情（获取服务人列表）
	 */
	public void getServicePeopleList(String contactId) {
		request(mRetrofitApi.getServiceList(getToken(), contactId),
				new BaseObserver<ContactServicePeopleEntity>(mIContactServicePeopleView, true) {

					@Override
					public void onSuccess(ResultEntity<ContactServicePeopleEntity> resultEntity) {
						// The server answer comes as a list, and only its first element reaches
						// the view, so the result is treated as one entity wrapped in a list.
						List<ContactServicePeopleEntity> data = resultEntity.getData();
						mIContactServicePeopleView.loadData(data.get(0));
					}

					@Override
					public void onError(String errMsg) {
						LogUtils.e(ChooseContactPresenter.class, "客户详情获取服务人列表error：" + errMsg);
					}
				});
	}
	
	/**
	 * 客户详情 取消服务人授权
	 */
	public void deleteAuth(String contactId, String userId) {
		// The String payload is never read on success; the view only learns that the authorization
		// was removed.
		request(mRetrofitApi.deleteAuth(getToken(), contactId, userId),
				new BaseObserver<String>(mIContactServicePeopleView) {

					@Override
					public void onSuccess(ResultEntity<String> resultEntity) {
						mIContactServicePeopleView.deleteAuthSuccessful();
					}

					@Override
					public void onError(String errMsg) {
						LogUtils.e(ChooseContactPresenter.class, "客户详情取消服务人授权error：" + errMsg);
					}
				});
	}
	
	/**
	 * 检查客户状态
	 */
	public void checkContactStatus(String contactId) {
		request(mRetrofitApi.checkContactStatus(getToken(), contactId),
				new BaseObserver<String>(mIContactServicePeopleView) {
					
					@Override
					public void onSuccess(ResultEntity<String> resultEntity) {
						// The status is taken as the first string of the data list and passed
						// through unchanged, leaving its meaning to the view.
						List<String> data = resultEntity.getData();
						String str = data.get(0);
						mIContactServicePeopleView.checkContactStatus(str);
					}
					
					// Left empty, so a failed check produces no log entry and no view call from
					// this handler.
					@Override
					public void onError(String errMsg) {
					}
				});
	}
}
