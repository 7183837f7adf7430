/*
 * Holds the titles of the two contact statistics screens in a list whose index order is set by the
 * static block: source analysis first, conversion-rate analysis second.
 */
package org.zendeto.erpapp.ui.module.statistics.contact.util;

import java.util.ArrayList;
import java.util.List;

public class StatContactConstants {

    private static final String TITLE_CONTACT_SOURCE_ANALYSE = "客户来源分析";
    private static final String TITLE_CONTACT_TRANSFORM_RATE_ANALYSE = "客户转化率分析";

    public static final List<String> CONTACT_STAT_LIST = new ArrayList<>();

    static {
        CONTACT_STAT_LIST.add(TITLE_CONTACT_SOURCE_ANALYSE);
        CONTACT_STAT_LIST.add(TITLE_CONTACT_TRANSFORM_RATE_ANALYSE);
    }
}
