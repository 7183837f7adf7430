/*
 * Groups a commission confirmation for one contact and product with a list of per-user detail
 * rows. The outer object and each AchievementDetailEntity share five fields by name
 * (assignPosition, userAchievementId, xprojectContactId, plusPercent, status), but nothing copies
 * or checks them against each other, so they agree only if whoever fills the object sets them that
 * way.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.util.List;

public class CommissionConfirmEntity {
    private String assignPosition;

    private String userAchievementId;

    private String xprojectContactId;

    private String contactName;

    private String productName;

    /**
     * plusPercent is a primitive double, so it reads 0.0 when never set, and no range is enforced;
     * its scale is whatever the caller stores.
     */
    private double plusPercent;

    /**
     * status is free text in both classes; nothing here limits which values it takes.
     */
    private String status;

    /**
     * The detail list is held by reference and returned as is, null until set; adding to the
     * returned list changes this object.
     */
    private List<AchievementDetailEntity> achievementDetailList;

    public String getAssignPosition() {
        return assignPosition;
    }

    public void setAssignPosition(String assignPosition) {
        this.assignPosition = assignPosition;
    }

    public String getUserAchievementId() {
        return userAchievementId;
    }

    public void setUserAchievementId(String userAchievementId) {
        this.userAchievementId = userAchievementId;
    }

    public String getXprojectContactId() {
        return xprojectContactId;
    }

    public void setXprojectContactId(String xprojectContactId) {
        this.xprojectContactId = xprojectContactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPlusPercent() {
        return plusPercent;
    }

    public void setPlusPercent(double plusPercent) {
        this.plusPercent = plusPercent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AchievementDetailEntity> getAchievementDetailList() {
        return achievementDetailList;
    }

    public void setAchievementDetailList(List<AchievementDetailEntity> achievementDetailList) {
        this.achievementDetailList = achievementDetailList;
    }

    /**
     * Static nested class, so rows can be created without an outer CommissionConfirmEntity; it
     * adds userName and userId to the shared fields, tying each row to one user.
     */
    public static class AchievementDetailEntity {
        private String assignPosition;

        private String userAchievementId;

        private String xprojectContactId;

        /**
         * Like the outer field, this double defaults to 0.0 and accepts any value, including
         * negatives or NaN.
         */
        private double plusPercent;

        private String status;

        private String userName;

        private String userId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAssignPosition() {
            return assignPosition;
        }

        public void setAssignPosition(String assignPosition) {
            this.assignPosition = assignPosition;
        }

        public String getUserAchievementId() {
            return userAchievementId;
        }

        public void setUserAchievementId(String userAchievementId) {
            this.userAchievementId = userAchievementId;
        }

        public String getXprojectContactId() {
            return xprojectContactId;
        }

        public void setXprojectContactId(String xprojectContactId) {
            this.xprojectContactId = xprojectContactId;
        }

        public double getPlusPercent() {
            return plusPercent;
        }

        public void setPlusPercent(double plusPercent) {
            this.plusPercent = plusPercent;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
