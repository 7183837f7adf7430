/*
 * Bundles the filter settings for an approval clock list: a SearchEntity, a query text, an order
 * type and an audit type. All four fields are mutable, and the getters return them as stored.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;

public class FilterEnterpriseClockApprovalEvent {
    private SearchEntity mSearchEntity;
    private String mQueryStr;
    private String orderType;
    private String auditType;

    /**
     * Leaves all four fields null; any value a receiver reads must be set through its setter
     * first.
     */
    public FilterEnterpriseClockApprovalEvent() {
    }

    /**
     * Fills all four fields at once; nulls are accepted and stored as given.
     */
    public FilterEnterpriseClockApprovalEvent(SearchEntity searchEntity, String queryStr, String orderType, String auditType) {
        mSearchEntity = searchEntity;
        mQueryStr = queryStr;
        this.orderType = orderType;
        this.auditType = auditType;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public SearchEntity getSearchEntity() {
        return mSearchEntity;
    }

    public void setSearchEntity(SearchEntity searchEntity) {
        mSearchEntity = searchEntity;
    }

    public String getQueryStr() {
        return mQueryStr;
    }

    public void setQueryStr(String queryStr) {
        mQueryStr = queryStr;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
