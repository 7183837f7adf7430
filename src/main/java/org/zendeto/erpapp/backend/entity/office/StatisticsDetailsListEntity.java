/*
 * One person in an attendance statistics list: avatar URL, name, department and a status string,
 * all filled only by reflection. Nothing here interprets the status.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 考勤统计明细中的一个人
 */
public class StatisticsDetailsListEntity implements Serializable {

    private String headUrl;
    private String userName;
    private String deptName;
    private String status;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getStatus() {
        return status;
    }
}
