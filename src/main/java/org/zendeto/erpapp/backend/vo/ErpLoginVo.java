/*
 * Carries a user code and a password, each kept exactly as its setter receives it, with no
 * validation or encoding here.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * ERP 网关登录时提交的账号和密码
 */
public class ErpLoginVo implements Serializable {

    private String userCode;
    private String userPwd;

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
