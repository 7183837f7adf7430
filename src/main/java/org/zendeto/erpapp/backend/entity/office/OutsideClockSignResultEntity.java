/*
 * Carries the result of a field-work sign: the time and the address where it was made, both as
 * strings.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 外勤打卡结果
 */
public class OutsideClockSignResultEntity implements Serializable {

    private String signTime;
    private String signAddress;

    public String getSignTime() {
        return signTime;
    }

    public String getSignAddress() {
        return signAddress;
    }
}
