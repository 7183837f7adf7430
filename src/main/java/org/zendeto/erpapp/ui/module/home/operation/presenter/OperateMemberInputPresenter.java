/*
 * Loads and saves one month's actual values for a team and all its members, and validates them
 * before saving. A load passes the first result entity to the view only when the response is
 * non-empty. A save reports success through updateSuccess. Validation checks every member's
 * monthly actual value first and the team's value last. Request failures are only logged.
 */
package org.zendeto.erpapp.ui.module.home.operation.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OperateMemberInputEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateMemberInputView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;

public class OperateMemberInputPresenter extends BasePresenter {

    private IOperateMemberInputView mIOperateMemberInputView;

    public OperateMemberInputPresenter(IOperateMemberInputView iOperateMemberInputView) {
        super(iOperateMemberInputView);
        this.mIOperateMemberInputView = iOperateMemberInputView;
    }

    /**
     * 获取指定经营目标团队成员的目标及实际值信息
     *
     * @param Oteamid 经营目标团队Id
     * @param month   月份
     */
    public void getOperateMemberList(String Oteamid, int month) {
        request(mRetrofitApi.getOperateMemberByMonth(getToken(), Oteamid, month),
                new BaseObserver(mIOperateMemberInputView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        List<OperateMemberInputEntity> data = result.getData();
                        // An empty result leaves the view's current data untouched.
                        if (!ValidationUtil.isEmpty(data)) {
                            // Only the first entity of the response is shown.
                            mIOperateMemberInputView.setOperateMemberData(data.get(0));
                        }
                    }

                    @Override
                    public void onError(String resultMsg) {
                        LogUtils.e(OperateMemberInputPresenter.class, "获取指定经营目标团队成員的目标及实际值信息error：" + resultMsg);
                    }
                });

    }


    /**
     * 保存指定月份的团队及所有成员的实际值
     *
     * @param Oteamid 经营目标团队Id
     * @param month   月份
     */
    public void saveOperateMemberMonth(String Oteamid, int month, OperateMemberInputEntity operateMemberInputVO) {
        // The whole entity, team row and member rows together, is sent in one request for the
        // given month.
        request(mRetrofitApi.saveOperateMemberMonth(getToken(), Oteamid, month, operateMemberInputVO),
                new BaseObserver(mIOperateMemberInputView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        // The view is only told about success; failures end in the log below.
                        mIOperateMemberInputView.updateSuccess();
                    }

                    @Override
                    public void onError(String resultMsg) {
                        LogUtils.e(OperateMemberInputPresenter.class, "保存指定月份的团队及所有成员的实际值error：" + resultMsg);

                    }
                });
    }

    /**
     * 验证团队及所有成员的实际值
     *
     * @param intputEntity 团队及成员的月度实际值
     */
    public boolean validateActualAmount(OperateMemberInputEntity intputEntity) {
        String s = intputEntity.toString();
        LogUtils.e(OperateMemberInputPresenter.class, "aaaaaa"+s);
        // Members are checked in list order and the loop returns false at the first amount that
        // fails; with no members the loop is skipped.
        for (int i = 0; i < intputEntity.getUserMonthVOs().size(); i++) {
            OperateMemberInputEntity.UserMonthVO operateMemberVO = intputEntity.getUserMonthVOs().get(i);
            // The member amount is formatted to display text before isMoney checks it.
            String formatAmount = CommonUtil.formatFloatNumber(operateMemberVO.getMonthActual());
            if (!ValidatorUtil.isMoney(formatAmount)) {
                return false;
            }
        }
        // The team's own value is checked only after every member passes, and getTeamMonthVO must
        // not be null here.
        String formatAmount = CommonUtil.formatFloatNumber(intputEntity.getTeamMonthVO().getMonthActual());
        if (!ValidatorUtil.isMoney(formatAmount)) {
            String ss = intputEntity.toString();
            LogUtils.e(OperateMemberInputPresenter.class, "bbbbb"+ss);

            return false;
        }

        return true;
    }
}
