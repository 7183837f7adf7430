/*
 * Holds the nature, customer name, customer number and mobile filters as given strings; any left
 * unset stays null, and nothing here checks or combines them.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 预收款客户列表的查询条件
 */
public class ListByPrePayVo implements Serializable {

    private String nature;
    private String customerName;
    private String customerNo;
    private String mobile;

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
