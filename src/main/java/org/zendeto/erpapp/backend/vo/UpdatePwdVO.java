/*
 * Carries the old and new passwords as given strings; nothing here compares them or checks their
 * strength.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 修改密码时提交的数据
 */
public class UpdatePwdVO implements Serializable {

    private String newPwd;
    private String oldPwd;

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }
}
