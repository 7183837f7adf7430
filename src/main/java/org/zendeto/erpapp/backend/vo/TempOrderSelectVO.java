/*
 * Records a department and a user, each as id plus name, an order status, and a creation-date
 * array, all stored exactly as their setters receive them.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 订单筛选页选中的条件
 */
public class TempOrderSelectVO implements Serializable {

    private String deptId;
    private String userId;
    private String userName;
    private String deptName;
    private String orderStatus;
    /**
     * The array is kept by reference and its length is not checked, so a caller reusing it also
     * changes this object.
     */
    private String[] createDate;

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCreateDate(String[] createDate) {
        this.createDate = createDate;
    }
}
