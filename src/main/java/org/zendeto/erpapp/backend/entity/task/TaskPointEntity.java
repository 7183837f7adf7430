/*
 * Response holder pairing a task point total with a list of task rows. The outer object keeps a
 * double point and a list of TaskListEntity. Each row describes one mission for one contact, with
 * counts of required and finished runs, its own point value, status, type and end date text. The
 * setter stores the list reference it is given and the getter returns that same reference, so
 * changes to the returned list show up in this object, and a list never set reads as null rather
 * than empty.
 */
package org.zendeto.erpapp.backend.entity.task;

import java.util.List;

/**
 * Only two fields; its getters and setters do no copying or checks, and point stays 0.0 until set.
 */
public class TaskPointEntity {
    /**
     * 任务积分
     */
    private double point;
    /**
     * 任务列表
     */
    private List<TaskListEntity> voList;

    /**
     * Returned as stored; nothing in this class adds up the rows' pointValue into this total, so
     * the two can differ.
     */
    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    /**
     * Returns null, not an empty list, when setVoList was never called.
     */
    public List<TaskListEntity> getVoList() {
        return voList;
    }

    public void setVoList(List<TaskListEntity> voList) {
        this.voList = voList;
    }

    /**
     * Static nested row type, so a row can be created without an outer TaskPointEntity instance;
     * it reads and writes only its own fields.
     */
    public static class TaskListEntity {
        /**
         * 联系人id
         */
        private String contactId;
        /**
         * 联系人名称
         */
        private String contactName;
        /**
         * 已完成次数
         */
        private int doneCount;
        /**
         * 结束时间
         */
        private String endDate;
        /**
         * 图片URL
         */
        private String imgUrl;
        /**
         * 是否打勾过 1:是, 0:否
         */
        private String isCheck;
        /**
         * 任务执行编码
         */
        private String missionCode;
        /**
         * 必须完成次数
         */
        private int missionCount;
        /**
         * 任务明细id
         */
        private String missionDetailId;
        /**
         * 执行类型
         */
        private String missionExecType;
        /**
         * 任务名称
         */
        private String missionName;
        /**
         * 任务关系id
         */
        private String missionRelationId;
        /**
         * 任务状态
         */
        private String missionStatus;
        /**
         * 任务类型
         */
        private String missionType;

        /**
         * 任务积分
         */
        private double pointValue;

        public String getMissionRelationId() {
            return missionRelationId;
        }

        public void setMissionRelationId(String missionRelationId) {
            this.missionRelationId = missionRelationId;
        }

        /**
         * Returns the flag text, documented as 1 or 0; an unset flag returns null.
         */
        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getMissionStatus() {
            return missionStatus;
        }

        public void setMissionStatus(String missionStatus) {
            this.missionStatus = missionStatus;
        }

        public String getMissionDetailId() {
            return missionDetailId;
        }

        public void setMissionDetailId(String missionDetailId) {
            this.missionDetailId = missionDetailId;
        }

        public String getMissionCode() {
            return missionCode;
        }

        public void setMissionCode(String missionCode) {
            this.missionCode = missionCode;
        }

        public String getMissionExecType() {
            return missionExecType;
        }

        public void setMissionExecType(String missionExecType) {
            this.missionExecType = missionExecType;
        }

        public String getMissionType() {
            return missionType;
        }

        public void setMissionType(String missionType) {
            this.missionType = missionType;
        }

        public String getMissionName() {
            return missionName;
        }

        public void setMissionName(String missionName) {
            this.missionName = missionName;
        }

        /**
         * End date kept as plain text; no date parsing or format check happens here.
         */
        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Per-row point value, 0.0 when unset and independent of the outer point field.
         */
        public double getPointValue() {
            return pointValue;
        }

        public void setPointValue(double pointValue) {
            this.pointValue = pointValue;
        }

        /**
         * Required number of runs, 0 when unset. For example, missionCount 3 with doneCount 2
         * leaves 3 - 2 = 1 run; nothing here caps doneCount at missionCount.
         */
        public int getMissionCount() {
            return missionCount;
        }

        public void setMissionCount(int missionCount) {
            this.missionCount = missionCount;
        }

        /**
         * Finished runs, 0 when unset; the setter accepts any int, including negatives or values
         * above missionCount.
         */
        public int getDoneCount() {
            return doneCount;
        }

        public void setDoneCount(int doneCount) {
            this.doneCount = doneCount;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
