/*
 * Records one teaching assistant's clock-in event, linking a record id and a coach id to the sign
 * address and the sign type.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

public class CoachClockInVO implements Serializable {

    /**
     * These constants are the two values the field note lists for signType; the setter does not
     * check against them.
     */
    public final static String TYPE_SIGN_IN = "签到";
    public final static String TYPE_SIGN_BACK = "签退";

    /**
     * 签到记录ID
     */
    private String recordId;

    /**
     * 助教ID
     */
    private String coachId;

    /**
     * 签到地址
     */
    private String signAddress;

    /**
     * 签到类型：签到、签退
     */
    private String signType;

    /**
     * No no-argument constructor is declared, so each instance starts from these four values, any
     * of which may be null.
     */
    public CoachClockInVO(String recordId, String coachId, String signAddress, String signType) {
        this.recordId = recordId;
        this.coachId = coachId;
        this.signAddress = signAddress;
        this.signType = signType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
