/*
 * Holds a title's text, alignment and style, with chaining setters. It is used for the chart
 * title, the subtitle and the y-axis title.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 标题：图表标题、副标题和坐标轴标题
 */
public class AATitle {
    public String text;
    public String align;
    public AAStyle style;

    public AATitle text(String text) {
        this.text = text;
        return this;
    }

    /**
     * Only the subtitle receives an alignment from AAOptionsConstructor.
     */
    public AATitle align(String align) {
        this.align = align;
        return this;
    }

    public AATitle style(AAStyle style) {
        this.style = style;
        return this;
    }
}
