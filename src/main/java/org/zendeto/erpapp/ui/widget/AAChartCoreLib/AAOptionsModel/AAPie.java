/*
 * Describes one pie series with chaining setters. data holds name/value pairs, and dataLabels sets
 * the text beside each slice.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 饼图的一组数据：data 为 [名称, 数值] 对
 */
public class AAPie {
    /**
     * Defaults to "pie" and has no setter, so every instance serialises as a pie unless the field
     * is assigned directly.
     */
    public String type = "pie";
    public String name;
    /**
     * A string, whereas size is a number.
     */
    public String innerSize;
    public Float size;
    public AADataLabels dataLabels;
    public Object[] data;

    public AAPie name(String name) {
        this.name = name;
        return this;
    }

    public AAPie innerSize(String innerSize) {
        this.innerSize = innerSize;
        return this;
    }

    public AAPie size(Float size) {
        this.size = size;
        return this;
    }

    public AAPie dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    public AAPie data(Object[] data) {
        this.data = data;
        return this;
    }
}
