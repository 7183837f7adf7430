/*
 * Builds the opportunity filter screen's option rows and turns the user's choices into a
 * SelectOpportunityListVO result. setData reuses the items passed in as "temp_select_model" when
 * there are any; otherwise it builds defaults, adding a department-and-user picker for managers
 * followed by six filter rows, each tied to a field name of a server model. Three rows start
 * without options and are filled when the code-value lookups started in initData come back through
 * setCodeValueList, which matches them by tag. processSure turns the items into a search entity,
 * adds the chosen user and department, and returns both.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectOpportunityListVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.home.opportunity.presenter.OpportunitySelectPresenter;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OpportunitySelectActivity extends BaseSelectActivity2<OpportunitySelectPresenter> {

	/**
	 * 销售阶段
	 */
	private static final int TAG_SALE_STAGE = 1;
	/**
	 * 客户等级
	 */
	private static final int TAG_CAL_LEVEL = 2;
	/**
	 * 预计产品
	 */
	private static final int TAG_CAL_PRODUCT = 6;

	@Override
	protected List<MultiSelectItem> setData() {
		List<MultiSelectItem> data = (List<MultiSelectItem>)getIntent().getSerializableExtra("temp_select_model");
		// Items handed back from OpportunityListActivity are returned as they are, keeping the
		// earlier selections; only an empty or missing list leads to freshly built defaults.
		if (ValidationUtil.isEmpty(data)) {
			data = new ArrayList<>();
			// The department-and-user picker is added only when user info exists and the manager
			// flag is "Y", and it starts at the logged-in user's own department and user.
			if (UserManager.instance.getUserInfo() != null
					&& "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
				//数据权限，添加选择框，只有领导才具有功能
				MultiSelectItem item = new MultiSelectItem();
				item.setIsManager("Y");
				item.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
				item.setTag(TAG_DEPT_AND_USER);
				if (UserManager.instance.getUserInfo() != null) {
					item.setDeptId(UserManager.instance.getUserInfo().getDeptId());
					item.setDeptName(UserManager.instance.getUserInfo().getDeptName());
					item.setUserId(UserManager.instance.getUserInfo().getUserId());
					item.setUserName(UserManager.instance.getUserInfo().getUserName());
				}
				data.add(item);
			}
			// These three rows take their option lists from string resources, so their options are
			// fixed.
			List<String> dateList = Arrays.asList(getResources().getStringArray(R.array.opportunity_select_date_array));
			List<String> contactTypeList = Arrays.asList(getResources().getStringArray(R.array.select_contact_type));
			List<String> oporStatusList = Arrays.asList(getResources().getStringArray(R.array.opportunity_select_status));
			// Rows with a real tag and null options are filled later by refreshData. Rows tagged
			// -1 carry fixed lists and are never refreshed, because setCodeValueList refreshes
			// only tags 1, 2 and 6.
			data.add(new MultiSelectItem(TAG_SALE_STAGE, getString(R.string.sale_stage), null, MultiSelectType.NORMAL_ITEM_SELECT, "",
					"salesStage", "com.bosum.web.contact.model.BusinessOpportunityModel"));
			data.add(new MultiSelectItem(TAG_CAL_LEVEL, getString(R.string.cal_level), null, MultiSelectType.NORMAL_ITEM_SELECT, "", "userGrade",
					"com.bosum.web.contact.model.BusinessOpportunityModel"));
			data.add(new MultiSelectItem(-1, getString(R.string.oppor_status), oporStatusList, MultiSelectType.NORMAL_ITEM_SELECT, "", "opportStatus",
					"com.bosum.web.contact.model.BusinessOpportunityModel"));
			data.add(new MultiSelectItem(-1, getString(R.string.contact_type), contactTypeList, MultiSelectType.NORMAL_ITEM_SELECT, "", "contactType",
					"com.bosum.web.contact.model.BusinessOpportunityModel"));
			data.add(new MultiSelectItem(TAG_CAL_PRODUCT, getString(R.string.cal_product), null, MultiSelectType.NORMAL_ITEM_SELECT, "",
					"estimateCloseProduct", "com.bosum.web.contact.model.BusinessOpportunityModel"));
			data.add(new MultiSelectItem(-1, getString(R.string.cal_sign_date), dateList, MultiSelectType.CUSTOM_ITEM_SELECT, "", "estimateCloseDate",
					"com.bosum.web.contact.model.BusinessOpportunityModel"));
		}
		return data;
	}

	@Override
	protected void initData() {
		super.initData();
		// Each key is answered on its own, and the order of the answers does not matter because
		// each key maps to a separate tag.
		mPresenter.getCodeValue("OPPORTUNITY_SALES_STAGE");
		mPresenter.getCodeValue("OPPORTUNITY_USER_GRADE");
		mPresenter.getCodeValue("OPPORTUNITY_ESTIMATE_PRODUCT");

	}

	@Override
	protected void setCodeValueList(String codeKey, List<String> data) {
		super.setCodeValueList(codeKey, data);
		// For example, an OPPORTUNITY_USER_GRADE reply fills tag 2, the customer-level row. Keys
		// not listed here get only the base class's handling.
		switch (codeKey) {
			case "OPPORTUNITY_SALES_STAGE":
				refreshData(TAG_SALE_STAGE, data);
				break;
			case "OPPORTUNITY_USER_GRADE":
				refreshData(TAG_CAL_LEVEL, data);
				break;
			case "OPPORTUNITY_ESTIMATE_PRODUCT":
				refreshData(TAG_CAL_PRODUCT, data);
				break;
			default:
				break;
		}
	}

	@Override
	protected void processSure() {
		List<MultiSelectItem> data = getData();
		SearchEntity searchModel = mPresenter.getSearchModel(data);
		SelectOpportunityListVO vo = new SelectOpportunityListVO();
		// Only the first selected user is used. When no user or department was picked, those
		// fields stay unset, and OpportunityListActivity copies the unset values.
		if (!ValidationUtil.isEmpty(mUserVOS) && mUserVOS.get(0) != null) {
			vo.setUserId(mUserVOS.get(0).getUserId());
		}

		if (!ValidationUtil.isEmpty(mSelectDept)) {
			vo.setDeptId(mSelectDept.getDeptId());
		}
		vo.setSearchModel(searchModel);
		// The raw items go back together with the VO so that the next visit to this screen can
		// restore the same selections.
		setIntentResult(vo, (Serializable)data);
		finish();
	}

	@Override
	protected OpportunitySelectPresenter createPresenter() {
		return new OpportunitySelectPresenter(this);
	}
}
