/*
 * Fetches one page of coaches matching the given filters and routes the result into an
 * ILoadDataView. getCoachList turns the onlySeeMine flag into a "Y"/"N" string and sends the query
 * with the user's token. On success it picks one of three outcomes from currentPage and the data:
 * the no-data state, a first-page load, or an appended page.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CoachListPresenter extends BasePresenter {

	/**
	 * Kept next to the reference passed to super so the callbacks below can call the list methods
	 * loadData, loadMoreData and showNoData on the typed view.
	 */
	private ILoadDataView<List<CoachEntity>> mListILoadDataView;

	public CoachListPresenter(ILoadDataView<List<CoachEntity>> listILoadDataView) {
		super(listILoadDataView);
		this.mListILoadDataView = listILoadDataView;
	}

	/**
	 * 功能描述: 查询教练
	 * @param currentPage         当前页数
	 * @param userName            指定教练名
	 * @param serviceRegionName   服务区域
	 * @param expertArea          擅长领域
	 * @param status              状态
	 * @param startDate           开始时间
	 * @param endDate             结束时间
	 * @param onlySeeMine         是否只看我自己的
	 */
	public void getCoachList(final int currentPage, String userName, String serviceRegionName,
							 String expertArea, String status, String startDate, String endDate,
							 boolean onlySeeMine) {
		// The service takes the flag as a string: onlySeeMine true sends "Y", false sends "N".
		String isMineRecord;
		if (onlySeeMine) {
			isMineRecord = "Y";
		} else{
			isMineRecord = "N";
		}
		request(mRetrofitApi.getCoachListByCondition(getToken(), userName, serviceRegionName, expertArea, status,
				startDate, endDate, isMineRecord, currentPage), new BaseObserver(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// Page 1 replaces the list, so only an empty first page reaches showNoData; any
				// later page goes to loadMoreData even when it comes back empty.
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
				// A failure is only logged here; this callback passes nothing to the view.
				LogUtils.e(CoachListPresenter.class, "查询教练 error:" + msg);
			}
		});
	}
}
