/*
 * Loads, checks and submits one task's detail form for ITaskDetailView. Each method sends one
 * request through BasePresenter.request with the current token and reports back through a matching
 * view callback. Code lookups hand the requested code back with the data, so the view can tell
 * replies apart. submitTask and getTaskList show a blocking loader themselves and hide it in both
 * their success and error callbacks. getTaskList builds a fresh search from copies of the given
 * filter fields, translating option labels to Y, U or N codes, and can add a status field.
 */
package org.zendeto.erpapp.ui.module.task.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.task.TaskBossStatus;
import org.zendeto.erpapp.backend.entity.task.TaskDetailsEntity;
import org.zendeto.erpapp.backend.entity.task.TaskEntity;
import org.zendeto.erpapp.backend.entity.task.TaskListEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TaskDetailPresenter extends BasePresenter {
	
	private ITaskDetailView mITaskDetailView;
	
	public TaskDetailPresenter(ITaskDetailView iTaskDetailView) {
		super(iTaskDetailView);
		mITaskDetailView = iTaskDetailView;
	}
	
	/**
	 * Sends the same code back to the view with the data, so several lookups in flight at once can
	 * be matched to their fields; the data goes through unchecked and may be empty.
	 */
	public void getCodeValue(String code) {
		request(mRetrofitApi.getCodeValue(getToken(), code),
				new BaseObserver(mITaskDetailView) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						mITaskDetailView.setCodeValue(code, data);
					}
					
					@Override
					public void onError(String msg) {
						LogUtils.e(TaskDetailPresenter.class, "获取编码出错error：" + msg);
					}
				});
	}
	
	/**
	 * Works like getCodeValue but calls a different endpoint and reports through setCodeEntity,
	 * again keyed by the requested code.
	 */
	public void getByCodeEntity(String code) {
		request(mRetrofitApi.getByCodeValueModel(getToken(), code),
				new BaseObserver(mITaskDetailView) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						mITaskDetailView.setCodeEntity(code, data);
					}
					
					@Override
					public void onError(String msg) {
						LogUtils.e(TaskDetailPresenter.class, "获取编码出错error：" + msg);
					}
				});
	}
	
	public void getTaskDetail(String taskId) {
		request(mRetrofitApi.getTaskDetail(getToken(), taskId),
				new BaseObserver<List<TaskDetailsEntity>>(mITaskDetailView, true) {
					
					@Override
					public void onSuccess(ResultEntity<List<TaskDetailsEntity>> resultEntity) {
						List<TaskDetailsEntity> taskDetailsEntities = resultEntity.getData();
						// Only the first detail record is used; an empty result gives the view
						// null, so setTaskFormDetail must handle having no form.
						if (ValidationUtil.isEmpty(taskDetailsEntities)) {
							mITaskDetailView.setTaskFormDetail(null);
						} else {
							mITaskDetailView.setTaskFormDetail(taskDetailsEntities.get(0));
						}
					}
					
					@Override
					public void onError(String msg) {
						LogUtils.e(TaskDetailPresenter.class, "获取任务列表error：" + msg);
					}
				});
	}
	
	/**
	 * Changes the given taskFormDetail in place before sending it; the loader is shown before the
	 * request and cleared only in the callbacks.
	 */
	public void submitTask(TaskDetailsEntity taskFormDetail, List<String> contactPaintOptions) {
		mITaskDetailView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
		// A null or empty option list leaves the entity's existing contactPaintOptions as they
		// were.
		if (contactPaintOptions != null && contactPaintOptions.size() > 0) {
			String paintOptionsStr = "";
			for (int i = 0; i < contactPaintOptions.size(); i++) {
				// The last item gets no trailing comma, so ["A","B","C"] becomes "A,B,C" and a
				// single item "A" stays "A".
				if (i == contactPaintOptions.size() - 1) {
					paintOptionsStr += contactPaintOptions.get(i);
				} else {
					paintOptionsStr += contactPaintOptions.get(i) + ",";
				}
			}
			taskFormDetail.setContactPaintOptions(paintOptionsStr);
		}
		request(mRetrofitApi.submitTask(getToken(), taskFormDetail),
				new BaseObserver<ResultEntity>(mITaskDetailView) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						mITaskDetailView.hideLoading();
						mITaskDetailView.taskSuccessfulCallback();
					}
					
					@Override
					public void onError(String msg) {
						// On failure the loader is cleared and the error logged, but the view gets
						// no failure callback, so taskSuccessfulCallback is its only outcome
						// signal.
						mITaskDetailView.hideLoading();
						LogUtils.e(TaskDetailPresenter.class, "提交任务error：" + msg);
					}
				});
	}
	
	/**
	 * taskFormDetail is not sent; it is handed back with the result so the view can apply the boss
	 * status to the same form.
	 */
	public void getBossStatus(String relationId, TaskDetailsEntity taskFormDetail) {
		request(mRetrofitApi.getBossStatus(getToken(), relationId),
				new BaseObserver<List<TaskBossStatus>>(mITaskDetailView) {
					
					@Override
					public void onSuccess(ResultEntity<List<TaskBossStatus>> resultEntity) {
						List<TaskBossStatus> data = resultEntity.getData();
						// Only the first record's bossStatus is reported; an empty result, like an
						// error, produces no view callback at all.
						if (!ValidationUtil.isEmpty(data)) {
							mITaskDetailView.getBossStatus(data.get(0).getBossStatus(), taskFormDetail);
						}
					}
					
					@Override
					public void onError(String msg) {
					}
				});
	}
	
	/**
	 * 获取当前任务详情的任务列表
	 * 
	 * @param currentPage
	 * @param searchEntity
	 * @param status
	 *            任务状态
	 * @param pageSize
	 */
	public void getTaskList(int currentPage, SearchEntity searchEntity, String status, String pageSize) {
		mITaskDetailView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
		SearchEntity searchEntity1 = new SearchEntity();
		List<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<>();
		if (searchEntity != null) {
			List<SearchEntity.SearchFieldsEntity> searchFields1 = searchEntity.getSearchFields();
			if (!ValidationUtil.isEmpty(searchFields1)) {
				for (SearchEntity.SearchFieldsEntity searchFieldsEntity : searchFields1) {
					// Values are rewritten on the clone, so the caller's SearchEntity keeps its
					// display labels for later reuse.
					SearchEntity.SearchFieldsEntity searchFieldsEntity1 = searchFieldsEntity.clone();
					searchFields.add(searchFieldsEntity1);
					// Each value becomes "Y" if it equals the first entry of any of the four
					// arrays, "U" if it equals the literal "暂不确定", and "N" otherwise; a value
					// equal to task_field_phone[0] thus becomes "Y". getValue must not return null
					// here.
					if (searchFieldsEntity1.getValue().equals(
							CrmApplication.getInstance().getResources()
									.getStringArray(R.array.common_field_yes_no)[0])) {
						searchFieldsEntity1.setValue("Y");
					} else if (searchFieldsEntity1.getValue().equals(
							CrmApplication.getInstance().getResources()
									.getStringArray(R.array.task_field_phone)[0])) {
						searchFieldsEntity1.setValue("Y");
					} else if (searchFieldsEntity1.getValue().equals(
							CrmApplication.getInstance().getResources().getStringArray(R.array.task_field_6p)[0])) {
						searchFieldsEntity1.setValue("Y");
					} else if (searchFieldsEntity1.getValue().equals(
							CrmApplication.getInstance().getResources()
									.getStringArray(R.array.task_field_intention)[0])) {
						searchFieldsEntity1.setValue("Y");
					} else if (searchFieldsEntity1.getValue().equals("暂不确定")) {
						searchFieldsEntity1.setValue("U");
					} else {
						searchFieldsEntity1.setValue("N");
					}
				}
			}
		}
		// The status goes last as an exact, non-range match against the task model, after all
		// filter fields.
		if (StringUtils.isNotEmpty(status)) {
			SearchEntity.SearchFieldsEntity entity = new SearchEntity.SearchFieldsEntity();
			entity.setFieldName("status");
			entity.setValue(status);
			entity.setIsRange("N");
			entity.setModelName("com.bosum.web.task.model.TaskModel");
			searchFields.add(entity);
		}
		
		searchEntity1.setSearchFields(searchFields);
		// No sort field or order is sent, so the server's default order decides which task comes
		// first.
		request(mRetrofitApi.getTaskList(getToken(), currentPage, pageSize, searchEntity1, null, null),
				new BaseObserver<List<TaskEntity>>(mITaskDetailView, true) {
					
					@Override
					public void onSuccess(ResultEntity<List<TaskEntity>> resultEntity) {
						List<TaskEntity> data = resultEntity.getData();
						if (ValidationUtil.isEmpty(data)) {
							mITaskDetailView.hideLoading();
							return;
						}
						// Only the first row inside the first TaskEntity reaches setDataTaskInfo;
						// any further rows or pages are ignored.
						mITaskDetailView.setDataTaskInfo(data.get(0).getData().get(0));
						mITaskDetailView.hideLoading();
					}
					
					@Override
					public void onError(String msg) {
						LogUtils.e(TaskPresenter.class, "获取任务列表error：" + msg);
						mITaskDetailView.hideLoading();
					}
				});
	}
}
