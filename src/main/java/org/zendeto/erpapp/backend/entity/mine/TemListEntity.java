/*
 * Lists one team member's name and avatar URL together with that person's field sign-ins for the
 * day. Each sign-in is an OutworkBean holding a date, time, address, detailed address and photo
 * URL. All fields are read-only strings except the list, which the getter returns as the stored
 * object.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 团队当天外勤打卡的人员
 */
public class TemListEntity implements Serializable {

    private String userName;
    private String headUrl;
    private List<OutworkBean> outworkList;

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public List<OutworkBean> getOutworkList() {
        return outworkList;
    }

    /**
     * 一次外勤打卡
     */
    public static class OutworkBean implements Serializable {

        private String signDate;
        /**
         * Kept apart from signDate as text. Both values must be combined to get a full point in
         * time.
         */
        private String signInTime;
        private String signInAddress;
        private String signInAddressDetail;
        /**
         * 打卡照片
         */
        private String signInUrl;

        public String getSignDate() {
            return signDate;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public String getSignInAddress() {
            return signInAddress;
        }

        public String getSignInAddressDetail() {
            return signInAddressDetail;
        }

        public String getSignInUrl() {
            return signInUrl;
        }
    }
}
