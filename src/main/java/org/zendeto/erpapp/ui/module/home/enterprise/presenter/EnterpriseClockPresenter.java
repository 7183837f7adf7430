/*
 * Drives the main list of enterprise-visit records and the actions taken from it.
 * getEnterpriseClockList pages through records using a filter and a "Y"/"N" only-mine flag,
 * following the first-page/next-page split. The other three methods each send one request. They
 * pass the result, or the caller's own arguments, back to the same IEnterpriseClockView.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockPresenter extends BasePresenter {

	/**
	 * Typed as IEnterpriseClockView so the callbacks below can reach cancelSuccess, setCodeValue
	 * and phoneCode as well as the list methods.
	 */
	private IEnterpriseClockView mListILoadDataView;

	public EnterpriseClockPresenter(IEnterpriseClockView listILoadDataView) {
		super(listILoadDataView);
		this.mListILoadDataView = listILoadDataView;
	}

	/**
	 * 功能描述: 查询入企记录列表
	 * @param userName
	 * @param entity
	 * @param expertName
	 * @param isMine       仅查看自己
	 * @param currentPage  当前页数
	 */
	public void getEnterpriseClockList(String userName, SearchEntity entity, String expertName, boolean isMine, final int currentPage) {
		// A null filter becomes an empty SearchEntity, so the request always carries one.
		if (entity == null) {
			entity = new SearchEntity();
		}
		// isMine is sent as a string: true gives "Y", false gives "N".
		request(mRetrofitApi.getCoachRecordList(getToken(), userName, entity, expertName, isMine ? "Y" : "N", currentPage),
				new BaseObserver(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// Page 1 either shows the no-data state or replaces the list; any later page, even
				// an empty one, goes to loadMoreData.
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
				LogUtils.e(EnterpriseClockPresenter.class, "查询入企记录列表 error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 取消入企
	 * @param id   入企记录id
	 * @param reason       取消入企原因
	 */
	public void cancelEnterpriseRecord(String id, String reason) {
		request(mRetrofitApi.cancelEnterpriseRecord(getToken(), id, reason), new BaseObserver(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// The view is told the reason the caller supplied, not anything read from the
				// response.
				mListILoadDataView.cancelSuccess(reason);
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EnterpriseClockPresenter.class, "取消入企 error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 获取编码值
	 */
	public void getCode() {
		// Requests the "ENTER_ENTERPRISE_SERVICE" code list through getCodeValue, a different call
		// from the getByCodeValueModel used in the details presenter. The whole data list is
		// forwarded unfiltered.
		request(mRetrofitApi.getCodeValue(getToken(), "ENTER_ENTERPRISE_SERVICE"),
				new BaseObserver(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				mListILoadDataView.setCodeValue(resultEntity.getData());
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EnterpriseClockPresenter.class, "获取编码值：error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 校验用户输入的验证码是否正确
	 * @param code     验证码
	 * @param recordId     入企记录ID
	 */
	public void checkPhoneCode(String code, String  recordId) {
		request(mRetrofitApi.checkPhoneCode(getToken(), code, recordId),
				new BaseObserver(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List list = resultEntity.getData();
				// An empty answer is logged and the view is not called. Otherwise the first
				// element is cast to String and passed with the caller's recordId, so the view
				// knows which record the result belongs to.
				if (ValidationUtil.isEmpty(list)) {
					LogUtils.e(EnterpriseClockPresenter.class, "校验验证码 error: empty data");
					return;
				}
				mListILoadDataView.phoneCode((String) list.get(0), recordId);
			}

			@Override
			public void onError(String msg) {

			}
		});
	}
}
