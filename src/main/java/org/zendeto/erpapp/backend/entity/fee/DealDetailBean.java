/*
 * Gathers the detail view of one transfer: a TransferBasic with the parties, amount, people
 * involved, remark and attached files, plus a list of related exception receipts. Every field is
 * read-only. The types nest three levels deep (DealDetailBean, TransferBasic, File), and all of
 * them implement Serializable, so the whole graph can be serialized together.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.io.Serializable;
import java.util.List;

/**
 * 交易（转账）详情及其异常收款
 */
public class DealDetailBean implements Serializable {

    private TransferBasic transferBasic;
    /**
     * The element type is this class's own nested Error, which hides java.lang.Error inside this
     * file. Code elsewhere should write DealDetailBean.Error to avoid confusion.
     */
    private List<Error> errorList;

    public TransferBasic getTransferBasic() {
        return transferBasic;
    }

    public List<Error> getErrorList() {
        return errorList;
    }

    /**
     * 转账信息
     */
    public static class TransferBasic implements Serializable {

        private String dealType;
        private String createTime;
        /**
         * The amount is text; parse it before any arithmetic.
         */
        private String money;
        private String fromCustomerName;
        private String fromCustomerNo;
        private String toCustomerName;
        private String toCustomerNo;
        /**
         * 操作人
         */
        private String createUser;
        /**
         * 申请人
         */
        private String transferApplyName;
        private String remark;
        /**
         * 附件
         */
        private List<File> file;

        public String getDealType() {
            return dealType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getFromCustomerName() {
            return fromCustomerName;
        }

        public String getFromCustomerNo() {
            return fromCustomerNo;
        }

        public String getToCustomerName() {
            return toCustomerName;
        }

        public String getToCustomerNo() {
            return toCustomerNo;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getTransferApplyName() {
            return transferApplyName;
        }

        public String getRemark() {
            return remark;
        }

        public List<File> getFile() {
            return file;
        }

        /**
         * 转账附件
         */
        public static class File implements Serializable {

            private String fileName;
            private String fileType;
            /**
             * Read-only; code that downloads the attachment should allow for null.
             */
            private String fileUrl;

            public String getFileName() {
                return fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }

    /**
     * 异常收款
     */
    public static class Error implements Serializable {

        private String feeNo;
        private String bindCustomer;
        private String recTime;
        /**
         * Kept as a string code that this class does not define.
         */
        private String feeStatus;

        public String getFeeNo() {
            return feeNo;
        }

        public String getBindCustomer() {
            return bindCustomer;
        }

        public String getRecTime() {
            return recTime;
        }

        public String getFeeStatus() {
            return feeStatus;
        }
    }
}
