/*
 * Describes how one record's achievement share is split among people: the person in charge,
 * txhUser, ynqUser, a list of assigned users and a fixed-configuration list. Each of those is an
 * UserAchievementEntity. The outer object has getters only, so its fields are filled from outside
 * the class, for example by Java deserialization, and are then read. The nested entries also have
 * setters, so callers can edit them in place. Every percentage is a string except maxPercent,
 * which is a double, so callers must parse the strings before doing any arithmetic.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 业绩分配：负责人、客户信息提供人、原内勤及已分配的人员
 */
public class AchievementAssignEntity implements Serializable {

    /**
     * 负责人
     */
    private UserAchievementEntity user;
    /**
     * 客户信息提供人
     */
    private UserAchievementEntity txhUser;
    /**
     * 原内勤
     */
    private UserAchievementEntity ynqUser;
    /**
     * 客户信息提供人的提成比例
     */
    private String percent;
    /**
     * 原内勤的业绩比例
     */
    private String ynqPercent;
    /**
     * A primitive, so it reads as 0.0 when never filled, while the string percentages read as
     * null.
     */
    private double maxPercent;
    /**
     * Kept as a string rather than a boolean. The code here gives it no defined set of values.
     */
    private String editable;
    /**
     * The getter returns the stored list itself, so adding to or removing from the returned list
     * changes this entity.
     */
    private List<UserAchievementEntity> userAchievementList;
    /**
     * 固定配置的人员
     */
    private List<UserAchievementEntity> achievementInitList;

    public UserAchievementEntity getUser() {
        return user;
    }

    public UserAchievementEntity getTxhUser() {
        return txhUser;
    }

    public UserAchievementEntity getYnqUser() {
        return ynqUser;
    }

    public String getPercent() {
        return percent;
    }

    public String getYnqPercent() {
        return ynqPercent;
    }

    public double getMaxPercent() {
        return maxPercent;
    }

    public String getEditable() {
        return editable;
    }

    public List<UserAchievementEntity> getUserAchievementList() {
        return userAchievementList;
    }

    public List<UserAchievementEntity> getAchievementInitList() {
        return achievementInitList;
    }

    /**
     * 一个人的业绩分配
     */
    public static class UserAchievementEntity implements Serializable {

        private String userId;
        private String userName;
        private String userCode;
        private String userPost;
        /**
         * 服务人职位
         */
        private String assignPosition;
        /**
         * 负责人、原内勤、固定配置等标记
         */
        private String specialPosition;
        /**
         * A string like the outer percentages. Parse it before summing the shares of several
         * entries, and allow for null or non-numeric text.
         */
        private String achievementPercent;
        /**
         * 提成
         */
        private String plusPercent;
        /**
         * 职位是否匹配，本地计算
         */
        private boolean haveMatchPost;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserPost() {
            return userPost;
        }

        public void setUserPost(String userPost) {
            this.userPost = userPost;
        }

        public String getAssignPosition() {
            return assignPosition;
        }

        public void setAssignPosition(String assignPosition) {
            this.assignPosition = assignPosition;
        }

        public String getSpecialPosition() {
            return specialPosition;
        }

        public void setSpecialPosition(String specialPosition) {
            this.specialPosition = specialPosition;
        }

        public String getAchievementPercent() {
            return achievementPercent;
        }

        public void setAchievementPercent(String achievementPercent) {
            this.achievementPercent = achievementPercent;
        }

        public String getPlusPercent() {
            return plusPercent;
        }

        public void setPlusPercent(String plusPercent) {
            this.plusPercent = plusPercent;
        }

        public boolean isHaveMatchPost() {
            return haveMatchPost;
        }

        /**
         * Until this is called the flag is false, because the field is a primitive boolean.
         * Nothing in this class computes it from the post fields.
         */
        public void setHaveMatchPost(boolean haveMatchPost) {
            this.haveMatchPost = haveMatchPost;
        }
    }
}
