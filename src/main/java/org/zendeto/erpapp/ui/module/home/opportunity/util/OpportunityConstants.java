/*
 * Holds five fixed Chinese status labels for opportunities as shared constants, so callers use one
 * spelling.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.util;

public class OpportunityConstants {
    public static final String OPPORTUNITY_CONTINUE = "进行中";
    public static final String OPPORTUNITY_ABANDON = "放弃";
    public static final String OPPORTUNITY_WIN = "赢单";
    public static final String OPPORTUNITY_LOSE = "失单";
    public static final String OPPORTUNITY_DELAY = "延期";
}
