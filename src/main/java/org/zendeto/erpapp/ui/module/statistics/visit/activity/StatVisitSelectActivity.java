/*
 * Builds the filter items for the visit-method statistics and, on confirm, turns the choices into
 * a VisitMethodStatVO. setData reuses the item list passed in from StatVisitActivity when it has
 * one. Otherwise it creates a date item and an employment item, plus a department-and-user item
 * for managers. processSure reads the items back by tag and converts the dates into start and end
 * strings. It then hands the query and the item list to setIntentResult.
 */
package org.zendeto.erpapp.ui.module.statistics.visit.activity;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.vo.VisitMethodStatVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatVisitSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {


	@SuppressWarnings("unchecked")
	@Override
	protected List<MultiSelectItem> setData() {
		Intent intent = getIntent();
		List<MultiSelectItem> temp = (List<MultiSelectItem>) intent
				.getSerializableExtra("temp_select_model");
		String[] date = intent.getStringArrayExtra("default_data");
		String injob = intent.getStringExtra("default_in_job");
		String deptId = intent.getStringExtra("default_dept_id");
		String deptName = intent.getStringExtra("default_dept_name");
		// A non-empty list from an earlier selection is returned as is, so the other default
		// extras are then ignored.
		List<MultiSelectItem> multiSelectItemList = temp;
		if (ValidationUtil.isEmpty(multiSelectItemList)) {
			multiSelectItemList = new ArrayList<>();
			if (UserManager.instance.getUserInfo() != null
					&& "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {// 是否负责中心，显示人员筛选
				MultiSelectItem multiSelectItem1 = new MultiSelectItem();
				multiSelectItem1.setIsManager("Y");
				multiSelectItem1.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
				multiSelectItem1.setTag(TAG_DEPT_AND_USER);
				multiSelectItem1.setDeptName(deptName);
				multiSelectItem1.setDeptId(deptId);
				multiSelectItemList.add(multiSelectItem1);
			}

			// Date and employment options come from string arrays. The date item's default is the
			// one-element array from the caller, and the employment item's default is the current
			// label.
			List<String> visitDate = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
			List<String> visitInWork = Arrays.asList(getResources().getStringArray(R.array.visit_in_work));

			MultiSelectItem dateSelectItem = new MultiSelectItem(TAG_DATE, getString(R.string.visit_date),
					visitDate, MultiSelectType.CUSTOM_ITEM_SELECT, date, null, null);
			multiSelectItemList.add(dateSelectItem);

			MultiSelectItem injobSelectItem = new MultiSelectItem(TAG_INCUMBENT, getString(R.string.is_work),
					visitInWork, MultiSelectType.NORMAL_ITEM_SELECT, injob, null, null);
			multiSelectItemList.add(injobSelectItem);
		}

		return multiSelectItemList;
	}





	@Override
	protected BaseSelectPresenter createPresenter() {
		return new BaseSelectPresenter(this);
	}

	@Override
	protected void processSure() {
		List<MultiSelectItem> selectItemList = getData(); // 获取多选中所选择的数据
		// Values whose items are absent stay null; for example, deptId and userId stay null when
		// there is no manager item.
		String date[] = null;
		String deptId = null;
		String userId = null;
		String inJob = null;
		for (MultiSelectItem item : selectItemList) {
			String[] customSelect = item.getCustomSelect();
			if (!ValidationUtil.isEmpty(customSelect) && TAG_DATE == item.getTag()) {
				// 处理时间
				date = customSelect;
			}
			if (TAG_DEPT_AND_USER == item.getTag()) {// 获取人员或部门
				deptId = item.getDeptId();
				userId = item.getUserId();
			}

			if (TAG_INCUMBENT == item.getTag()) {// 是否在职
				// Any employment label other than the two known ones leaves inJob null.
				if (getString(R.string.work_in).equals(item.getNormalSelect())) {
					inJob = "A";
				} else if (getString(R.string.no_work_in).equals(item.getNormalSelect())){
					inJob = "I";
				}
			}
		}

		// 返回结果并关闭当前页面
		VisitMethodStatVO customerNumSelectBaseModel = new VisitMethodStatVO();
		customerNumSelectBaseModel.setUserId(userId);
		customerNumSelectBaseModel.setDeptId(deptId);
		customerNumSelectBaseModel.setIncumbent(inJob);

		// One date value is a label converted to a start/end pair. Two values are explicit days,
		// extended with start and end times. No date leaves the query's dates unset.
		if (!ValidationUtil.isEmpty(date) && date.length == 1) {
			date = DateUtils.ChineseConverToStr(date[0]);
		}else if (!ValidationUtil.isEmpty(date) && date.length == 2) {
			date[0] = DateUtils.strAddStartTime(date[0]);
			date[1] = DateUtils.strAddEndTime(date[1]);
		}
		if (!ValidationUtil.isEmpty(date)) {
			customerNumSelectBaseModel.setVisitDateStart(date[0]);
			customerNumSelectBaseModel.setVisitDateEnd(date[1]);// 结束时间
		}
		setIntentResult(customerNumSelectBaseModel, (Serializable) selectItemList);

	}

	/**
	 * Tags StatVisitActivity also uses to find the date and employment items in the returned list.
	 */
	public static final int TAG_DATE = 1;// 日期

	public static final int TAG_INCUMBENT = 2;// 是否在职
	
}
