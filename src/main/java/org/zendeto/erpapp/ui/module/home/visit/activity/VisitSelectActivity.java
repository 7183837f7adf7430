/*
 * Builds the filter page for the visit list and returns the user's choices. Managers get a
 * department and user picker first. This is followed by contact type, visit method, visit date and
 * visit purpose items. Method and purpose start without options and are filled when the two
 * dictionary requests in initData answer. On confirm, the selected user, department and search
 * model go into a SelectVisitListVO, which is returned together with the item list.
 */
package org.zendeto.erpapp.ui.module.home.visit.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class VisitSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {

	/**
	 * Tags identify each item, so that refreshData can swap in its option list later.
	 */
	private static final int TAG_CONTACT_TYPE = 1;
	private static final int TAG_VISIT_METHOD = 2;
	private static final int TAG_VISIT_DATE = 3;
	private static final int TAG_VISIT_PURPOSE = 4;

	@Override
	protected BaseSelectPresenter createPresenter() {
		return new BaseSelectPresenter(this);
	}

	@Override
	protected List<MultiSelectItem> setData() {
		// Reuses the list passed in by VisitListActivity, so earlier selections show again.
		List<MultiSelectItem> multiSelectList = (List<MultiSelectItem>) (getIntent()
				.getSerializableExtra("temp_select_model"));
		// Defaults are built only when no list, or an empty list, was passed.
		if (ValidationUtil.isEmpty(multiSelectList)) {
			multiSelectList = new ArrayList<MultiSelectItem>();
			// Only a user whose manager flag is "Y" gets the department and user picker, prefilled
			// with their own department and user.
			if (UserManager.instance.getUserInfo() != null && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
				MultiSelectItem multi = new MultiSelectItem();
				multi.setIsManager("Y");
				multi.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
				multi.setTag(TAG_DEPT_AND_USER);
				if (UserManager.instance.getUserInfo() != null) {
					multi.setDeptId(UserManager.instance.getUserInfo().getDeptId());
					multi.setDeptName(UserManager.instance.getUserInfo().getDeptName());
					multi.setUserId(UserManager.instance.getUserInfo().getUserId());
					multi.setUserName(UserManager.instance.getUserInfo().getUserName());
				}
				multiSelectList.add(multi);
			}

			List<String> dateList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
			List<String> contactTypeList = Arrays.asList(getResources().getStringArray(R.array.select_contact_type));
			// Each item names the search field and the model class that the presenter uses to
			// build the search model. Method and purpose get null options here because their
			// values come from the server. Date is a custom item built from create_date_array.
			multiSelectList.add(new MultiSelectItem(TAG_CONTACT_TYPE, getString(R.string.contact_type), contactTypeList, MultiSelectType.NORMAL_ITEM_SELECT, "", "type", "com.bosum.web.contact.model.ContactModel"));
			multiSelectList.add(new MultiSelectItem(TAG_VISIT_METHOD, getString(R.string.visit_method), null, MultiSelectType.NORMAL_ITEM_SELECT, "", "trackMethod", "com.bosum.web.track.model.TrackModel"));
			multiSelectList.add(new MultiSelectItem(TAG_VISIT_DATE, getString(R.string.visit_date), dateList, MultiSelectType.CUSTOM_ITEM_SELECT, "", "visitDate", "com.bosum.web.track.model.TrackModel"));
			multiSelectList.add(new MultiSelectItem(TAG_VISIT_PURPOSE, getString(R.string.visit_purpose2), null, MultiSelectType.NORMAL_ITEM_SELECT, "", "trackPurpose", "com.bosum.web.track.model.TrackModel"));
		}
		return multiSelectList;
	}

	@Override
	protected void initData() {
		super.initData();
		// Two independent requests whose answers arrive in setCodeValueList, in no fixed order.
		mPresenter.getCodeValue("CONTACT_TRACK_METHOD");
		mPresenter.getCodeValue("CONTACT_TRACK_PURPOSE");
	}

	@Override
	protected void setCodeValueList(String code, List<String> data) {
		super.setCodeValueList(code, data);
		// Codes other than these two are left to the base class alone.
		switch (code) {
			case "CONTACT_TRACK_METHOD":
				refreshData(TAG_VISIT_METHOD, data);
				break;
			case "CONTACT_TRACK_PURPOSE":
				refreshData(TAG_VISIT_PURPOSE, data);
				break;
		}
	}

	@Override
	protected void processSure() {
		List<MultiSelectItem> multiSelectList = getData();
		// Turns the current item selections into search conditions.
		SearchEntity searchEntity = mPresenter.getSearchModel(multiSelectList);
		SelectVisitListVO selectVisitListVO = new SelectVisitListVO();
		// Only the first selected user is used; with no selection the user id stays unset.
		if (!ValidationUtil.isEmpty(mUserVOS) && mUserVOS.get(0) != null) {
			selectVisitListVO.setUserId(mUserVOS.get(0).getUserId());
		}
		if (!ValidationUtil.isEmpty(mSelectDept)) {
			selectVisitListVO.setDeptId(mSelectDept.getDeptId());
		}
		selectVisitListVO.setSearchModel(searchEntity);
		// VisitListActivity reads this VO and item list back in its onActivityResult.
		setIntentResult(selectVisitListVO, (Serializable) multiSelectList);
		finish();
	}

}
