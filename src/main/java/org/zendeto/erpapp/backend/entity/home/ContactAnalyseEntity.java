/*
 * Holds one row of contact statistics as a plain mutable bean: a count alongside name, code,
 * company, creation date, sex and position text. It has no logic, so each getter returns exactly
 * what its setter last stored, with null for unset text and 0 for an unset count.
 */
package org.zendeto.erpapp.backend.entity.home;

public class ContactAnalyseEntity {
    /**
     * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int contactCount;
    private String contactName;
    private String contactCode;
    private String companyName;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String contactCreateDate;
    private String contactSex;
    private String contactPosition;

    public int getContactCount() {
        return contactCount;
    }

    public void setContactCount(int contactCount) {
        this.contactCount = contactCount;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactCode() {
        return contactCode;
    }

    public void setContactCode(String contactCode) {
        this.contactCode = contactCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactCreateDate() {
        return contactCreateDate;
    }

    public void setContactCreateDate(String contactCreateDate) {
        this.contactCreateDate = contactCreateDate;
    }

    public String getContactSex() {
        return contactSex;
    }

    public void setContactSex(String contactSex) {
        this.contactSex = contactSex;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }
}
