/*
 * Carries paging data for list responses; only the total row count is read here.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 分页信息
 */
public class QueryPageInfoEntity implements Serializable {

    /**
     * 总条数
     */
    private int totalRows;

    public int getTotalRows() {
        return totalRows;
    }
}
