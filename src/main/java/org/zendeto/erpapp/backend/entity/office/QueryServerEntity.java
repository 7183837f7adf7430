/*
 * Gathers what is known about one customer: personal and company details plus three lists of
 * assigned staff, class staff and purchased products. Each list item type carries a firstItem flag
 * with a setter, set on the device to mark where a group starts; every other field has no setter
 * and is filled only by reflection. The getters return the lists themselves, so setting flags
 * through them changes this object.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 服务人员查询：客户及其分配人员、班级人员、产品信息；各条目的 firstItem 只在本地标记分组的第一条
 */
public class QueryServerEntity implements Serializable {

    /**
     * Each list is null until filled, so readers check it before iterating.
     */
    private List<AssignPeopleEntity> assignMapList;
    private List<GradeUserEntiy> gradeUserMapList;
    private List<ProductInfoEntity> xproMapList;
    private String name;
    private String nickName;
    private String mobile;
    private String position;
    private String headUrl;
    private String companyName;
    /**
     * Nature and type are coded strings, and nothing here maps them to labels.
     */
    private String nature;
    private String type;
    /**
     * The expiration date is kept as text, so comparing it to today means parsing it first.
     */
    private String expirationDate;
    private String contactId;

    public List<AssignPeopleEntity> getAssignMapList() {
        return assignMapList;
    }

    public List<GradeUserEntiy> getGradeUserMapList() {
        return gradeUserMapList;
    }

    public List<ProductInfoEntity> getXproMapList() {
        return xproMapList;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPosition() {
        return position;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getNature() {
        return nature;
    }

    public String getType() {
        return type;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getContactId() {
        return contactId;
    }

    /**
     * One assigned staff member: name, type, mobile and avatar URL, plus the local firstItem flag.
     */
    public static class AssignPeopleEntity implements Serializable {

        /**
         * Starts false, and only setFirstItem changes it, so a freshly filled list has no group
         * starts marked.
         */
        private boolean firstItem;
        private String entityName;
        private String userMobile;
        private String entityType;
        private String userHeadUrl;

        public boolean isFirstItem() {
            return firstItem;
        }

        public void setFirstItem(boolean firstItem) {
            this.firstItem = firstItem;
        }

        public String getEntityName() {
            return entityName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getEntityType() {
            return entityType;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }
    }

    /**
     * One class staff member with grade name and user type; its firstItem flag works as in
     * AssignPeopleEntity.
     */
    public static class GradeUserEntiy implements Serializable {

        private String userName;
        private String userMobile;
        private String userType;
        private String gradeName;
        private boolean firstItem;
        private String userHeadUrl;

        public String getUserName() {
            return userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserType() {
            return userType;
        }

        public String getGradeName() {
            return gradeName;
        }

        public boolean isFirstItem() {
            return firstItem;
        }

        public void setFirstItem(boolean firstItem) {
            this.firstItem = firstItem;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }
    }

    /**
     * One product order: name, type, amount, pay and registration status, order number, and a
     * contact name and phone.
     */
    public static class ProductInfoEntity implements Serializable {

        private String productName;
        private String createDate;
        private String registrationStatus;
        private boolean firstItem;
        private String contactName;
        private String phone;
        private String productType;
        /**
         * The amount is a string, so any sum of amounts must parse each one first.
         */
        private String amount;
        private String payStatus;
        private String orderNumber;

        public String getProductName() {
            return productName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getRegistrationStatus() {
            return registrationStatus;
        }

        public boolean isFirstItem() {
            return firstItem;
        }

        /**
         * Setting the flag on one item does not clear it on others, so callers reset earlier items
         * if they group the list again.
         */
        public void setFirstItem(boolean firstItem) {
            this.firstItem = firstItem;
        }

        public String getContactName() {
            return contactName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProductType() {
            return productType;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getOrderNumber() {
            return orderNumber;
        }
    }
}
