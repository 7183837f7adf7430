/*
 * Loads one operating team's goal record for an owner id and reshapes it into rows for the detail
 * view. The success callback serializes the actual and target split objects to JSON with Gson, so
 * each month can be read by a built key such as "amount" + i instead of a separate getter per
 * month. It emits a total row first, then one row per month from the entity's start month,
 * wrapping past December. The list, the entity's team object and the start month are then handed
 * to the view in one call, while errors are only logged.
 */
package org.zendeto.erpapp.ui.module.home.operation.presenter;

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
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateTeamDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;

/**
 * Description:经营目标
 */
public class OperateTeamDetailPresenter extends BasePresenter {

    /**
     * Kept with the detail-view type so setOperateTeamData can be called; the same object also
     * goes to the base constructor and to the observer.
     */
    private IOperateTeamDetailView mITeamGoalDetailView;

    public OperateTeamDetailPresenter(IOperateTeamDetailView iTeamGoalDetailView) {
        super(iTeamGoalDetailView);
        this.mITeamGoalDetailView = iTeamGoalDetailView;
    }

    public void getOperateTeamList(String ownerId) {
        // The request result arrives in this anonymous BaseObserver, which is built with the same
        // view; only onSuccess and onError are overridden.
        request(mRetrofitApi.getOperateTeamDetail(getToken(), ownerId), new BaseObserver(mITeamGoalDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // 原始数据
                OperateTeamGoalEntity entity = (OperateTeamGoalEntity) resultEntity.getData().get(0);
                // 实际数据
                OperateTeamGoalEntity.ActureSpiltEntity actureSpilt = entity.getActureSpilt();
                // 目标数据
                OperateTeamGoalEntity.TargetSpiltEntity targetSpilt = entity.getTargetSpilt();
                // 月份
                int startMonth = entity.getStartMonth();
                // 解析
                Gson gson = new Gson();
                // 最终的数据
                List<OperateTeamVO> operateTeamVOS = new ArrayList<>();
                // Round-tripping through Gson yields JsonObjects whose member names are the
                // serialized field names, which is what lets the loops look up months by string
                // key; the keys used below must match those field names.
                JsonParser jsonParser = new JsonParser();
                JsonElement actureElement = jsonParser.parse(gson.toJson(actureSpilt));
                JsonElement targetElement = jsonParser.parse(gson.toJson(targetSpilt));
                // 第一行是合计
                OperateTeamVO operateTeamVO = new OperateTeamVO();
                // The total row takes the yearly figures under amountYear from both objects, while
                // its lock value comes from the actual object alone.
                double actureElementAmountYear = actureElement.getAsJsonObject().get("amountYear").getAsDouble();
                double targetElementAuntYear = targetElement.getAsJsonObject().get("amountYear").getAsDouble();
                String lockYear = actureElement.getAsJsonObject().get("lockYear").getAsString();
                operateTeamVO.setActualAmount(actureElementAmountYear);
                operateTeamVO.setTargetAmount(targetElementAuntYear);
                operateTeamVO.setLock(lockYear);
                // monthParams keeps the JSON key the row was read from: amountYear for the total
                // row, amount1 to amount12 for the month rows.
                operateTeamVO.setMonthParams("amountYear");
                operateTeamVO.setMonth("合计");
                operateTeamVOS.add(operateTeamVO);
                // 从起始月到年底，再从一月到起始月之前
                for (int i = startMonth; i < 13; i++) {
                    // Worked order: with startMonth 4 this loop adds 4月 to 12月 and the second adds
                    // 1月 to 3月, giving 13 rows with the total; with startMonth 1 the second loop
                    // adds nothing.
                    OperateTeamVO operateTeamGoal = new OperateTeamVO();
                    // Keys are built as amount1 to amount12 and lock1 to lock12; the target object
                    // supplies the amount only, and the lock comes from the actual object.
                    JsonElement actureElementData = actureElement.getAsJsonObject().get("amount" + i);
                    JsonElement actureElementLock = actureElement.getAsJsonObject().get("lock" + i);
                    JsonElement targetElementData = targetElement.getAsJsonObject().get("amount" + i);
                    operateTeamGoal.setActualAmount(actureElementData.getAsDouble());
                    operateTeamGoal.setTargetAmount(targetElementData.getAsDouble());
                    operateTeamGoal.setLock(actureElementLock.getAsString());
                    operateTeamGoal.setMonth(i + "月");
                    operateTeamGoal.setMonthParams("amount" + i);
                    operateTeamVOS.add(operateTeamGoal);
                }
                // Same row building as the loop above, covering the months before the start month
                // so the year wraps around.
                for (int i = 1; i < startMonth; i++) {
                    OperateTeamVO operateTeamGoal = new OperateTeamVO();
                    JsonElement actureElementData = actureElement.getAsJsonObject().get("amount" + i);
                    JsonElement actureElementLock = actureElement.getAsJsonObject().get("lock" + i);
                    JsonElement targetElementData = targetElement.getAsJsonObject().get("amount" + i);
                    operateTeamGoal.setActualAmount(actureElementData.getAsDouble());
                    operateTeamGoal.setTargetAmount(targetElementData.getAsDouble());
                    operateTeamGoal.setLock(actureElementLock.getAsString());
                    operateTeamGoal.setMonth(i + "月");
                    operateTeamGoal.setMonthParams("amount" + i);
                    operateTeamVOS.add(operateTeamGoal);
                }
                // The whole list is turned into a string just for this error-level log line.
                String operateTeamVOString = operateTeamVOS.toString();
                LogUtils.e(OperateTeamDetailPresenter.class, "operateTeamVOS:" + operateTeamVOString);
                // The third argument is read again from the entity and equals the startMonth used
                // to order the rows.
                mITeamGoalDetailView.setOperateTeamData(operateTeamVOS, entity.getXoperateTeamVO(), entity.getStartMonth());
            }

            @Override
            public void onError(String msg) {
                // On failure the view receives no rows, because setOperateTeamData is not called
                // on this path.
                LogUtils.e(OperateTeamDetailPresenter.class, "获取指定经营目标团队的目标及实际值信息error：" + msg);
            }
        });
    }
}
