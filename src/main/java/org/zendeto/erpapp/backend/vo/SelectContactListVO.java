/*
 * Carries the filters for fetching a customer list: department, public flag, contact type, entity
 * id, a free-text query, a query type, a tag flag and a SearchEntity of structured conditions. It
 * is a Serializable bean whose setters store values unchanged and whose getters return them;
 * toString prints all eight fields for logging.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;

/**
 * 获取客户列表需要上传的数据
 */
public class SelectContactListVO implements Serializable {

    private String deptId;

    /**
     * Kept as a String rather than a boolean, so its accepted values are whatever callers and
     * consumers agree on; null means not set.
     */
    private String isPublic;

    private String contactType;

    private String entityId; // 实体id

    /**
     * Held by reference: getSearchModel returns the same object that was set, so changing it
     * afterwards changes this request's conditions.
     */
    private SearchEntity searchModel; // 条件对象

    private String queryStr;

    private String queryType; // 查询的类型

    private String contactTag; // 判断是不是自己的标签

    public String getContactTag() {
        return contactTag;
    }

    public void setContactTag(String contactTag) {
        this.contactTag = contactTag;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public SearchEntity getSearchModel() {
        return searchModel;
    }

    public void setSearchModel(SearchEntity searchModel) {
        this.searchModel = searchModel;
    }

    @Override
    public String toString() {
        // searchModel is concatenated without quotes, so its own toString decides the output, and
        // a null prints as searchModel=null.
        return "SelectContactListVO{" +
                "deptId='" + deptId + '\'' +
                ", isPublic='" + isPublic + '\'' +
                ", contactType='" + contactType + '\'' +
                ", entityId='" + entityId + '\'' +
                ", searchModel=" + searchModel +
                ", queryStr='" + queryStr + '\'' +
                ", queryType='" + queryType + '\'' +
                ", contactTag='" + contactTag + '\'' +
                '}';
    }
}
