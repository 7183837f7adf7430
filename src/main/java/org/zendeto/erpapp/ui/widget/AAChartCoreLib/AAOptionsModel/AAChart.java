/*
 * Holds chart-level settings; AAOptionsConstructor fills every field from the model's matching
 * values.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 图表本身：类型、背景色、是否极坐标（雷达图）、右边距、可滚动绘图区
 */
public class AAChart {
    public String type;
    public String backgroundColor;
    public Boolean polar;
    public Float marginRight;
    public AAScrollablePlotArea scrollablePlotArea;
}
