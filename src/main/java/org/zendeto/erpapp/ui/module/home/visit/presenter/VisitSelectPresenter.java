/*
 * Converts raw filter values into request objects. convert2SelectVisitVO builds a
 * SelectVisitListVO whose search model holds method, date range and purpose conditions.
 * convert2SelectTempVO copies the same values, plus display names, into a TempVisitSelectVO.
 */
package org.zendeto.erpapp.ui.module.home.visit.presenter;

import org.zendeto.erpapp.backend.constants.SearchConstant;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.backend.vo.TempVisitSelectVO;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class VisitSelectPresenter extends BaseSelectPresenter {
	public VisitSelectPresenter(IBaseSelectView view) {
		super(view);
	}

	public SelectVisitListVO convert2SelectVisitVO(String deptId, String userId, String trackMethod, String trackPurpose, String[] trackDate) {
		SelectVisitListVO selectVisitListVO = new SelectVisitListVO();
		selectVisitListVO.setDeptId(deptId);
		selectVisitListVO.setUserId(userId);
		// A one-element date is handed to DateUtils.ChineseConverToStr, which returns the array
		// used in its place. A two-element date gets the start and end times of day written into
		// the given array.
		if (trackDate != null && trackDate.length == 1) {
			trackDate = DateUtils.ChineseConverToStr(trackDate[0]);
		} else if (!ValidationUtil.isEmpty(trackDate) && trackDate.length == 2) {
			trackDate[0] = trackDate[0]+" 00:00:00";
			trackDate[1] = trackDate[1]+" 23:59:59";
		}
		// The method condition is always created as the first field, even when trackMethod is
		// blank, unlike purpose.
		SearchEntity searchEntity = SearchUtil.convert2Entity(new String[]{"trackMethod"},
				SearchConstant.MODEL_VISIT_MAP.get("trackMethod"), new String[]{trackMethod});
		if(trackDate != null){
			// Elements 0 and 1 become the start and end of the visitDate range.
			searchEntity.getSearchFields().add(SearchUtil.convert2RangeField("visitDate",
					SearchConstant.MODEL_VISIT_MAP.get("visitDate"), trackDate[0], trackDate[1]));
		}
		// Purpose is added only when it is not blank.
		if(!StringUtils.isBlank(trackPurpose)) {
			searchEntity.getSearchFields().add(SearchUtil.convert2Field("type",SearchConstant.MODEL_CONTACT_MAP.get("type"), trackPurpose));
		}
		selectVisitListVO.setSearchModel(searchEntity);
		return selectVisitListVO;
	}

	public TempVisitSelectVO convert2SelectTempVO(String deptId, String userId, String username, String deptname, String trackMethod, String trackPurpose, String[] trackDate) {
		TempVisitSelectVO tempVisitSelectVO = new TempVisitSelectVO();
		tempVisitSelectVO.setUserId(userId);
		tempVisitSelectVO.setUserName(username);
		tempVisitSelectVO.setDeptId(deptId);
		tempVisitSelectVO.setDeptName(deptname);
		// Purpose is stored as the contact type and method as the visit method.
		tempVisitSelectVO.setContactType(trackPurpose);
		tempVisitSelectVO.setVisitMethod(trackMethod);
		tempVisitSelectVO.setVisitDate(trackDate);
		return tempVisitSelectVO;
	}
}
