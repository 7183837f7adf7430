/*
 * Holds a crosshair line's width, colour and dash style.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 坐标轴十字准线
 */
public class AACrosshair {
    public Float width;
    public String color;
    public String dashStyle;
}
