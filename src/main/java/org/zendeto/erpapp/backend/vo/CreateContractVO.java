/*
 * Setter-only serializable bean carrying every field of a contract form as a string, with no
 * parsing or checks: ids, type codes, names, amount, contact details and dates. The same shape
 * serves create and edit. Nothing here decides which, and contractId stays null when it is never
 * set.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 新建/编辑合同时提交的数据
 */
public class CreateContractVO implements Serializable {

    private String contractId;
    private String confirmTime;
    private String contractType;
    /**
     * The two project type levels are set separately; the class does not tie level 2 to level 1.
     */
    private String projectLevelType1;
    private String projectLevelType2;
    private String projectName;
    /**
     * contractAmount is text, so any numeric format or sign rule is left to the caller.
     */
    private String contractAmount;
    private String contactPhone;
    private String confirmContact;
    private String contractName;
    /**
     * effectDate and expireDate are unchecked strings, so an expiry earlier than the effect date
     * is not caught here.
     */
    private String effectDate;
    private String expireDate;
    private String contactId;
    private String chargeUsesId;

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setProjectLevelType1(String projectLevelType1) {
        this.projectLevelType1 = projectLevelType1;
    }

    public void setProjectLevelType2(String projectLevelType2) {
        this.projectLevelType2 = projectLevelType2;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setConfirmContact(String confirmContact) {
        this.confirmContact = confirmContact;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setChargeUsesId(String chargeUsesId) {
        this.chargeUsesId = chargeUsesId;
    }
}
