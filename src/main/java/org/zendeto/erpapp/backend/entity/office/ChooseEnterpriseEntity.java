/*
 * Describes one enterprise-visit record that a form can link to: id, title, contact, applicant and
 * dates. All values are strings, dates included, so no parsing or ordering happens here.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 申请单可关联的入企记录
 */
public class ChooseEnterpriseEntity implements Serializable {

    private String recordId;
    private String title;
    private String contactName;
    private String applyUserName;
    private String planStartDate;
    private String planEndDate;
    private String actuallyDate;
    private String createDate;

    public String getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getContactName() {
        return contactName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    /**
     * The actual date sits beside the planned start and end, and it stays null until set, as every
     * field here does.
     */
    public String getActuallyDate() {
        return actuallyDate;
    }

    public String getCreateDate() {
        return createDate;
    }
}
