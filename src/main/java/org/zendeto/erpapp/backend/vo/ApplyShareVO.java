/*
 * Serializable bean for one cost-share row. It names a user with a department, or a project, along
 * with amount, balanceCost and feeDesc. All values are held as strings with plain getters and
 * setters.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 费用分摊（按人员或项目）
 */
public class ApplyShareVO implements Serializable {

    /**
     * userId, userName and userCode describe one person, alongside deptId and deptName. Nothing
     * here keeps them consistent, so setting one leaves the others unchanged.
     */
    private String userId;
    private String userName;
    private String deptName;
    private String deptId;
    private String userCode;
    private String projectName;
    /**
     * amount and balanceCost are plain strings. This class does not parse, validate or total them,
     * so any number format is up to whoever fills and reads the object.
     */
    private String amount;
    private String balanceCost;
    private String projectId;
    private String feeDesc;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalanceCost() {
        return balanceCost;
    }

    public void setBalanceCost(String balanceCost) {
        this.balanceCost = balanceCost;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getFeeDesc() {
        return feeDesc;
    }

    public void setFeeDesc(String feeDesc) {
        this.feeDesc = feeDesc;
    }
}
