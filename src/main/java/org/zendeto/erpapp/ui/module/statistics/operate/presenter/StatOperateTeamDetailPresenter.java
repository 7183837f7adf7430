/*
 * Loads one team's goal detail and turns it into one row per month. The first entity of the result
 * supplies an actual split, a target split and a start month. Gson serialises both splits to JSON
 * so that the fields "amountN" and "lockN" can be read by built name instead of through separate
 * getters. Rows run from the start month up to 12 and then wrap from 1. The rows and the first
 * entity's team object go to the view.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OperateTeamGoalEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.operation.presenter.OperateTeamDetailPresenter;
import org.zendeto.erpapp.ui.module.statistics.operate.view.IStatOperateTeamDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class StatOperateTeamDetailPresenter extends BasePresenter {

    // 经营目标团队的目标及实际值信息
    private IStatOperateTeamDetailView mIStatOperateTeamDetailView;

    public StatOperateTeamDetailPresenter(IStatOperateTeamDetailView statOperateTeamDetailView) {
        super(statOperateTeamDetailView);
        mIStatOperateTeamDetailView = statOperateTeamDetailView;
    }

    /**
     * 获取指定经营目标团队的目标及实际值信息
     */
    public void getOperateTeamList(String mXOperateTeamId) {
        // Unlike the list presenters, this BaseObserver is built with the view alone.
        request(mRetrofitApi.getOperateTeamDetail(getToken(), mXOperateTeamId), new BaseObserver(mIStatOperateTeamDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Only the first element is used, and get(0) on an empty list throws
                // IndexOutOfBoundsException, so the response must hold at least one entity.
                List<OperateTeamGoalEntity> operateTeamGoalEntity = resultEntity.getData();
                OperateTeamGoalEntity.ActureSpiltEntity actureSpiltEntity =
                        operateTeamGoalEntity.get(0).getActureSpilt();
                OperateTeamGoalEntity.TargetSpiltEntity targetSpiltEntity =
                        operateTeamGoalEntity.get(0).getTargetSpilt();
                // The start month fixes where the month sequence begins.
                int mStartMonth = operateTeamGoalEntity.get(0).getStartMonth();
                Gson gson = new Gson();
                List<OperateTeamVO> operateTeamVOS = new ArrayList<OperateTeamVO>();

                JsonParser parser = new JsonParser();
                // Gson leaves null fields out of its JSON by default, so each amount and lock
                // field read below must be non-null, or get returns null and the next getAs call
                // throws.
                JsonElement actureTeamJson = parser.parse(gson.toJson(actureSpiltEntity));
                JsonElement targetTeamJson = parser.parse(gson.toJson(targetSpiltEntity));
                // First pass covers the start month through 12: with a start month of 4 it builds
                // months 4 to 12, nine rows.
                for (int i = mStartMonth; i < 13; i++) {
                    OperateTeamVO operateTeamVO = new OperateTeamVO();
                    JsonElement actureAmounJson = actureTeamJson.getAsJsonObject().get("amount" + i);
                    JsonElement actureLockJson = actureTeamJson.getAsJsonObject().get("lock" + i);
                    JsonElement targetAmountJson = targetTeamJson.getAsJsonObject().get("amount" + i);
                    operateTeamVO.setActualAmount(actureAmounJson.getAsDouble());
                    operateTeamVO.setTargetAmount(targetAmountJson.getAsDouble());
                    // The lock value comes only from the actual split; the target split supplies
                    // just the amount.
                    operateTeamVO.setLock(actureLockJson.getAsString());
                    // The label gets the 月 suffix, for example "4月", and monthParams keeps the
                    // field name, for example "amount4".
                    operateTeamVO.setMonth(i + "月");
                    operateTeamVO.setMonthParams("amount" + i);
                    operateTeamVOS.add(operateTeamVO);
                }

                // Second pass wraps around to the months before the start month: with a start
                // month of 4 it adds 1 to 3, giving 12 rows in total. With a start month of 1 this
                // loop adds nothing.
                for (int i = 1; i < mStartMonth; i++) {
                    OperateTeamVO operateTeamVO = new OperateTeamVO();
                    JsonElement actureAmounJson = actureTeamJson.getAsJsonObject().get("amount" + i);
                    JsonElement actureLockJson = actureTeamJson.getAsJsonObject().get("lock" + i);
                    JsonElement targetAmountJson = targetTeamJson.getAsJsonObject().get("amount" + i);
                    operateTeamVO.setActualAmount(actureAmounJson.getAsDouble());
                    operateTeamVO.setTargetAmount(targetAmountJson.getAsDouble());
                    operateTeamVO.setLock(actureLockJson.getAsString());
                    operateTeamVO.setMonth(i + "月");
                    operateTeamVO.setMonthParams("amount" + i);
                    operateTeamVOS.add(operateTeamVO);
                }
                // The logged text depends on OperateTeamVO's toString.
                String json = operateTeamVOS.toString();
                LogUtils.e(OperateTeamDetailPresenter.class, "operateTeamVOS:" + json);
                // The team entity sent to the view is the XoperateTeamVO of the first element, the
                // same element the splits came from.
                mIStatOperateTeamDetailView.setStatOperateTeamData(operateTeamVOS,
                        operateTeamGoalEntity.get(0).getXoperateTeamVO());
            }

            @Override
            public void onError(String message) {
                // Failures are only logged, and the view receives no data.
                LogUtils.e(OperateTeamDetailPresenter.class,
                        "统计---获取指定经营目标团队的目标及实际值信息error：" + message);
            }
        });
    }
}
