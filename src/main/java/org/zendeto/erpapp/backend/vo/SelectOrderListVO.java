/*
 * Bundles an entity id, a department id, a SearchEntity and a query string; the first three have
 * getters, the SearchEntity is stored by reference so later edits to it show through, and every
 * unset field is null.
 */
package org.zendeto.erpapp.backend.vo;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;

import java.io.Serializable;

/**
 * 订单列表的查询条件
 */
public class SelectOrderListVO implements Serializable {

    private String entityId;
    private String deptId;
    private SearchEntity searchModel;
    private String queryStr;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public SearchEntity getSearchModel() {
        return searchModel;
    }

    public void setSearchModel(SearchEntity searchModel) {
        this.searchModel = searchModel;
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }
}
