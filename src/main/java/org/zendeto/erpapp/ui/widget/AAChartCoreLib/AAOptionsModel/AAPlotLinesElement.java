/*
 * Describes a reference line drawn across an axis at value, with its colour, dash style, width,
 * drawing order and optional label. Each setter assigns one field and returns this for chaining.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 坐标轴上的参考线：位置 value 处的一条线，可带标签
 */
public class AAPlotLinesElement {
    public String color;
    public String dashStyle;
    public Float width;
    /**
     * Position on the axis, in that axis's data units.
     */
    public Float value;
    public Integer zIndex;
    /**
     * Can carry text and a style through AALabel.
     */
    public AALabel label;

    public AAPlotLinesElement color(String color) {
        this.color = color;
        return this;
    }

    public AAPlotLinesElement dashStyle(String dashStyle) {
        this.dashStyle = dashStyle;
        return this;
    }

    public AAPlotLinesElement width(Float width) {
        this.width = width;
        return this;
    }

    public AAPlotLinesElement value(Float value) {
        this.value = value;
        return this;
    }

    public AAPlotLinesElement zIndex(Integer zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public AAPlotLinesElement label(AALabel label) {
        this.label = label;
        return this;
    }
}
