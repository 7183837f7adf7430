/*
 * Carries a contact code and the list of fee numbers to look up; the setter keeps the caller's
 * list reference and the getter returns that same list, so changes made through either are shared.
 */
package org.zendeto.erpapp.backend.vo;

import java.util.List;

/**
 * 查询理赔信息的数据模型
 */
public class PayClaimVo {
    /**
     * 联系人编号
     */
    private String contactCode;
    /**
     * 要查询的费用编号列表
     */
    private List<String> feeNoList;

    public String getContactCode() {
        return contactCode;
    }

    public void setContactCode(String contactCode) {
        this.contactCode = contactCode;
    }

    public List<String> getFeeNoList() {
        return feeNoList;
    }

    public void setFeeNoList(List<String> feeNoList) {
        this.feeNoList = feeNoList;
    }
}
