/*
 * Groups contact classification results by year. Each ClassificationHistoryEntity holds a year
 * string and a list of results. Each result carries a contact's score totals, level and a list of
 * ClassificationItemEntity details. All classes in the tree implement Serializable, so the whole
 * structure can go through Java serialization when the List instances used are serializable too.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

public class ClassificationHistoryEntity implements Serializable{
    /**
     * The year is text, so it is never range-checked or parsed here.
     */
    private String year; // 分类的年份
    /**
     * Stays null until setList is called; an empty list and a missing list are separate states.
     */
    private List<ClassificationResultEntity> list;


    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ClassificationResultEntity> getList() {
        return list;
    }

    public void setList(List<ClassificationResultEntity> list) {
        this.list = list;
    }

    /**
     * Static nested, so results can be created without an enclosing history object.
     */
    public static class ClassificationResultEntity implements Serializable{
        private String contactScoreId; // 得分ID
        private String contactId; // 联系人ID
        private String contactName; // 联系人姓名
        /**
         * Like the other totals, teachScoreSum and salesmanScoreSum are strings and are never
         * computed from contactScoreInfoList; whatever fills the object keeps them consistent with
         * the details.
         */
        private String teachScoreSum;
        private String salesmanScoreSum;
        private String systemScoreSum; // 系统评分分值
        /**
         * Stored apart from systemScoreSum; no combined score is computed here.
         */
        private String artificialScoreSum; // 人工干预分值
        private List<ClassificationItemEntity> contactScoreInfoList; // 得分明细
        /**
         * contactLevel is free text and is not derived from any of the score sums.
         */
        private String contactLevel; // 客户等级
        /**
         * createDate is text, so comparisons need the caller to parse it.
         */
        private String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContactScoreId() {
            return contactScoreId;
        }

        public void setContactScoreId(String contactScoreId) {
            this.contactScoreId = contactScoreId;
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

        public String getTeachScoreSum() {
            return teachScoreSum;
        }

        public void setTeachScoreSum(String teachScoreSum) {
            this.teachScoreSum = teachScoreSum;
        }

        public String getSalesmanScoreSum() {
            return salesmanScoreSum;
        }

        public void setSalesmanScoreSum(String salesmanScoreSum) {
            this.salesmanScoreSum = salesmanScoreSum;
        }

        public String getSystemScoreSum() {
            return systemScoreSum;
        }

        public void setSystemScoreSum(String systemScoreSum) {
            this.systemScoreSum = systemScoreSum;
        }

        public String getArtificialScoreSum() {
            return artificialScoreSum;
        }

        public void setArtificialScoreSum(String artificialScoreSum) {
            this.artificialScoreSum = artificialScoreSum;
        }

        public String getContactLevel() {
            return contactLevel;
        }

        public void setContactLevel(String contactLevel) {
            this.contactLevel = contactLevel;
        }

        public List<ClassificationItemEntity> getContactScoreInfoList() {
            return contactScoreInfoList;
        }

        public void setContactScoreInfoList(List<ClassificationItemEntity> contactScoreInfoList) {
            this.contactScoreInfoList = contactScoreInfoList;
        }
    }
}
