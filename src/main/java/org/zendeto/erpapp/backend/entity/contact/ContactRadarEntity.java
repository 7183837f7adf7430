/*
 * Models data for a contact radar view in three levels. One day, given as a date string and a week
 * label, holds a list of UserBehaviorVO records, and each record holds a list of Info action
 * entries. All three levels are Serializable, so the nested structure can be serialized together
 * as long as each list's implementation is too. Every non-list field, counts included, is a
 * String.
 */
package org.zendeto.erpapp.backend.entity.contact;

import java.io.Serializable;
import java.util.List;

public class ContactRadarEntity implements Serializable {

    /**
     * Date of this group as text; UserBehaviorVO carries its own timeYmd field, which is set
     * separately and not derived from this one.
     */
    private String timeYmd;
    private String week;
    /**
     * Null until setUserBehaviorVOList is called, since no constructor or initializer creates the
     * list.
     */
    private List<UserBehaviorVO> userBehaviorVOList;


    public String getTimeYmd() {
        return timeYmd;
    }

    public void setTimeYmd(String timeYmd) {
        this.timeYmd = timeYmd;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }


    public List<UserBehaviorVO> getUserBehaviorVOList() {
        return userBehaviorVOList;
    }

    public void setUserBehaviorVOList(List<UserBehaviorVO> userBehaviorVOList) {
        this.userBehaviorVOList = userBehaviorVOList;
    }


    /**
     * One behavior record for a user; the getters and setters hold text exactly as received, with
     * no parsing or validation.
     */
    public static class UserBehaviorVO implements Serializable {

        private String userBehaviorId;
        private String userId;
        private String sourceMaterialUseId;
        /**
         * These text fields start as empty strings, so their getters return "" rather than null
         * when never set. The id fields, vitality and count have no initializer and return null
         * instead.
         */
        private String accessType = "";
        private String stayTime = "";
        private String firstTime = "";
        private String timeYmd = "";
        private String lastTime = "";
        private String vitality;
        private String useTitle = "";
        private String sourceName = "";
        /**
         * Held as a String, so a caller doing arithmetic with it must parse it and handle null or
         * non-numeric text.
         */
        private String count;

        /**
         * Null until setInfoMList is called.
         */
        private List<Info> infoMList;

        public String getUserBehaviorId() {
            return userBehaviorId;
        }

        public void setUserBehaviorId(String userBehaviorId) {
            this.userBehaviorId = userBehaviorId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSourceMaterialUseId() {
            return sourceMaterialUseId;
        }

        public void setSourceMaterialUseId(String sourceMaterialUseId) {
            this.sourceMaterialUseId = sourceMaterialUseId;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getStayTime() {
            return stayTime;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public String getTimeYmd() {
            return timeYmd;
        }

        public void setTimeYmd(String timeYmd) {
            this.timeYmd = timeYmd;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getVitality() {
            return vitality;
        }

        public void setVitality(String vitality) {
            this.vitality = vitality;
        }

        public String getUseTitle() {
            return useTitle;
        }

        public void setUseTitle(String useTitle) {
            this.useTitle = useTitle;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<Info> getInfoMList() {
            return infoMList;
        }

        public void setInfoMList(List<Info> infoMList) {
            this.infoMList = infoMList;
        }
    }

    /**
     * recDate	string
     * recName	string
     * recStatus	string
     * userBehaviorInfoMId	string
     * userBehaviorId	string
     * actionType	string
     * actionTime	string
     */
    public static class Info implements Serializable {

        /**
         * Info fields have no initializers, so each getter returns null until its setter runs;
         * userBehaviorId here shares its name and type with the field in UserBehaviorVO.
         */
        private String userBehaviorInfoMId;
        private String userBehaviorId;
        private String actionType;
        /**
         * Kept as plain text, and nothing in this class parses, formats or orders entries by it.
         */
        private String actionTime;
        private String recDate;
        private String recName;
        private String recStatus;

        public String getRecDate() {
            return recDate;
        }

        public void setRecDate(String recDate) {
            this.recDate = recDate;
        }

        public String getRecName() {
            return recName;
        }

        public void setRecName(String recName) {
            this.recName = recName;
        }

        public String getRecStatus() {
            return recStatus;
        }

        public void setRecStatus(String recStatus) {
            this.recStatus = recStatus;
        }

        public String getUserBehaviorInfoMId() {
            return userBehaviorInfoMId;
        }

        public void setUserBehaviorInfoMId(String userBehaviorInfoMId) {
            this.userBehaviorInfoMId = userBehaviorInfoMId;
        }

        public String getUserBehaviorId() {
            return userBehaviorId;
        }

        public void setUserBehaviorId(String userBehaviorId) {
            this.userBehaviorId = userBehaviorId;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getActionTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }
    }
}
