/*
 * Fetches remaining-opportunity coverage data either per team or per person and turns entity lists
 * into StatCommonItem cards for display. Both request methods push the result to the view, or call
 * showNoData when the list is empty. coverTeamData and coverPersonalData differ only in the title
 * source and the team flag. Both use addSubCommonData, which fills each card with seven labelled
 * values in a fixed order and colours only the two rate values.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.item.StatCommonItem;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.HomeUtils;
import org.zendeto.erpapp.ui.module.statistics.opportunity.view.IStatReOpporCoverRateView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc: 剩余商机统计
 */
public class StatReOpporCoverRatePresenter extends BasePresenter {
    private IStatReOpporCoverRateView mIStatReOpporCoverRateView;

    public StatReOpporCoverRatePresenter(IStatReOpporCoverRateView iStatReOpporCoverRateView) {
        super(iStatReOpporCoverRateView);
        this.mIStatReOpporCoverRateView = iStatReOpporCoverRateView;
    }

    /**
     * Team-level coverage: the whole returned list goes to the view unchanged, typed by the
     * observer as RemainOpporEntity rows.
     */
    public void getTeamOpporCoverRate(String deptId, String userId) {
        request(mRetrofitApi.getTeamCoverOpporRate(getToken(), deptId, userId), new BaseObserver<StatRemainOpporEntity.RemainOpporEntity>(mIStatReOpporCoverRateView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {

                List dataList = resultEntity.getData();
                if (ValidationUtil.isEmpty(dataList)) {
                    mIStatReOpporCoverRateView.showNoData();
                } else {
                    mIStatReOpporCoverRateView.setTeamReOpporRateData(dataList);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(StatReOpporCoverRatePresenter.class, "获取首页跳转团队商机覆盖率统计error:" + msg);
            }
        });
    }

    /**
     * Person-level coverage uses the same endpoint as StatOpporPresenter but passes "color" as the
     * last argument. The first returned entity is unwrapped, and only its inner list reaches the
     * view.
     */
    public void getPersonalOpporCoverRate(String deptId, String userId, String opporRateType) {
        request(mRetrofitApi.getPersonalOpporRate(getToken(), deptId, userId, opporRateType, "color"), new BaseObserver(mIStatReOpporCoverRateView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {

                List dataList = resultEntity.getData();
                if (ValidationUtil.isEmpty(dataList)) {
                    mIStatReOpporCoverRateView.showNoData();
                } else {
                    mIStatReOpporCoverRateView.setPersonalReOpporRateData(((StatRemainOpporEntity) dataList.get(0)).getList());
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(StatOpporPresenter.class, "获取剩余商机统计error:" + msg);
            }
        });
    }

    /**
     * 把团队数据转化为统计项
     * @param remainOpporEntityList
     * @return
     */
    public ArrayList<StatCommonItem> coverTeamData(List<StatRemainOpporEntity.RemainOpporEntity> remainOpporEntityList, Context context) {
        // A new list is returned in every case, so null or empty input gives an empty list rather
        // than null.
        ArrayList<StatCommonItem> statCommonItemList = new ArrayList<>();

        if (ValidationUtil.isEmpty(remainOpporEntityList)) {
            return statCommonItemList;
        }

        for (StatRemainOpporEntity.RemainOpporEntity remainOpporEntity: remainOpporEntityList) {

            StatCommonItem statCommonItem = new StatCommonItem();
            // Team cards are titled by getTeam and flagged true; coverPersonalData is the same
            // except that it uses getUser and false.
            statCommonItem.setStatTitle(remainOpporEntity.getTeam());
            statCommonItem.setTeam(true);

            ArrayList<StatCommonItem.StatSubCommonItem> statSubCommonItemList = addSubCommonData(remainOpporEntity, context);

            statCommonItem.setList(statSubCommonItemList);

            statCommonItemList.add(statCommonItem);
        }

        return statCommonItemList;
    }

    /**
     * Person cards: one card per entity, titled by user name, with the same seven sub-items as
     * team cards.
     */
    public ArrayList<StatCommonItem> coverPersonalData(List<StatRemainOpporEntity.RemainOpporEntity> remainOpporEntityList, Context context) {
        ArrayList<StatCommonItem> statCommonItemList = new ArrayList<>();
        if (ValidationUtil.isEmpty(remainOpporEntityList)) {
            return statCommonItemList;
        }

        for (StatRemainOpporEntity.RemainOpporEntity remainOpporEntity: remainOpporEntityList) {

            StatCommonItem statCommonItem = new StatCommonItem();
            statCommonItem.setStatTitle(remainOpporEntity.getUser());
            statCommonItem.setTeam(false);

            ArrayList<StatCommonItem.StatSubCommonItem> statSubCommonItemList = addSubCommonData(remainOpporEntity, context);

            statCommonItem.setList(statSubCommonItemList);

            statCommonItemList.add(statCommonItem);
        }

        return statCommonItemList;
    }

    /**
     * 填充各个子项的值
     * @param remainOpporEntity
     * @return
     */
    private ArrayList<StatCommonItem.StatSubCommonItem> addSubCommonData(StatRemainOpporEntity.RemainOpporEntity remainOpporEntity, Context context) {
        // The order of the addSubItem calls sets the display order: target, forecast accuracy,
        // completion rate, unfinished target, remaining weighted pipeline, coverage rate,
        // completed target. Amounts go through changeWan2Decimal.
        ArrayList<StatCommonItem.StatSubCommonItem> statSubCommonItemList = new ArrayList<>();

        addSubItem(statSubCommonItemList, "目标", CommonUtil.changeWan2Decimal(remainOpporEntity.getIndicatorNumber()), 0);
        // Rates are concatenated as they are, so a value of 85 shows as "85%" and a null value
        // shows as "null%".
        addSubItem(statSubCommonItemList, "预测准确率", remainOpporEntity.getAccuracyRate() + "%", 0);
        // Completion rate and coverage rate take a status colour from HomeUtils, based on
        // getIndicatorTip and getSubconverateTip respectively. Every other item passes 0.
        addSubItem(statSubCommonItemList, "目标完成率", remainOpporEntity.getFinishRate() + "%", HomeUtils.getStatStatusColor(context, remainOpporEntity.getIndicatorTip()));
        addSubItem(statSubCommonItemList, "未完成目标", CommonUtil.changeWan2Decimal(remainOpporEntity.getUnfinishMoney()), 0);
        addSubItem(statSubCommonItemList, "剩余加权Pipline商机", CommonUtil.changeWan2Decimal(remainOpporEntity.getSubPipeline()), 0);
        addSubItem(statSubCommonItemList, "商机覆盖率", remainOpporEntity.getCoverate() + "%", HomeUtils.getStatStatusColor(context, remainOpporEntity.getSubconverateTip()));
        addSubItem(statSubCommonItemList, "已完成目标", CommonUtil.changeWan2Decimal(remainOpporEntity.getFinishNumber()), 0);

        return statSubCommonItemList;
    }

    /**
     * Appends one sub-item whose title is shown under its value; the colour is stored as given,
     * including 0.
     */
    private void addSubItem(List<StatCommonItem.StatSubCommonItem> statSubCommonItemList, String bottomTitle, String topData, int color) {
        StatCommonItem.StatSubCommonItem data = new StatCommonItem.StatSubCommonItem();

        data.setBottomTitle(bottomTitle);
        data.setTopData(topData);
        data.setColor(color);

        statSubCommonItemList.add(data);
    }
}
