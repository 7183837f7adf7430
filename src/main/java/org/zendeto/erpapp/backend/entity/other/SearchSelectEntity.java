/*
 * Write-only bundle of a keyword, a status and a nested SearchEntity, set through setters. With no
 * getters, its values can only be read by reflection, such as a JSON converter.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 带关键字与状态的筛选条件
 */
public class SearchSelectEntity implements Serializable {

    private String queryStr;
    private String status;
    private SearchEntity searchModel;

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSearchModel(SearchEntity searchModel) {
        this.searchModel = searchModel;
    }
}
