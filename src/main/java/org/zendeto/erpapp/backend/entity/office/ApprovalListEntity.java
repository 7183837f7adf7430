/*
 * Holds one form as it appears in a list: title, applicant, date, status, type, task ids, a tag
 * and name/value pairs for display. Fields have no setters, so they are filled only by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 审批列表 / 已提交列表中的一张申请单
 */
public class ApprovalListEntity implements Serializable {

    private String accountId;
    private List<String> taskIdList;
    private String expTitle;
    private String createDate;
    private String status;
    private String userName;
    private String applyType;
    /**
     * Name/value rows to show; both parts are plain strings with no typing.
     */
    private List<ExpFormViewEnity> expFormViewList;
    private TagVo tagVO;

    public String getAccountId() {
        return accountId;
    }

    public List<String> getTaskIdList() {
        return taskIdList;
    }

    public String getExpTitle() {
        return expTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getApplyType() {
        return applyType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entity.
     */
    public List<ExpFormViewEnity> getExpFormViewList() {
        return expFormViewList;
    }

    public TagVo getTagVO() {
        return tagVO;
    }

    /**
     * A name/value pair for display; it has no setters, so its values come only from reflection.
     */
    public static class ExpFormViewEnity implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 申请单的标签，与 TagEntity 是同一个对象
     */
    public static class TagVo extends TagEntity {
    }
}
