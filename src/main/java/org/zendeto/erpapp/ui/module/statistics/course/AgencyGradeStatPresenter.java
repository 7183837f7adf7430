/*
 * Requests one agency's class statistics for a date range with the session token and passes the
 * grouped result to the view.
 */
package org.zendeto.erpapp.ui.module.statistics.course;

import java.util.LinkedHashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc 当前班级统计presenter
 */

public class AgencyGradeStatPresenter extends BasePresenter {

    private ICurrentGradeStatView mICurrentGradeStatView;

    public AgencyGradeStatPresenter(ICurrentGradeStatView iView) {
        super(iView);
        mICurrentGradeStatView = iView;
    }

    /**
     * 获取本月上课班级统计(按机构获取)
     *
     * @param agencyId
     * @param startDate
     * @param endDate
     */
    public void getCurrentMonthGradeDetail(String agencyId, String startDate, String endDate) {
        request(mRetrofitApi.getGradeStatDetail(getToken(), agencyId, startDate, endDate),
                new BaseObserver(mICurrentGradeStatView) {
            @Override
            public void onSuccess(ResultEntity listEntity) {
                List data = listEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The first data element is cast unchecked to LinkedHashMap, so its keys and
                    // values are only checked when the view reads them; empty data skips the view
                    // call.
                    mICurrentGradeStatView.setGradeData((LinkedHashMap) data.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Failures are only logged, leaving the screen's previous tabs and list unchanged.
                LogUtils.e(AgencyGradeStatPresenter.class, "获取首页本月上课班级统计详情error：" + errorMsg);
            }
        });
    }
}
