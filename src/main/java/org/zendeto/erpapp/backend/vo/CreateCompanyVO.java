/*
 * Setter-only serializable bean holding a new company's name and socialCreditCode; neither value
 * is format-checked.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 新建企业时提交的数据
 */
public class CreateCompanyVO implements Serializable {

    private String name;
    private String socialCreditCode;

    public void setName(String name) {
        this.name = name;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }
}
