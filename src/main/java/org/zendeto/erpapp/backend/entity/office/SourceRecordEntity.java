/*
 * Records one change to a customer's source: change type, source, introducer name and mobile,
 * start and end dates, remark, voucher and the user involved. All values are strings with no
 * setters, filled only by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 客户来源变更记录
 */
public class SourceRecordEntity implements Serializable {

    private String starDate;
    private String introducer;
    private String introducerMobile;
    private String endDate;
    private String remark;
    /**
     * The voucher is a single string, and this class does not say whether it holds text or a link.
     */
    private String voucher;
    private String userName;
    private String sourceChangeType;
    private String contactSource;

    public String getStarDate() {
        return starDate;
    }

    public String getIntroducer() {
        return introducer;
    }

    public String getIntroducerMobile() {
        return introducerMobile;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getVoucher() {
        return voucher;
    }

    public String getUserName() {
        return userName;
    }

    public String getSourceChangeType() {
        return sourceChangeType;
    }

    public String getContactSource() {
        return contactSource;
    }
}
