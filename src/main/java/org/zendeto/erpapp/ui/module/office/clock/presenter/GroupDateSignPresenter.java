/*
 * Pages through a team's sign-in list for one date, 20 rows per page, and routes each page to an
 * ILoadDataView. Page 1 replaces the data shown, or switches to the no-data state when it is
 * empty. Higher pages are appended through loadMoreData.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.GroupDateSignListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * Description:团队日期签到
 *
 */
public class GroupDateSignPresenter extends BasePresenter {

	private ILoadDataView<List<GroupDateSignListEntity>> mListILoadDataView;

	public GroupDateSignPresenter(ILoadDataView<List<GroupDateSignListEntity>> view) {
		super(view);
		this.mListILoadDataView = view;
	}

	/**
	 * 查询团队当天考勤
	 * @param currentPage
	 * @param groupId
	 * @param dateTime
	 */
	public void getGroupDateSignList(final int currentPage, String groupId, String dateTime) {

		// The page size of 20 is fixed here. currentPage is captured by the observer and picks the
		// branch below once the response arrives.
		request(mRetrofitApi.getGroupDateSignList(getToken(), groupId, dateTime, currentPage, 20),
				new BaseObserver(mListILoadDataView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<GroupDateSignListEntity> statusList = (List<GroupDateSignListEntity>) resultEntity.getData();
				if (currentPage == 1) {
					if (ValidationUtil.isEmpty(statusList)) {
						mListILoadDataView.showNoData();
						return;
					}
					mListILoadDataView.loadData(statusList);
				} else {
					// Later pages are forwarded even when empty. For example, page 3 with no rows
					// calls loadMoreData with an empty list.
					mListILoadDataView.loadMoreData(statusList);
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询团队当天考勤 error:" + msg);
			}
		});

	}
}
