/*
 * Carries one attendee's sign-up details for one activity: the ids, the inviting user, the contact
 * and company, and how the sign-up was entered. It also holds nested contact data, fee data and a
 * TeamEntity. Every member has a getter only, so the object is filled from outside the class and
 * read as a unit. Reading a nested value needs a null check at each level, for example checking
 * getActivityFee() before calling getFeeCode() on it.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

import org.zendeto.erpapp.backend.entity.other.TeamEntity;

/**
 * 活动报名详情，用于预填信息采集表
 */
public class ActivitySignDetailEntity implements Serializable {

    private String activityId;
    private String activitySignId;
    private String userId;
    /**
     * 邀约老师
     */
    private String userName;
    private String contactName;
    private String contactMobile;
    private String companyName;
    /**
     * 报名方式，"手动" 为手动录入
     */
    private String operationType;
    private ContactEntity contactModel;
    private ActivityFeeEntity activityFee;
    /**
     * Under Java serialization, a non-null team is written only if TeamEntity is itself
     * serializable. Otherwise writing fails with NotSerializableException.
     */
    private TeamEntity team;

    public String getActivityId() {
        return activityId;
    }

    public String getActivitySignId() {
        return activitySignId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOperationType() {
        return operationType;
    }

    public ContactEntity getContactModel() {
        return contactModel;
    }

    public ActivityFeeEntity getActivityFee() {
        return activityFee;
    }

    public TeamEntity getTeam() {
        return team;
    }

    /**
     * 报名人的联系人资料
     */
    public static class ContactEntity implements Serializable {

        private String source;
        private String position;
        private String sex;

        public String getSource() {
            return source;
        }

        public String getPosition() {
            return position;
        }

        public String getSex() {
            return sex;
        }
    }

    /**
     * 报名缴费
     */
    public static class ActivityFeeEntity implements Serializable {

        private String amount;
        /**
         * The name is kept with its spelling as it stands. Renaming the field changes the name
         * Java serialization records, so older serialized data would no longer fill it.
         */
        private String paymentMehod;
        /**
         * 手动录入时的收据号
         */
        private String feeCode;
        /**
         * 在线支付的交易号
         */
        private String transactionId;

        public String getAmount() {
            return amount;
        }

        public String getPaymentMehod() {
            return paymentMehod;
        }

        /**
         * The field comments assign this to manual entry and the transaction id to online payment.
         * Read both getters and treat either one as possibly null.
         */
        public String getFeeCode() {
            return feeCode;
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
