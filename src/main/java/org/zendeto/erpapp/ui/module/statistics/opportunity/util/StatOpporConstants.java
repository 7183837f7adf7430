/*
 * Holds the four opportunity-statistics menu titles in one list, filled once by the static
 * initializer.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.util;

import java.util.ArrayList;
import java.util.List;

public class StatOpporConstants {
    // 剩余商机覆盖率
    private static final String REMAIN_OPPOR_COVER_RATE = "剩余商机覆盖率";
    // 员工商机分析
    private static final String EMPLOYEE_OPPOR_ANALYSE = "员工商机分析";
    // 部门商机分析
    private static final String DEPT_OPPOR_ANALYSE = "部门商机分析";
    // 销售阶段分析
    private static final String SALE_STAGE_ANALYSE = "销售阶段分析";

    /**
     * The list's index order follows the add calls, so index 0 is the remaining coverage-rate
     * title and index 3 is the sales-stage title.
     */
    public static final List<String> OPPOR_STAT_LIST = new ArrayList<>();

    static {
        OPPOR_STAT_LIST.add(REMAIN_OPPOR_COVER_RATE);
        OPPOR_STAT_LIST.add(EMPLOYEE_OPPOR_ANALYSE);
        OPPOR_STAT_LIST.add(DEPT_OPPOR_ANALYSE);
        OPPOR_STAT_LIST.add(SALE_STAGE_ANALYSE);
    }
}
