/*
 * Bundles the filter settings for a clock list: a SearchEntity, a query text and an order type,
 * without the audit type that FilterEnterpriseClockApprovalEvent adds.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;

public class FilterEnterpriseClockEvent {
    private SearchEntity mSearchEntity;
    private String mQueryStr;
    private String orderType;

    /**
     * All three fields stay null until their setters are called.
     */
    public FilterEnterpriseClockEvent() {
    }

    /**
     * Sets all three fields at once, storing nulls as given.
     */
    public FilterEnterpriseClockEvent(SearchEntity searchEntity, String queryStr, String orderType) {
        mSearchEntity = searchEntity;
        mQueryStr = queryStr;
        this.orderType = orderType;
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
