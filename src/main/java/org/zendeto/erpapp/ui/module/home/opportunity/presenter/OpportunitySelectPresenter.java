/*
 * Turns the filter screen's choices into request objects for the opportunity list.
 * convertToSelectVO builds a SearchEntity from equality fields, an optional close-date range and
 * an optional contact type. convertToTempSelectVO instead keeps the raw choices, including user
 * and department names, in a TempOpportunitySelectVO. The SelectOpportunityListVO it returns is
 * the filter that OpportunityListPresenter.getOpportunityList sends.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.presenter;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectOpportunityListVO;
import org.zendeto.erpapp.backend.vo.TempOpportunitySelectVO;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * <p>
 * 商机筛选的Presenter
 */

public class OpportunitySelectPresenter extends BaseSelectPresenter {

    public OpportunitySelectPresenter(IBaseSelectView iBaseSelectView) {
        super(iBaseSelectView);
    }

    /**
     * 配置商机的筛选类
     */
    public SelectOpportunityListVO convertToSelectVO(String deptId, String userId, String salesStage, String contactType,
                                                     String userKind, String opportunityStateId,
                                                     String estimateCloseProduct, String[] estimateCloseDates) {
        SelectOpportunityListVO vo = new SelectOpportunityListVO();
        vo.setDeptId(deptId);
        vo.setUserId(userId);
        // A single entry means one chosen day; DateUtils.ChineseConverToStr replaces it with a new
        // array, whose first two entries become the range bounds below.
        if (estimateCloseDates != null && estimateCloseDates.length == 1) {
            // 筛选的是指定日期
            estimateCloseDates = DateUtils.ChineseConverToStr(estimateCloseDates[0]);
        } else if (!ValidationUtil.isEmpty(estimateCloseDates) && estimateCloseDates.length == 2) {
            // 筛选的是日期区间
            estimateCloseDates[0] = estimateCloseDates[0] + " 00:00:00";
            estimateCloseDates[1] = estimateCloseDates[1] + " 23:59:59";
        }
        // Values and keys pair by position: salesStage goes under "salesStage", userKind under
        // "userGrade", opportunityStateId under "opportStatus" and estimateCloseProduct under
        // "estimateCloseProduct". Reordering one array without the other sends values under the
        // wrong keys.
        String[] valueFields = new String[] {salesStage, userKind, opportunityStateId, estimateCloseProduct};
        String[] keyFields = new String[] {"salesStage", "userGrade", "opportStatus", "estimateCloseProduct"};
        SearchEntity condition = SearchUtil.convert2Entity(keyFields,
            "com.bosum.web.contact.model.BusinessOpportunityModel", valueFields);
        // A null array leaves out the date range; any other array gives its first two entries as
        // the bounds.
        if (estimateCloseDates != null) {
            condition.getSearchFields().add(SearchUtil.convert2RangeField("estimateCloseDate",
                "com.bosum.web.contact.model.BusinessOpportunityModel",
                estimateCloseDates[0], estimateCloseDates[1]));
        }
        // contactType is added only when it is not blank, so an empty choice leaves it out of the
        // search.
        if (!StringUtils.isBlank(contactType)) {
            condition.getSearchFields().add(SearchUtil.convert2Field("contactType",
                "com.bosum.web.contact.model.BusinessOpportunityModel", contactType));
        }
        vo.setSearchModel(condition);
        return vo;
    }

    /**
     * 配置临时的商机筛选类
     */
    public TempOpportunitySelectVO convertToTempSelectVO(String deptId, String userId, String userName,String deptName,
                                                         String saleStage, String contactType, String calLevel,
                                                         String opporStatus, String calProduct, String[] calDate) {
        // Plain copy with no conversion: calDate is stored as given, unlike the date handling in
        // convertToSelectVO.
        TempOpportunitySelectVO vo = new TempOpportunitySelectVO();
        vo.setDeptId(deptId);
        vo.setUserId(userId);
        vo.setUserName(userName);
        vo.setDeptName(deptName);
        vo.setSaleStage(saleStage);
        vo.setContactType(contactType);
        vo.setOpporStatus(opporStatus);
        vo.setCalLevel(calLevel);
        vo.setCalProduct(calProduct);
        vo.setCalDate(calDate);
        return vo;
    }
}
