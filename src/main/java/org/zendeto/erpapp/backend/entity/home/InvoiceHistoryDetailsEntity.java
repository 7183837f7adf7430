/*
 * Holds the detail of one invoice record. Flat fields carry the requester, project, amount and
 * status, the buyer's tax and bank data, and the delivery details. Two small nested types each
 * wrap a single value: the entity name of the assignment and the paid amount of the project
 * contact. All members are read-only in the shown code.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 开票记录详情
 */
public class InvoiceHistoryDetailsEntity implements Serializable {

    private ContactAssign contactAssign;
    private String shareUrl;
    private String contactName;
    private String contactPhone;
    private String projectName;
    /**
     * getCompanyAccountNameList returns the stored list itself, so edits by callers change this
     * object; the field stays null when nothing was bound.
     */
    private List<String> companyAccountNameList;
    private String createDate;
    private String invoiceType;
    /**
     * The invoice amount is text, unlike the double amounts on contracts, so it must be parsed
     * before any sum or comparison.
     */
    private String invoiceAmount;
    private String invoiceStatus;
    private String contactCompany;
    private String taxRegistrationNumber;
    private String registerAddress;
    private String registerPhone;
    private String depositBank;
    private String accountNumber;
    private String recipientsAndAddress;
    private String email;
    private String invoiceRemark;
    private String expressNumber;
    /**
     * Either nested object may be null when absent, so reading paidAmount or entityName needs a
     * null check on the wrapper first.
     */
    private XProjectContactEntity xProjectContact;

    public ContactAssign getContactAssign() {
        return contactAssign;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<String> getCompanyAccountNameList() {
        return companyAccountNameList;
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

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getContactCompany() {
        return contactCompany;
    }

    public String getTaxRegistrationNumber() {
        return taxRegistrationNumber;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getRecipientsAndAddress() {
        return recipientsAndAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public XProjectContactEntity getxProjectContact() {
        return xProjectContact;
    }

    public static class XProjectContactEntity implements Serializable {

        /**
         * paidAmount here is a string, while ContractListEntity keeps its paidAmount as a double.
         */
        private String paidAmount;

        public String getPaidAmount() {
            return paidAmount;
        }
    }

    public static class ContactAssign implements Serializable {

        private String entityName;

        public String getEntityName() {
            return entityName;
        }
    }
}
