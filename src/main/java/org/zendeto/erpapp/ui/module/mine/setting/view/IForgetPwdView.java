package org.zendeto.erpapp.ui.module.mine.setting.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

// 忘记密码
public interface IForgetPwdView extends IBaseView {

    // 发送验证码成功
    void sendVerifyCodeSuccessful(String verifyCode);

    // 修改成功
    void finishUpdatePwd();
}
