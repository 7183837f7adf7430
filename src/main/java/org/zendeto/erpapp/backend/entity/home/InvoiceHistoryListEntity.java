/*
 * Holds one invoice row in the invoice history list, with every field a read-only string.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 开票记录列表中的一条
 */
public class InvoiceHistoryListEntity implements Serializable {

    private String invoiceStatus;
    private String contactName;
    private String createDate;
    private String invoiceType;
    /**
     * The amount and the creation date are kept as text, so sorting by them as numbers or dates
     * needs parsing first.
     */
    private String invoiceAmount;
    private String projectName;
    /**
     * invoiceId is the only identifier this row carries, and the detail entity has no matching id
     * field.
     */
    private String invoiceId;

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getInvoiceId() {
        return invoiceId;
    }
}
