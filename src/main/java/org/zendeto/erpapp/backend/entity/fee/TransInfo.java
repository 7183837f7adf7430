/*
 * Read-only bank details for paying by transfer: bank name, account number, account name and the
 * identifying remark.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.io.Serializable;

/**
 * 对公转账的收款账户
 */
public class TransInfo implements Serializable {

    private String companyBankName;
    /**
     * Kept as a String, so leading zeros and long runs of digits survive intact.
     */
    private String companyAccountNo;
    private String companyAccountName;
    /**
     * 汇款识别码
     */
    private String feeComment;

    public String getCompanyBankName() {
        return companyBankName;
    }

    public String getCompanyAccountNo() {
        return companyAccountNo;
    }

    public String getCompanyAccountName() {
        return companyAccountName;
    }

    public String getFeeComment() {
        return feeComment;
    }
}
