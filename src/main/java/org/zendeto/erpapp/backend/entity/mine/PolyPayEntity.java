/*
 * Describes one aggregated payment record. It holds its ids, the receipt and transaction order
 * numbers, the amount, payment status, types and date, and a remark. It also links a Contact, the
 * related fee as a RelevanceFeeEntity, and a list of FeeDetailsModel lines. Every member,
 * including those in the nested classes, has only a getter, so the object is filled from outside
 * the class and read as a whole. The nested objects and the list may be null, so each level needs
 * a check before it is read.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;

/**
 * 聚合收款记录
 */
public class PolyPayEntity implements Serializable {

    private String primaryId;
    private String feePolypayId;
    /**
     * 收款单号
     */
    private String orderId;
    /**
     * 交易单号
     */
    private String thirdOrderId;
    /**
     * Text. Nothing in this class converts or validates the amount.
     */
    private String amountYuan;
    private String payStatus;
    /**
     * A separate field from paymentType below. The class gives neither a defined set of values, so
     * the two are not interchangeable.
     */
    private String payType;
    private String paymentType;
    private String paymentDate;
    private String remark;
    private Contact contact;
    /**
     * Java serialization of this object requires RelevanceFeeEntity to be serializable whenever
     * fee is non-null, or it fails with NotSerializableException.
     */
    private RelevanceFeeEntity fee;
    /**
     * The getter returns the stored list itself, so callers that change it change this record.
     */
    private List<FeeDetailsModel> feeDetailsModelList;

    public String getPrimaryId() {
        return primaryId;
    }

    public String getFeePolypayId() {
        return feePolypayId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public String getAmountYuan() {
        return amountYuan;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getRemark() {
        return remark;
    }

    public Contact getContact() {
        return contact;
    }

    public RelevanceFeeEntity getFee() {
        return fee;
    }

    public List<FeeDetailsModel> getFeeDetailsModelList() {
        return feeDetailsModelList;
    }

    /**
     * 关联的客户
     */
    public static class Contact implements Serializable {

        private String code;
        private String name;
        private String mobile;
        private String position;
        private String companyName;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPosition() {
            return position;
        }

        public String getCompanyName() {
            return companyName;
        }
    }

    /**
     * 费用明细
     */
    public static class FeeDetailsModel implements Serializable {

        /**
         * 如 活动门票
         */
        private String entityType;
        private String projectName;
        private String contactName;

        public String getEntityType() {
            return entityType;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getContactName() {
            return contactName;
        }
    }
}
