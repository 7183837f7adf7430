/*
 * Holds one contract for both the list and the detail views. Most fields are read-only, and
 * contractStatus is the one field with a setter, so a caller can change the shown status on a
 * loaded object without touching anything else. Attachments reuse the file type nested in the
 * visit-plan entity.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 合同列表 / 合同详情
 */
public class ContractListEntity implements Serializable {

    private String contractStatus;
    private String contactName;
    private String contractId;
    private String contractName;
    /**
     * Both money fields are primitive doubles: a missing value reads as 0.0, and binary floating
     * point can show rounding errors when amounts are summed or compared for equality.
     */
    private double contractAmount;
    private String projectLevelType1;
    private String projectLevelType2;
    private String contractCode;
    /**
     * Dates and times are plain strings in whatever format the data came in, so comparing them as
     * dates needs parsing.
     */
    private String effectDate;
    private String expireDate;
    private String confirmTime;
    private double paidAmount;
    private String primaryUser;
    /**
     * Attachments use EnterpriseClockPlanEntity.FileInfo, so a change to that nested class also
     * changes this contract's file data; the getter returns the live list.
     */
    private List<EnterpriseClockPlanEntity.FileInfo> fileInfos;
    private String contactId;
    private String contractType;
    private String contactPhone;
    private String confirmContact;
    private String projectName;

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public double getContractAmount() {
        return contractAmount;
    }

    public String getProjectLevelType1() {
        return projectLevelType1;
    }

    public String getProjectLevelType2() {
        return projectLevelType2;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPrimaryUser() {
        return primaryUser;
    }

    public List<EnterpriseClockPlanEntity.FileInfo> getFileInfos() {
        return fileInfos;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContractType() {
        return contractType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getConfirmContact() {
        return confirmContact;
    }

    public String getProjectName() {
        return projectName;
    }
}
