/*
 * Records a visit filter: a user and a department, each as id plus name, a contact type, a visit
 * method and a visit-date array.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 拜访筛选页选中的条件
 */
public class TempVisitSelectVO implements Serializable {

    private String userId;
    private String userName;
    private String deptId;
    private String deptName;
    private String contactType;
    private String visitMethod;
    /**
     * Stored by reference with no length check; the id and name pairs above are also set
     * separately, so nothing keeps an id matched to its name.
     */
    private String[] visitDate;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setVisitMethod(String visitMethod) {
        this.visitMethod = visitMethod;
    }

    public void setVisitDate(String[] visitDate) {
        this.visitDate = visitDate;
    }
}
