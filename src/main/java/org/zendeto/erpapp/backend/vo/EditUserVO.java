/*
 * Carries a head image URL and an email, stored exactly as each setter receives them, with no
 * checks or trimming.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 修改个人资料时提交的数据
 */
public class EditUserVO implements Serializable {

    private String headUrl;
    private String userEmail;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
