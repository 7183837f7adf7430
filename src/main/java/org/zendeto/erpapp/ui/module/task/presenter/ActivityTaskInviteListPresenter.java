package org.zendeto.erpapp.ui.module.task.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.UpdateActivityCorrelationTaskVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.activityInvite.presenter.ActivityInviteListPresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskInvaiteListView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class ActivityTaskInviteListPresenter extends BasePresenter {

	private ITaskInvaiteListView mILoadDataView;

	public ActivityTaskInviteListPresenter(ITaskInvaiteListView iLoadDataView) {
		super(iLoadDataView);
		mILoadDataView = iLoadDataView;
	}

	/**
	 * 获取任务活动邀约的邀约列表数据
	 *
	 * @param activityId
	 * @param contactMobile
	 */
	public void getActivitySignList(String activityId, String contactMobile, int currentPage, String sortField, String sortOrder) {
		// An empty SearchEntity is sent, so the list is narrowed only by activityId and
		// contactMobile, plus the given sort; currentPage picks the page.
		request(mRetrofitApi.getActivitySignListByContactMobile(getToken(), activityId, contactMobile, new SearchEntity(), sortField, sortOrder, currentPage),
				new BaseObserver(mILoadDataView, true) {

					@Override
					public void onSuccess(ResultEntity signListEntities) {
						// Data is handed to the view unchecked, so the view must accept a null or
						// empty list. Page 1 replaces the list and later pages append to it.
						List signListEntityList = signListEntities.getData();
						if (currentPage == 1) {
							mILoadDataView.loadData(signListEntityList);
						} else {
							mILoadDataView.loadMoreData(signListEntityList);
						}
					}

					@Override
					public void onError(String msg) {
						// Failures are only logged and the view gets no callback.
						LogUtils.e(ActivityInviteListPresenter.class, "获取当前登登录人活动报名记录error：" + msg);
					}
				});
	}

	/**
	 * 更新活动报名的关联任务
	 *
	 * @param activitySignId
	 * @param taskId
	 * @param clueId
	 * @param signType       记录的来源
	 */
	public void updateActivityCorrelationTask(String activitySignId, String taskId, String clueId, String signType) {
		UpdateActivityCorrelationTaskVo vo = new UpdateActivityCorrelationTaskVo();
		vo.setActivitySignId(activitySignId);
		vo.setTaskId(taskId);
		// The signType argument travels to the server as the VO's sourceType.
		vo.setSourceType(signType);
		vo.setClueId(clueId);

		request(mRetrofitApi.updateActivityCorrelationTask(getToken(), vo),
				new BaseObserver<ResultEntity>(mILoadDataView, true) {

					@Override
					public void onSuccess(ResultEntity resultEntity) {
						// The view hears only about success. A failed update is logged and nothing
						// else happens.
						mILoadDataView.updateActivityCorrelationTaskSuccess();
					}

					@Override
					public void onError(String msg) {
						LogUtils.e(ActivityInviteListPresenter.class, "获取当前登登录人活动报名记录error：" + msg);
					}
				});
	}

}
