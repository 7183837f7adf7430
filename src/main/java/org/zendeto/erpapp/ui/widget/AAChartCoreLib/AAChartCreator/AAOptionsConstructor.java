/*
 * Builds a complete AAOptions tree from an AAChartModel in one static call. Chart, titles, axes,
 * legend and plot options are each made as new objects. The arrays categories, series and, without
 * gradients, colorsTheme are shared with the model by reference.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAChart;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AALabel;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AALegend;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAPlotOptions;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAStyle;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AATitle;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAXAxis;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAYAxis;

/**
 * Turns an AAChartModel into the full AAOptions the chart renderer takes.
 */
public class AAOptionsConstructor {

    /**
     * Each call returns a new tree and leaves the model unchanged; changing one of the shared
     * arrays later changes both objects.
     */
    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions options = new AAOptions();

        AAChart chart = new AAChart();
        chart.type = model.chartType;
        chart.backgroundColor = model.backgroundColor;
        chart.polar = model.polar;
        chart.marginRight = model.marginRight;
        chart.scrollablePlotArea = model.scrollablePlotArea;
        options.chart = chart;

        options.title = new AATitle().text(model.title);
        // The subtitle always exists, even with null text. The style is null unless a font size is
        // set.
        options.subtitle = new AATitle().text(model.subtitle).align(model.subtitleAlign)
                .style(model.subtitleFontSize == null ? null : new AAStyle().fontSize(model.subtitleFontSize));

        AAXAxis xAxis = new AAXAxis();
        xAxis.categories = model.categories;
        xAxis.gridLineWidth = model.xAxisGridLineWidth;
        // Every call creates the labels object; its enabled value may be null if the model's field
        // was set to null.
        xAxis.labels = new AALabel().enabled(model.xAxisLabelsEnabled);
        options.xAxis = xAxis;

        AAYAxis yAxis = new AAYAxis();
        yAxis.title = new AATitle().text(model.yAxisTitle);
        yAxis.max = model.yAxisMax;
        yAxis.reversed = model.yAxisReversed;
        yAxis.gridLineWidth = model.yAxisGridLineWidth;
        yAxis.lineWidth = model.yAxisLineWidth;
        options.yAxis = yAxis;

        AALegend legend = new AALegend();
        legend.enabled = model.legendEnabled;
        options.legend = legend;

        AAPlotOptions plotOptions = new AAPlotOptions();
        // A LinkedHashMap keeps keys in insertion order, so the series options serialise as
        // dataLabels, then marker if present, then animation.
        plotOptions.series.put("dataLabels", map("enabled", model.dataLabelsEnabled));
        if (model.markerRadius != null) {
            plotOptions.series.put("marker", map("radius", model.markerRadius));
        }
        Map<String, Object> animation = map("easing", model.animationType);
        animation.put("duration", model.animationDuration);
        plotOptions.series.put("animation", animation);
        options.plotOptions = plotOptions;

        // The null check on colorsTheme stops gradientColors from running on a missing array.
        options.colors = Boolean.TRUE.equals(model.gradientColorEnable) && model.colorsTheme != null
                ? gradientColors(model.colorsTheme) : model.colorsTheme;
        options.series = model.series;
        options.touchEventEnabled = model.touchEventEnabled;
        return options;
    }

    /**
     * Each colour becomes a vertical gradient from the colour at the top to a faint copy of it at
     * the bottom, e.g. "#81d3f8" fades to "#81d3f840".
     */
    private static Object[] gradientColors(Object[] colors) {
        // Returns a new array of the same length; the source array is not changed.
        Object[] gradients = new Object[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // x1=0, y1=0, x2=0, y2=1 gives a gradient that runs straight down from the top edge to
            // the bottom edge.
            Map<String, Object> direction = map("x1", 0);
            direction.put("y1", 0);
            direction.put("x2", 0);
            direction.put("y2", 1);
            Map<String, Object> gradient = map("linearGradient", direction);
            // Appending "40" to a six-digit hex colour adds an alpha byte, so the bottom stop is a
            // faint copy of the top colour.
            gradient.put("stops", Arrays.asList(Arrays.asList(0, colors[i]), Arrays.asList(1, colors[i] + "40")));
            gradients[i] = gradient;
        }
        return gradients;
    }

    /**
     * Returns a mutable, insertion-ordered map so callers can add more keys in a fixed order.
     */
    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
