/*
 * Carries the user code, the verify code and the new password together; each setter stores its
 * string unchanged, and nothing here checks one field against another.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 忘记密码时提交的数据
 */
public class ForgetPwdVO implements Serializable {

    private String newPwd;
    private String verifyCode;
    private String userCode;

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
