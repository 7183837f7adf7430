/*
 * Holds a start and end date as strings, unparsed and unchecked, each null until its setter runs.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 班级列表的查询条件
 */
public class SelectGradeListVO implements Serializable {

    private String startDate;
    private String endDate;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
