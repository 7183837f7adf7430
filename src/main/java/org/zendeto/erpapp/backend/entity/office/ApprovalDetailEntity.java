/*
 * Read-only holder for one application form's detail: its type, status, account and
 * process-instance ids, task ids, dynamic form fields, fee lines, contacts, invoice numbers and
 * tag. Private fields with no setters can only be filled by reflection, and until then each getter
 * returns null.
 */
package org.zendeto.erpapp.backend.entity.office;

import org.zendeto.erpapp.backend.vo.ApplyCostVO;

import java.io.Serializable;
import java.util.List;

/**
 * 申请单 / 审批详情
 */
public class ApprovalDetailEntity implements Serializable {

    private String applyType;
    private List<ApplyDynamicFormEntity> expVariableVOList;
    private String accountId;
    private List<String> taskIdList;
    private List<ApplyCostVO> expFeeList;
    private String invoiceNos;
    /**
     * Uses the nested tag type of ApprovalListEntity, so list and detail views share one tag
     * shape.
     */
    private ApprovalListEntity.TagVo tagVO;
    private String status;
    /**
     * This flag is kept as text rather than a boolean, so callers compare strings.
     */
    private String isFee;
    private List<CustomerEntity> expContactVOs;
    private String isShift;
    private String procInstanceId;

    public String getApplyType() {
        return applyType;
    }

    public List<ApplyDynamicFormEntity> getExpVariableVOList() {
        return expVariableVOList;
    }

    public String getAccountId() {
        return accountId;
    }

    public List<String> getTaskIdList() {
        return taskIdList;
    }

    public List<ApplyCostVO> getExpFeeList() {
        return expFeeList;
    }

    public String getInvoiceNos() {
        return invoiceNos;
    }

    public ApprovalListEntity.TagVo getTagVO() {
        return tagVO;
    }

    public String getStatus() {
        return status;
    }

    public String getIsFee() {
        return isFee;
    }

    public List<CustomerEntity> getExpContactVOs() {
        return expContactVOs;
    }

    public String getIsShift() {
        return isShift;
    }

    public String getProcInstanceId() {
        return procInstanceId;
    }
}
