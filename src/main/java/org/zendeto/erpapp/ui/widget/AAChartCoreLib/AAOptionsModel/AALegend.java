/*
 * Legend visibility, copied from AAChartModel.legendEnabled.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 图例
 */
public class AALegend {
    public Boolean enabled;
}
