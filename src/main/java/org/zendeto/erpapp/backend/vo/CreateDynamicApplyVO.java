/*
 * Setter-only serializable request body for a new application. The top level holds the apply type,
 * account, dynamic form values, invoice and holiday fields, and expFeeList. expFeeList nests fee
 * lines, each with its own list of fee-share rows. Callers fill CreateFeeShareVO objects, attach
 * them to a CreateCostVO, then add those to the outer list. The setters store the list references
 * they are given, so later changes to those lists show up in this object.
 */
package org.zendeto.erpapp.backend.vo;

import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFormEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 新建申请单时提交的数据
 */
public class CreateDynamicApplyVO implements Serializable {

    private String applyType;
    private String accountId;
    private List<ApplyDynamicFormEntity> expVariableVOList;
    private List<CreateCostVO> expFeeList;
    /**
     * invoiceNos and holidayType are single strings; this class does not split or look up either
     * value.
     */
    private String invoiceNos;
    private String holidayType;

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setExpVariableVOList(List<ApplyDynamicFormEntity> expVariableVOList) {
        this.expVariableVOList = expVariableVOList;
    }

    public void setExpFeeList(List<CreateCostVO> expFeeList) {
        this.expFeeList = expFeeList;
    }

    public void setInvoiceNos(String invoiceNos) {
        this.invoiceNos = invoiceNos;
    }

    public void setHolidayType(String holidayType) {
        this.holidayType = holidayType;
    }

    /**
     * One fee line: amount and tax as strings, two type levels, and an optional breakdown in
     * expFeeShareList.
     */
    public static class CreateCostVO implements Serializable {

        private String feeAmount;
        private String feeDesc;
        private String tax;
        private String feeFirstType;
        private String feeSecondType;
        /**
         * isFeeShare is a String flag, set separately from expFeeShareList. Nothing here keeps the
         * flag and the list in step, or checks that the share amounts add up to feeAmount.
         */
        private String isFeeShare;
        private List<CreateFeeShareVO> expFeeShareList;
        private String projectId;

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        public void setFeeDesc(String feeDesc) {
            this.feeDesc = feeDesc;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public void setFeeFirstType(String feeFirstType) {
            this.feeFirstType = feeFirstType;
        }

        public void setFeeSecondType(String feeSecondType) {
            this.feeSecondType = feeSecondType;
        }

        public void setIsFeeShare(String isFeeShare) {
            this.isFeeShare = isFeeShare;
        }

        public void setExpFeeShareList(List<CreateFeeShareVO> expFeeShareList) {
            this.expFeeShareList = expFeeShareList;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }

    /**
     * One share of a fee. It has the same person, department, project, amount and description
     * fields as ApplyShareVO, but no balanceCost and no getters.
     */
    public static class CreateFeeShareVO implements Serializable {

        private String amount;
        private String userId;
        private String userName;
        private String userCode;
        private String deptId;
        private String deptName;
        private String feeDesc;
        private String projectId;
        private String projectName;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setFeeDesc(String feeDesc) {
            this.feeDesc = feeDesc;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
