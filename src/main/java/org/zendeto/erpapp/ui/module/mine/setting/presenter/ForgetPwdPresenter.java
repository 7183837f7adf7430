/*
 * Drives the forgotten-password screen through two backend calls made with the inherited request
 * helper and a BaseObserver bound to the same view. sendVerifyCode asks the backend to send a
 * verification code for a user code. updatePwd submits the user code, new password and
 * verification code together. Each call reports to the view only on success; failures are only
 * logged here.
 */
package org.zendeto.erpapp.ui.module.mine.setting.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ForgetPwdVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.IForgetPwdView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ForgetPwdPresenter extends BasePresenter {

    private IForgetPwdView mIForgetPwdView;

    public ForgetPwdPresenter(IForgetPwdView iForgetPwdView) {
        super(iForgetPwdView);
        mIForgetPwdView = iForgetPwdView;
    }

    // 修改密码
    public void updatePwd(String userCode, String newPwd, String verifyCode) {
        ForgetPwdVO forgetPwdVO = new ForgetPwdVO();
        forgetPwdVO.setNewPwd(newPwd);
        forgetPwdVO.setVerifyCode(verifyCode);
        forgetPwdVO.setUserCode(userCode);
        // Any success response counts as done: the result data is never inspected before
        // finishUpdatePwd is called.
        request(mRetrofitApi.forgetPwd(forgetPwdVO), new BaseObserver(mIForgetPwdView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIForgetPwdView.finishUpdatePwd();
                return;
            }

            @Override
            public void onError(String errorMsg) {
                // This override only logs, so the presenter itself makes no view callback when the
                // reset fails.
                LogUtils.e(ForgetPwdPresenter.class, "忘记密码error：" + errorMsg);
            }
        });

    }

    // 发送手机验证码
    public void sendVerifyCode(String userCode) {
        request(mRetrofitApi.sendVerifyCode(userCode), new BaseObserver(mIForgetPwdView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> data = resultEntity.getData();
                // Only the first string of the result list is handed to the view; when isEmpty
                // rejects the list, the view gets no callback at all.
                if (!ValidationUtil.isEmpty(data)) {
                    mIForgetPwdView.sendVerifyCodeSuccessful(data.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ForgetPwdPresenter.class, "发送重置密码时的手机验证码error：" + errorMsg);
            }
        });
    }
}
