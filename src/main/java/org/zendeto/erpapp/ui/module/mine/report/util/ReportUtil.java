/*
 * Picks the prompt label for a report's work section from the report type and from whether the
 * section covers the current period or the next one.
 */
package org.zendeto.erpapp.ui.module.mine.report.util;

import static org.zendeto.erpapp.ui.module.mine.report.util.ReportConstant.*;

public class ReportUtil {
    /**
     * For example, the weekly type with isCurrent false gives REPORT_NEXT_WEEK_WORK. A type
     * matching none of the three cases leaves workTitle at its initial value. A null reportType
     * throws NullPointerException, as any switch on a null String does.
     */
    public static String getWorkTitle(String reportType,boolean isCurrent) {
        String workTitle = "";
        switch (reportType) {
            case REPORT_TYPE_DAY:
                workTitle = isCurrent? REPORT_CURRENT_DAY_WORK : REPORT_TOMORROW_DAY_WORK;
                break;
            case REPORT_TYPE_WEEK:
                workTitle = isCurrent? REPORT_CURRENT_WEEK_WORK : REPORT_NEXT_WEEK_WORK;
                break;
            case REPORT_TYPE_MONTH:
                workTitle = isCurrent? REPORT_CURRENT_MONTH_WORK : REPORT_NEXT_MONTH_WORK;
                break;
        }
        return workTitle;
    }
}
