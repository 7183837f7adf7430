/*
 * X-axis settings; AAOptionsConstructor fills categories, labels and gridLineWidth only.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * X 轴
 */
public class AAXAxis {
    public String[] categories;
    public AALabel labels;
    public Float gridLineWidth;
    public Float lineWidth;
    public AACrosshair crosshair;
    public AAPlotLinesElement[] plotLines;

    /**
     * Returns this.
     */
    public AAXAxis plotLines(AAPlotLinesElement[] plotLines) {
        this.plotLines = plotLines;
        return this;
    }
}
