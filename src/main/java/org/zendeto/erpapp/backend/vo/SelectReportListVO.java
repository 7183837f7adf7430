/*
 * Carries a report-list query type and a SearchEntity of search conditions; the searchModel field
 * is reached through getSearchEntity and setSearchEntity, so bean-style mapping sees the property
 * as searchEntity.
 */
package org.zendeto.erpapp.backend.vo;

import org.zendeto.erpapp.backend.entity.other.SearchEntity;

public class SelectReportListVO {

    /**
     * 要查询的类型：全部，发给我的，我发出的
     */
    private String queryType;
    /**
     * 搜索的内容
     */
    private SearchEntity searchModel;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public SearchEntity getSearchEntity() {
        return searchModel;
    }

    public void setSearchEntity(SearchEntity searchModel) {
        this.searchModel = searchModel;
    }

}
