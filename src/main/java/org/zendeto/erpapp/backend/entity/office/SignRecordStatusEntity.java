/*
 * Pairs one date with that day's attendance status; both are strings set only by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 某天的考勤状态
 */
public class SignRecordStatusEntity implements Serializable {

    private String signDate;
    private String signStatus;

    public String getSignDate() {
        return signDate;
    }

    public String getSignStatus() {
        return signStatus;
    }
}
