/*
 * Carries the outcome of an automatic attendance sign: its type, status and time, all as strings
 * filled only by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 自动打卡结果
 */
public class AutoSignResultEntity implements Serializable {

    private String signType;
    private String signStatus;
    private String signTime;

    public String getSignType() {
        return signType;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSignTime() {
        return signTime;
    }
}
