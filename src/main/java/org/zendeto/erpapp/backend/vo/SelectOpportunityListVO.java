/*
 * Bundles a user id, a department id, a SearchEntity and a query condition string for a list
 * request; only the first three can be read back, and the SearchEntity is kept by reference, so
 * later edits to it show through. Unset fields stay null.
 */
package org.zendeto.erpapp.backend.vo;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;

import java.io.Serializable;

/**
 * 商机列表的查询条件
 */
public class SelectOpportunityListVO implements Serializable {

    private String userId;
    private String deptId;
    private SearchEntity searchModel;
    private String queryCondition;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }
}
