/*
 * Supports signing in on a student's behalf, either for one lesson or for a batch of sign records,
 * and supplies the fixed list of reasons the user picks from. Each request fills a SignOnBehalfVo
 * with the fields that mode uses and posts it with the current token. Both modes report success
 * through the same ReplaceSignSuccess callback.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SignOnBehalfVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.view.SignOnBehalfView;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.LoginPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;

public class SignOnBehalfPresenter extends BasePresenter {
    
    private SignOnBehalfView mSignOnBehalfView;
    
    public SignOnBehalfPresenter(SignOnBehalfView baseView) {
        super(baseView);
        mSignOnBehalfView = baseView;
    }
    
    public List<String> loadReasonData() {
        // Builds a new list on each call with five fixed reason labels in display order, without a
        // network request. Callers may change the returned list without affecting later calls.
        List<String> list = new ArrayList<>();
        list.add("用户忘记签到");
        list.add("中途参加错过签到时间");
        list.add("网络原因影响签到");
        list.add("用户手机扫码签到不了");
        list.add("其他原因");
        return list;
    }
    
    /**
     * 单次代签
     */
    public void courseReplaceSign(String classId, String signDate, String contactId,
        String makeupStatus, String reason, String attest) {
        // Targets one lesson by class, sign date and contact; the batch fields isShortTerm and
        // courseSignIds are not set here.
        SignOnBehalfVo vo = new SignOnBehalfVo();
        vo.setClassId(classId);
        vo.setSignDate(signDate);
        vo.setContactId(contactId);
        vo.setMakeupStatus(makeupStatus);
        vo.setReplaceSignReason(reason);
        vo.setReplaceSignAttest(attest);

        request(mRetrofitApi.courseReplaceSign(getToken(), vo),
            new BaseObserver(mSignOnBehalfView) {
                @Override
                public void onSuccess(ResultEntity result) {
                    mSignOnBehalfView.ReplaceSignSuccess();
                }
                
                @Override
                public void onError(String error) {
                    LogUtils.e(LoginPresenter.class, "代签:" + error);
                }
            });
    }

    /**
     * 批量代签
     */
    public void changeReplaceSignStatus(String isShortTerm, String reason, List<String> idList, String attest) {
        // Targets existing sign records by id instead of class, date and contact. The reason and
        // attestation apply to every id in idList.
        SignOnBehalfVo vo = new SignOnBehalfVo();
        vo.setIsShortTerm(isShortTerm);
        vo.setReplaceSignReason(reason);
        vo.setCourseSignIds(idList);
        vo.setReplaceSignAttest(attest);

        request(mRetrofitApi.changeReplaceSignStatus(getToken(), vo),
            new BaseObserver(mSignOnBehalfView) {
                @Override
                public void onSuccess(ResultEntity result) {
                    mSignOnBehalfView.ReplaceSignSuccess();
                }

                @Override
                public void onError(String error) {
                    LogUtils.e(LoginPresenter.class, "代签:" + error);
                }
            });
    }
}
