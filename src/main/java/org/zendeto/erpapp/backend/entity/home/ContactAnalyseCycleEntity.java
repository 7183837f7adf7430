/*
 * Groups deal-cycle ranges per entity for customer analysis: the outer object names the entity and
 * holds a list of per-class ranges.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 客户分析：成交周期（每个实体一组班级周期）
 */
public class ContactAnalyseCycleEntity implements Serializable {

    private String name;
    private List<CycleEntity> list;

    public String getName() {
        return name;
    }

    public List<CycleEntity> getList() {
        return list;
    }

    public static class CycleEntity implements Serializable {

        private String className;
        /**
         * Both range ends are plain ints that default to 0, and nothing here checks that minCount
         * stays at or below maxCount.
         */
        private int maxCount;
        private int minCount;

        public String getClassName() {
            return className;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public int getMinCount() {
            return minCount;
        }
    }
}
