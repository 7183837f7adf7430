/*
 * Turns the plan filter choices (a status and a date selection) into a SearchEntity for the list
 * query. It also stores the raw choices in a TempPlanSelectVO. convert2PlanSearchModel always adds
 * a status field and adds a date range only when a start time could be worked out.
 * convert2SelectTempVO does no conversion and keeps the inputs exactly as given.
 */
package org.zendeto.erpapp.ui.module.home.plan.presenter;

import org.zendeto.erpapp.backend.constants.SearchConstant;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.TempPlanSelectVO;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 计划搜索
 *
 */
public class PlanSelectPresenter extends BaseSelectPresenter {

    public PlanSelectPresenter(IBaseSelectView iBaseSelectView) {
        super(iBaseSelectView);
    }

    /**
     * 转搜索model
     *
     * @param planStatus
     * @return
     */
    public SearchEntity convert2PlanSearchModel(String planStatus, String[] dates) {
        // Starts as two nulls, which stay in place when dates is empty or has more than two
        // entries.
        String[] times = new String[2];
        // A single entry is a descriptive period, which DateUtils turns into start and end
        // strings.
        if ((!ValidationUtil.isEmpty(dates)) && dates.length == 1) { //中文时间段描述
            times = DateUtils.ChineseConverToStr(dates[0]);
        } else if (!ValidationUtil.isEmpty(dates) && dates.length == 2) { //自定义时间
            // Two entries are taken as whole days: day D1 becomes D1 00:00:00 and day D2 becomes
            // D2 23:59:59, so the end day is fully included.
            times[0] = dates[0] + " 00:00:00";
            times[1] = dates[1] + " 23:59:59";
        }


        // 计划状态
        String[] keys = new String[]{"planStatus"};

        // The status filter uses the "planStatus" key and its mapped field from MODEL_PLAN_MAP.
        SearchEntity searchEntity = SearchUtil.convert2Entity(keys,
                SearchConstant.MODEL_PLAN_MAP.get("planStatus"),
                new String[]{planStatus});

        //日期
        if (!ValidationUtil.isEmpty(times[0])) {
            searchEntity.getSearchFields().add(SearchUtil.convert2RangeField("searchDate",
                    SearchConstant.MODEL_PLAN_MAP.get("searchDate"),
                    times[0],
                    times[1]));
        }
        return searchEntity;
    }

    /**
     * Stores the raw status and date strings, not the converted times.
     */
    public TempPlanSelectVO convert2SelectTempVO(String planStatus, String[] dates) {
        TempPlanSelectVO vo = new TempPlanSelectVO();
        vo.setPlanDates(dates);
        vo.setPlanStatus(planStatus);
        return vo;
    }
}
