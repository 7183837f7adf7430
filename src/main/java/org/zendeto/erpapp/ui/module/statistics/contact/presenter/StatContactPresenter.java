/*
 * Fetches customer conversion-rate statistics for a department, date range and owner, and hands
 * the first result object to the view. It also turns the per-source rows of that result into
 * string table rows. The network call goes through the inherited request helper with the session
 * token. The anonymous observer calls back into the view only when the call succeeds and returns
 * non-empty data.
 */
package org.zendeto.erpapp.ui.module.statistics.contact.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatContactConvertRateEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.statistics.contact.view.IContactStatView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatContactPresenter extends BasePresenter {

    private IContactStatView mIContactStatView;

    public StatContactPresenter(IContactStatView iView) {
        super(iView);
        mIContactStatView = iView;
    }

    public void getContactConvertRateData(String deptId, String startDate, String endDate, String ownerId) {
        request(mRetrofitApi.getContactConvertData(getToken(), deptId, startDate, endDate, ownerId),
                new BaseObserver(mIContactStatView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                // When the response data is empty the view is not called at all, and errors are
                // only logged, so the screen keeps whatever it last showed.
                if (!ValidationUtil.isEmpty(data)) {
                    mIContactStatView.setContactCovertRate((StatContactConvertRateEntity) data.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(StatContactPresenter.class, "客户转化率分析error:" + errorMsg);
            }
        });
    }

    /**
     * Each entity becomes one row of eight strings whose order must match the table's columns:
     * getSource, the six counts from getNewClues to getEnlistedCount, then getEnlistedPercent
     * passed through keep2Decimal with a percent sign appended. An empty input gives an empty
     * list, and a null input throws NullPointerException from the for-each.
     */
    public List<List<String>> convertToTableList(List<StatContactConvertRateEntity.ContactConvertRateEntity> convertRateList) {
        List<List<String>> rowList = new ArrayList<>();
        for (StatContactConvertRateEntity.ContactConvertRateEntity convertRate : convertRateList) {
            List<String> list = new ArrayList<>();
            list.add(convertRate.getSource());
            // Appending "" turns each count into its string form for the table cell.
            list.add(convertRate.getNewClues() + "");
            list.add(convertRate.getNewPurposes() + "");
            list.add(convertRate.getVisitedContactCount() + "");
            list.add(convertRate.getFace2faceContactCount() + "");
            list.add(convertRate.getOpportunityContactCount() + "");
            list.add(convertRate.getEnlistedCount() + "");
            list.add(CommonUtil.keep2Decimal(convertRate.getEnlistedPercent()) + "%");
            rowList.add(list);
        }
        return rowList;
    }
}
