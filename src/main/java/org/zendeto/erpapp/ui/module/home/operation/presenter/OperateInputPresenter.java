/*
 * Backs the team input screen. It checks the edited monthly actual values, converts the rows into
 * a map keyed by each row's month parameter, and sends the save request. A successful save calls
 * back updateOperateTeamSuccess on the view, and a failure is only logged.
 */
package org.zendeto.erpapp.ui.module.home.operation.presenter;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateInputView;
import org.zendeto.erpapp.ui.module.other.presenter.UserAndOrganizationPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidatorUtil;

public class OperateInputPresenter extends BasePresenter {
    private IOperateInputView mIOperateInputView;

    public OperateInputPresenter(IOperateInputView iOperateInputView) {
        super(iOperateInputView);
        mIOperateInputView = iOperateInputView;
    }

    /**
     * 保存指定经营目标团队的每月实际值
     *
     * @param xoperateTeamId  团队Id
     * @param list            月份对应的实际值map
     */
    public void saveTeamOperate(String xoperateTeamId, HashMap<String, Double> list) {
        // The token is read straight from UserManager here rather than through getToken.
        request(mRetrofitApi.SaveOperateTeam(UserManager.instance.getUserToken(), xoperateTeamId,list),
                new BaseObserver(mIOperateInputView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        mIOperateInputView.updateOperateTeamSuccess();
                    }

                    @Override
                    public void onError(String resultMsg) {
                        LogUtils.e(UserAndOrganizationPresenter.class, "保存指定经营目标团队的每月实际值记录errorMsg:" + resultMsg);
                    }
                });
    }

    /**
     * Each row adds one entry: key is the row's getMonthParams value, value its actual amount.
     * Rows sharing a key leave only the last one, and an empty list yields an empty map.
     */
    public HashMap<String, Double> convertToEditVO(int startMonth, List<OperateTeamVO> operateTeamVOS) {
        HashMap<String, Double> paramsMap = new HashMap<>();
        for (int i = 0; i < operateTeamVOS.size(); i++) {
            OperateTeamVO operateTeamVO = operateTeamVOS.get(i);
            paramsMap.put(operateTeamVO.getMonthParams(), operateTeamVO.getActualAmount());
        }
        return paramsMap;
    }


    /**
     * 验证实际值
     *
     * @param operateTeamVOS 实际值列表
     */
    public boolean validateActualAmount(List<OperateTeamVO> operateTeamVOS) {
        // Stops at the first row that fails. An empty list passes and returns true.
        for (int i = 0; i < operateTeamVOS.size(); i++) {
            OperateTeamVO operateTeamVO = operateTeamVOS.get(i);
            // The amount is formatted to the same text shown on screen, and that text is what
            // isMoney checks.
            String formatAmount = CommonUtil.formatFloatNumber(operateTeamVO.getActualAmount());
            if (!ValidatorUtil.isMoney(formatAmount)) {
                return false;
            }
        }

        return true;
    }
}
