/*
 * Builds the filter options for the task list and returns the user's choices to the calling
 * screen. setData restores a list passed in under "temp_select_model"; when that list is empty it
 * builds four single-choice items from resource string arrays, each bound to a field name and a
 * model name. processSure takes the current items from the base class and has BaseSelectPresenter
 * turn them into a SearchEntity. It then returns both the entity and the raw items, so the caller
 * can pass the items back next time and earlier selections reappear.
 */
package org.zendeto.erpapp.ui.module.task.activity;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：任务筛选界面
 * 
 */
public class TaskSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements IBaseSelectView {
	
	@Override
	protected List<MultiSelectItem> setData() {
		// The cast is unchecked, so whatever list a caller stored under this key is trusted to
		// hold MultiSelectItem objects.
		List<MultiSelectItem> selectModels = (List<MultiSelectItem>) getIntent()
				.getSerializableExtra("temp_select_model");
		if (ValidationUtil.isEmpty(selectModels)) {
			selectModels = new ArrayList<MultiSelectItem>();
			// These option texts come from resource arrays; TaskPresenter.getTaskList later turns
			// the first entry of task_field_6p, task_field_intention or task_field_phone into "Y"
			// when it builds the request.
			selectModels.add(new MultiSelectItem(-1, "是否是老板", Arrays.asList(getResources()
					.getStringArray(R.array.common_boss_yes_no)), MultiSelectType.NORMAL_ITEM_SELECT, "", "bossStatus",
					"com.bosum.web.task.model.TaskTrackModel"));
			selectModels.add(new MultiSelectItem(-1, "是否符合6p客户画像", Arrays.asList(getResources()
					.getStringArray(R.array.task_field_6p)), MultiSelectType.NORMAL_ITEM_SELECT, "", "contactStatus",
					"com.bosum.web.task.model.TaskTrackModel"));
			selectModels.add(new MultiSelectItem(-1, "报名意向", Arrays.asList(getResources()
					.getStringArray(R.array.task_field_intention)), MultiSelectType.NORMAL_ITEM_SELECT, "", "intentionStatus",
					"com.bosum.web.task.model.TaskTrackModel"));
			selectModels.add(new MultiSelectItem(-1, "电话是否接通", Arrays.asList(getResources()
					.getStringArray(R.array.task_field_phone)), MultiSelectType.NORMAL_ITEM_SELECT, "", "phoneStatus",
					"com.bosum.web.task.model.TaskTrackModel"));
		}
		return selectModels;
	}
	
	@Override
	protected void processSure() {
		List<MultiSelectItem> multiSelectItems = getData();
		SearchEntity searchEntity = mPresenter.convertSearchUnContainAgency(multiSelectItems);
		Intent intent = new Intent();
		intent.putExtra("base_select_model", searchEntity);
		// The cast only satisfies putExtra's signature; the list and its items must really be
		// serializable at runtime for the result to be delivered.
		intent.putExtra("temp_select_model", (Serializable) multiSelectItems);
		// RESULT_OK tells the caller both extras are present; finish returns control to it right
		// away.
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	
	@Override
	protected BaseSelectPresenter createPresenter() {
		return new BaseSelectPresenter(this);
	}
}
