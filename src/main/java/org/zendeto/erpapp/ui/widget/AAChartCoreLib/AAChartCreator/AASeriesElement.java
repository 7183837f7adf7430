/*
 * Describes one data series (name, values, optional fill opacity), with setters that return this
 * for chaining. Instances go into AAChartModel.series unchanged.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator;

/**
 * 一组数据：名称和数据（数值、AADataElement 或 [x, y, z] 等）
 */
public class AASeriesElement {
    public String name;
    public Object[] data;
    public Float fillOpacity;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement fillOpacity(Float fillOpacity) {
        this.fillOpacity = fillOpacity;
        return this;
    }
}
