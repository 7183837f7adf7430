/*
 * Shared series options, stored as a plain string-keyed map.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 各组数据共用的绘制选项：数据标签、数据点半径、动画
 */
public class AAPlotOptions {
    /**
     * Ordered map; AAOptionsConstructor writes dataLabels, marker, then animation.
     */
    public Map<String, Object> series = new LinkedHashMap<>();
}
