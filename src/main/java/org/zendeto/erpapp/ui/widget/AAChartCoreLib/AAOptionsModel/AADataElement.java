/*
 * Holds a single data point; color is untyped, so any object may be assigned.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 一个数据点：数值 y，可带名称和单独的颜色
 */
public class AADataElement {
    public String name;
    public Float y;
    public Object color;
}
