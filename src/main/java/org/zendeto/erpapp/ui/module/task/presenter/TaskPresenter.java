/*
 * Loads pages of the task list and starts phone calls for ITaskView. getTaskList copies the
 * caller's filter fields, maps their labels to Y, U or N codes, and can add a status field. It
 * forwards the page, page size and sort to the server, and a first page replaces the view's list
 * while later pages append to it. callContact checks that both the logged-in user's mobile and the
 * client's number are present, then asks the server to start the call and passes the first
 * result's return string to the view.
 */
package org.zendeto.erpapp.ui.module.task.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.CallResultEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.task.TaskEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactDetailPresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TaskPresenter extends BasePresenter {
	
	private ITaskView mITaskView;
	
	public TaskPresenter(ITaskView iTaskView) {
		super(iTaskView);
		mITaskView = iTaskView;
	}
	
	/**
	 * 获取任务列表
	 * 
	 * @param currentPage
	 * @param searchEntity
	 * @param status
	 *            任务状态
	 * @param pageSize
	 *            每一页加载的数据量
	 */
	public void getTaskList(
			final int currentPage, SearchEntity searchEntity, String status, String pageSize, String sortField,
			String sortOrder) {
		List<SearchEntity.SearchFieldsEntity> searchFields = new ArrayList<>();
		SearchEntity searchEntity1 = new SearchEntity();
		if (searchEntity != null) {
			List<SearchEntity.SearchFieldsEntity> searchFields1 = searchEntity.getSearchFields();
			if (!ValidationUtil.isEmpty(searchFields1)) {
				for (SearchEntity.SearchFieldsEntity searchFieldsEntity : searchFields1) {
					// Mapping happens on a clone so the caller's SearchEntity keeps its labels and
					// can be sent again for the next page.
					SearchEntity.SearchFieldsEntity searchFieldsEntity1 = searchFieldsEntity.clone();
					searchFields.add(searchFieldsEntity1);
					// Same rule as TaskDetailPresenter.getTaskList: the first entry of any of the
					// four arrays becomes "Y", the literal "暂不确定" becomes "U", and every other
					// value becomes "N"; getValue must not be null.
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
		// A non-empty status is added as an exact match on the task model, after the user's filter
		// fields.
		if (StringUtils.isNotEmpty(status)) {
			SearchEntity.SearchFieldsEntity entity = new SearchEntity.SearchFieldsEntity();
			entity.setFieldName("status");
			entity.setValue(status);
			entity.setIsRange("N");
			entity.setModelName("com.bosum.web.task.model.TaskModel");
			searchFields.add(entity);
		}
		
		
		
		searchEntity1.setSearchFields(searchFields);
		// Unlike the detail screen's version, this request forwards sortField and sortOrder, so
		// paging keeps a stable order only if the caller passes the same pair for every page.
		request(mRetrofitApi.getTaskList(getToken(), currentPage, pageSize, searchEntity1, sortField, sortOrder),
				new BaseObserver<List<TaskEntity>>(mITaskView, true) {
					
					@Override
					public void onSuccess(ResultEntity<List<TaskEntity>> taskEntities) {
						List<TaskEntity> data = taskEntities.getData();
						// Page 1 with no data shows the empty state; otherwise the whole first
						// TaskEntity goes to loadData. A later page with no data returns quietly,
						// and a non-empty one appends only that entity's inner list.
						if (currentPage == 1) {
							if (ValidationUtil.isEmpty(data)) {
								mITaskView.showNoData();
								return;
							}
							mITaskView.loadData(data.get(0));
						} else {
							if (ValidationUtil.isEmpty(data)) {
								return;
							}
							mITaskView.loadMoreData(data.get(0).getData());
						}
					}
					
					@Override
					public void onError(String msg) {
						LogUtils.e(TaskPresenter.class, "获取任务列表error：" + msg);
					}
				});
	}
	
	/**
	 * 拨号接口
	 * 
	 * @param context
	 * @param phone
	 */
	public void callContact(Context context, String phone) {
		UserEntity userInfo = UserManager.instance.getUserInfo();
		// The user's own mobile is checked first, so a missing profile and a missing client number
		// give different toasts; neither case sends a request.
		if (userInfo == null || StringUtils.isEmpty(userInfo.getUserMobile())) {
			ToastUtils.showShortCenterToast(context, "手机号为空");
			return;
		}
		String curMobile = userInfo.getUserMobile();
		if (StringUtils.isEmpty(phone)) {
			ToastUtils.showShortCenterToast(context, "客户手机号为空");
			return;
		}
		// The call is placed between the user's mobile as the calling side and the client's phone.
		request(mRetrofitApi.startCall(getToken(), curMobile, phone),
				new BaseObserver<List<CallResultEntity>>(mITaskView) {
					
					@Override
					public void onSuccess(ResultEntity<List<CallResultEntity>> listResultEntity) {
						List<CallResultEntity> data = listResultEntity.getData();
						// Only the first result's return string reaches the view; the rest of the
						// list is ignored.
						mITaskView.callResult(data.get(0).getReturnString());
					}
					
					@Override
					public void onError(String msg) {
						LogUtils.e(ContactDetailPresenter.class, "拨号接口 error：" + msg);
					}
				});
	}
	
}
