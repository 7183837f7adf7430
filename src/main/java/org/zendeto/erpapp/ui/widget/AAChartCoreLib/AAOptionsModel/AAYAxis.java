/*
 * Y-axis settings; AAOptionsConstructor fills title, max, reversed, gridLineWidth and lineWidth.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Y 轴；gridLineInterpolation 为 "polygon" 时雷达图画多边形网格
 */
public class AAYAxis {
    public AATitle title;
    public Float max;
    public Boolean reversed;
    public Float gridLineWidth;
    public Float lineWidth;
    /**
     * Not set by AAOptionsConstructor.
     */
    public String gridLineInterpolation;
    public AACrosshair crosshair;
    public AAPlotLinesElement[] plotLines;

    /**
     * Returns this.
     */
    public AAYAxis plotLines(AAPlotLinesElement[] plotLines) {
        this.plotLines = plotLines;
        return this;
    }
}
