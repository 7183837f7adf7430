/*
 * The root of the options tree that AAOptionsConstructor fills and AAChartView turns into JSON
 * with Gson; fields that are null are left out of that JSON.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 交给图表渲染器的完整配置
 */
public class AAOptions {
    public AAChart chart;
    public AATitle title;
    public AATitle subtitle;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public AALegend legend;
    public AAPlotOptions plotOptions;
    public Object[] colors;
    public Object[] series;
    public Boolean touchEventEnabled;
}
