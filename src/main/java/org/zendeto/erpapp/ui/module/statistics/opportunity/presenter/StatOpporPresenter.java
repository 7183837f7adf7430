/*
 * Loads remaining-opportunity statistics for a department, user and rate type through the shared
 * API client. It hands the first returned entity to the view, or calls showNoData when nothing
 * comes back. entityConver2List is separate: it keeps no state and turns a list of rows into table
 * rows of display strings. The network client and the view are both reached through the
 * BasePresenter set up by the constructor.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.statistics.opportunity.view.IStatOpporView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc: 商机统计
 */
public class StatOpporPresenter extends BasePresenter {
    /**
     * The same view passed to the superclass, kept here typed as IStatOpporView so the callbacks
     * can call setRemainOpporData.
     */
    private IStatOpporView mIStatOpporView;

    public StatOpporPresenter(IStatOpporView iStatOpporView) {
        super(iStatOpporView);
        this.mIStatOpporView = iStatOpporView;
    }

    /**
     * Requests personal opportunity rates with null as the last argument, where
     * StatReOpporCoverRatePresenter passes "color" to the same endpoint.
     */
    public void getRemainOpporData(String deptId, String userId, String opporRateType) {
        request(mRetrofitApi.getPersonalOpporRate(getToken(), deptId, userId, opporRateType, null), new BaseObserver(mIStatOpporView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List dataList = resultEntity.getData();
                if (!ValidationUtil.isEmpty(dataList)) {
                    // The raw list element is cast to StatRemainOpporEntity, and any further
                    // elements are ignored.
                    mIStatOpporView.setRemainOpporData((StatRemainOpporEntity) dataList.get(0));
                } else {
                    mIStatOpporView.showNoData();
                }
            }

            @Override
            public void onError(String msg) {
                // A failure is only logged; nothing is called on the view, so the screen keeps
                // whatever it showed before.
                LogUtils.e(StatOpporPresenter.class, "获取剩余商机统计error:" + msg);
            }
        });
    }

    /**
     * 把剩余商机转化为list
     * @param remainOpporEntityList
     * @return
     */
    public List<List<String>> entityConver2List(List<StatRemainOpporEntity.RemainOpporEntity> remainOpporEntityList) {
        // Builds one row of nine strings per entity, in the order added below: team, user, three
        // amounts, the completion rate, the weighted pipeline amount, then two rates. A null list
        // throws, and an empty one gives an empty result.
        List<List<String>> proportionsData = new ArrayList<>();
        for (StatRemainOpporEntity.RemainOpporEntity remainOpporEntity : remainOpporEntityList) {
             List<String> dataItem = new ArrayList<>();

            dataItem.add(remainOpporEntity.getTeam());
            dataItem.add(remainOpporEntity.getUser());
            dataItem.add(CommonUtil.changeStatWan(remainOpporEntity.getIndicatorNumber()));
            dataItem.add(CommonUtil.changeStatWan(remainOpporEntity.getFinishNumber()));
            dataItem.add(CommonUtil.changeStatWan(remainOpporEntity.getUnfinishMoney()));
            dataItem.add(remainOpporEntity.getFinishRate() + "%");
            dataItem.add(CommonUtil.changeStatWan(remainOpporEntity.getSubPipeline()));
            dataItem.add(remainOpporEntity.getCoverate() + "%");
            dataItem.add(remainOpporEntity.getAccuracyRate() + "%");

            proportionsData.add(dataItem);
        }
        return proportionsData;
    }

}
