/*
 * Four public String fields, read and written directly without accessors.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class ExpFormUserInFoEntity {
    public String companyOperationId;
    public String companyOName;
    public String accountCode;
    public String accountAgent;
}
