/*
 * Read-only bank account: title and code as plain strings, with no format check.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 收款银行账户
 */
public class QueryBankEntity implements Serializable {

    private String accountTitle;
    private String accountCode;

    public String getAccountTitle() {
        return accountTitle;
    }

    public String getAccountCode() {
        return accountCode;
    }
}
