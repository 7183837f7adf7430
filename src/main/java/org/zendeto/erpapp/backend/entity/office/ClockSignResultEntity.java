/*
 * Carries the outcome of a regular attendance sign, with status, time and type as strings set only
 * by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 考勤打卡结果
 */
public class ClockSignResultEntity implements Serializable {

    private String signStatus;
    private String signTime;
    private String signType;

    public String getSignStatus() {
        return signStatus;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSignType() {
        return signType;
    }
}
