/*
 * Label constants for contact analysis: the longest and shortest deal cycle and the radar's female
 * value.
 */
package org.zendeto.erpapp.ui.module.home.contact.util;

public class ContactAnalyzeConstants {

    public static final String CYCLE_MAXIMUM = "最长成交周期";
    public static final String CYCLE_MINIMUM = "最短成交周期";

    public static final String RADAR_FEMALE = "女";


}
