/*
 * Holds a class id, class date and sign status as given strings, each null until set and never
 * checked here.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 课程签到列表的查询条件
 */
public class SelectCourseSignVO implements Serializable {

    private String classId;
    private String classDate;
    private String signStatus;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }
}
