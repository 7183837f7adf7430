/*
 * Describes one class already attended: name, agency, planned start and end dates, session count
 * and sign-in count. The two counts are ints starting at 0, and the dates are strings, so this
 * class does no date maths.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 已上课程（班级）
 */
public class SelectGradeEntity implements Serializable {

    private String name;
    private int classNum;
    private int signCount;
    private String planStarDate;
    private String planEndDate;
    private String agencyName;

    public String getName() {
        return name;
    }

    public int getClassNum() {
        return classNum;
    }

    public int getSignCount() {
        return signCount;
    }

    public String getPlanStarDate() {
        return planStarDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public String getAgencyName() {
        return agencyName;
    }
}
