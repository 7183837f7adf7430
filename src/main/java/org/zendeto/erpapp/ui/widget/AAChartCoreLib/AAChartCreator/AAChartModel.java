/*
 * Holds a chart's simple settings as public fields with chaining setters; AAOptionsConstructor
 * copies each field into the matching spot of a new AAOptions. Fields left null stay null there,
 * except markerRadius and subtitleFontSize, whose null value drops the marker entry or subtitle
 * style altogether.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator;

import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

/**
 * 图表的简化配置，由 AAOptionsConstructor 转成完整的 AAOptions。
 * <p>
 * chartType is a chart type name such as "column", "line", "area", "pie" or "bubble".
 */
public class AAChartModel {
    /**
     * Copied to AAChart.type, and drawn as the label text by AAChartView.
     */
    public String chartType = "column";
    /**
     * Empty rather than null by default, so the title node always carries a text value.
     */
    public String title = "";
    public String subtitle;
    public String subtitleAlign;
    /**
     * When null the subtitle gets no style object; otherwise a style holding only this font size.
     */
    public Float subtitleFontSize;
    public String backgroundColor;
    public String yAxisTitle;
    /**
     * Copied to yAxis.max.
     */
    public Float yAxisMax;
    public Boolean yAxisReversed;
    public Float yAxisGridLineWidth;
    public Float yAxisLineWidth;
    public Float xAxisGridLineWidth;
    /**
     * Becomes xAxis.labels.enabled; true by default, so axis labels show unless this is turned
     * off.
     */
    public Boolean xAxisLabelsEnabled = true;
    /**
     * Stored by reference and shared by the options as xAxis.categories.
     */
    public String[] categories;
    /**
     * Passed through unchanged as options.series, by reference; the element types are not checked
     * here.
     */
    public Object[] series;
    /**
     * Used as options.colors. When gradientColorEnable is TRUE, each entry is first wrapped in a
     * vertical-gradient map.
     */
    public Object[] colorsTheme;
    public Boolean legendEnabled = true;
    /**
     * Always written to plotOptions.series.dataLabels.enabled, including when false.
     */
    public Boolean dataLabelsEnabled = false;
    /**
     * Written as plotOptions.series.marker.radius only when it is not null.
     */
    public Float markerRadius;
    /**
     * With the chart's background colour, right margin and scrollable plot area, this is copied to
     * AAChart.
     */
    public Boolean polar;
    public Float marginRight;
    public AAScrollablePlotArea scrollablePlotArea;
    /**
     * Written as the easing value of plotOptions.series.animation.
     */
    public String animationType = "linear";
    /**
     * Written next to the easing as the animation duration, in the renderer's units.
     */
    public Integer animationDuration = 800;
    /**
     * Copied as is to options.touchEventEnabled.
     */
    public Boolean touchEventEnabled;
    /**
     * Only Boolean.TRUE turns gradients on; null and false both keep the plain colours.
     */
    public Boolean gradientColorEnable;

    /**
     * Each setter assigns one field and returns this, so a model is built in one chained
     * expression; nothing is validated.
     */
    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel subtitleAlign(String subtitleAlign) {
        this.subtitleAlign = subtitleAlign;
        return this;
    }

    public AAChartModel subtitleFontSize(Float subtitleFontSize) {
        this.subtitleFontSize = subtitleFontSize;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel yAxisMax(Float yAxisMax) {
        this.yAxisMax = yAxisMax;
        return this;
    }

    public AAChartModel yAxisReversed(Boolean yAxisReversed) {
        this.yAxisReversed = yAxisReversed;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel yAxisLineWidth(Float yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Float xAxisGridLineWidth) {
        this.xAxisGridLineWidth = xAxisGridLineWidth;
        return this;
    }

    public AAChartModel xAxisLabelsEnabled(Boolean xAxisLabelsEnabled) {
        this.xAxisLabelsEnabled = xAxisLabelsEnabled;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel markerRadius(Float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel polar(Boolean polar) {
        this.polar = polar;
        return this;
    }

    public AAChartModel marginRight(Float marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea scrollablePlotArea) {
        this.scrollablePlotArea = scrollablePlotArea;
        return this;
    }

    public AAChartModel animationType(String animationType) {
        this.animationType = animationType;
        return this;
    }

    public AAChartModel animationDuration(Integer animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean gradientColorEnable) {
        this.gradientColorEnable = gradientColorEnable;
        return this;
    }
}
