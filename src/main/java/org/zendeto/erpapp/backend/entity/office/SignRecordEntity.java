/*
 * Holds one day's attendance: the rule group, the required sign-in and sign-out times, the actual
 * times with their statuses and check statuses, an overall status, a work length, field-work signs
 * and related forms. Two nested types describe the lists: OutworkEntity is one field-work sign,
 * and FrequentlyEntity is one form that touches that day. All fields lack setters and are filled
 * only by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 某天的考勤打卡记录
 */
public class SignRecordEntity implements Serializable {

    private String groupSetName;
    private List<OutworkEntity> outworkList;
    private List<FrequentlyEntity> formResultVOList;
    private String needSignInTime;
    private String needSignOutTime;
    /**
     * A long, so it starts at 0 when absent; this class does not fix its unit.
     */
    private long workLong;
    /**
     * Each side keeps a status and a separate check status, and this class does not relate the
     * two.
     */
    private String signInStatus;
    private String signInTime;
    private String checkSignInStatus;
    private String signOutStatus;
    private String signOutTime;
    private String checkSignOutStatus;
    /**
     * The overall status for the day, kept apart from the in and out statuses.
     */
    private String signStatus;

    public String getGroupSetName() {
        return groupSetName;
    }

    public List<OutworkEntity> getOutworkList() {
        return outworkList;
    }

    public List<FrequentlyEntity> getFormResultVOList() {
        return formResultVOList;
    }

    public String getNeedSignInTime() {
        return needSignInTime;
    }

    public String getNeedSignOutTime() {
        return needSignOutTime;
    }

    public long getWorkLong() {
        return workLong;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getCheckSignInStatus() {
        return checkSignInStatus;
    }

    public String getSignOutStatus() {
        return signOutStatus;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public String getCheckSignOutStatus() {
        return checkSignOutStatus;
    }

    public String getSignStatus() {
        return signStatus;
    }

    /**
     * One form for the day, with its account and process-instance ids, type, apply time and work
     * length, all as text.
     */
    public static class FrequentlyEntity implements Serializable {

        private String accountId;
        private String procInstanceId;
        private String formType;
        private String formApplyTime;
        private String formWorkLong;

        public String getAccountId() {
            return accountId;
        }

        public String getProcInstanceId() {
            return procInstanceId;
        }

        public String getFormType() {
            return formType;
        }

        public String getFormApplyTime() {
            return formApplyTime;
        }

        public String getFormWorkLong() {
            return formWorkLong;
        }
    }

    /**
     * One field-work sign with time, address, address detail and a URL, all as strings.
     */
    public static class OutworkEntity implements Serializable {

        private String signTime;
        private String signAddress;
        private String signAddressDetail;
        private String signUrl;

        public String getSignTime() {
            return signTime;
        }

        public String getSignAddress() {
            return signAddress;
        }

        public String getSignAddressDetail() {
            return signAddressDetail;
        }

        public String getSignUrl() {
            return signUrl;
        }
    }
}
