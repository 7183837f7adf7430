/*
 * Draws one chart card per item. The card sets the title and three legend labels, then shows
 * either an empty-state overlay or an AAChartView. Options built for a position are cached in
 * mOptionsMap, so later binds of that position redraw the same options instead of rebuilding them.
 * Area charts get a polygon grid and dashed black crosshairs. Every drawn chart gets two fixed
 * horizontal threshold lines and, when the item provides them, vertical lines at its x positions.
 */
package org.zendeto.erpapp.ui.adapter.exercise;

import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.TeachReportChartItem;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberReportActivity;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AACrosshair;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AALabel;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAPlotLinesElement;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAStyle;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;

/**
 * 学习成果的图表
 */
public class TeachReportChartAdapter extends RevBaseAdapter<TeachReportChartItem> {

    /**
     * Keyed by adapter position, not by item. An item bound at a position that already has an
     * entry is drawn with the cached options, not with options built from its own model.
     */
    private HashMap<Integer, AAOptions> mOptionsMap = new HashMap<>();

    public TeachReportChartAdapter(Context context) {
        super(context, null, R.layout.item_teach_report_chart);
    }

    @Override
    public void onBind(RevBaseHolder holder, TeachReportChartItem data, int position) {
        AAChartView chartView = holder.getView(R.id.chartview);
        ChartEmptyLayout emptyLayout = holder.getView(R.id.empty_layout);
        TextView tvChartTitle = holder.getView(R.id.tv_chart_title);

        TextView tvSerious = holder.getView(R.id.tv_serious);
        TextView tvHave = holder.getView(R.id.tv_have);
        TextView tvNone = holder.getView(R.id.tv_none);
        tvChartTitle.setText(data.getTitle());
        tvSerious.setText(TeachMemberReportActivity.SERIOUS_TEXT);
        tvHave.setText(TeachMemberReportActivity.HAVE_TEXT);
        tvNone.setText(TeachMemberReportActivity.NONE_TEXT);
        // State table: no model and status other than 3 shows loading; no model and status 3 shows
        // no data; a model with status other than 3 draws the chart; a model with status 3 still
        // shows no data.
        if (data.getAAChartModel() == null) {
            if (data.getStatus()!= 3){
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
            }else {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            }
        } else {
            if (data.getStatus()!= 3) {
                AAOptions aaOptions = null;

                if (mOptionsMap.get(position) == null) {
                    aaOptions = AAOptionsConstructor.configureChartOptions(data.getAAChartModel());
                    // For area charts the y grid is drawn as polygons, the x axis line and grid
                    // lines are removed, and both axes get 1-pixel black crosshairs in the
                    // LongDashDotDot style.
                    if ("area".equals(data.getAAChartModel().chartType)) {
                        aaOptions.yAxis.gridLineInterpolation = "polygon";
                        aaOptions.xAxis.lineWidth = 0f;
                        aaOptions.xAxis.gridLineWidth = 0f;
                        aaOptions.xAxis.crosshair = new AACrosshair();
                        aaOptions.xAxis.crosshair.width = 1f;
                        aaOptions.xAxis.crosshair.dashStyle = "LongDashDotDot";
                        aaOptions.xAxis.crosshair.color = "#000";
                        //设置Y轴十字准线
                        aaOptions.yAxis.crosshair = new AACrosshair();
                        aaOptions.yAxis.crosshair.width = 1f;
                        aaOptions.yAxis.crosshair.color = "#000";
                        aaOptions.yAxis.crosshair.dashStyle = "LongDashDotDot";
                    }
                    // Plot lines are added before the options are cached, so a cached entry
                    // already contains them and they are not added twice.
                    setYAxis(aaOptions);
                    setXAxis(aaOptions, data);
                    mOptionsMap.put(position, aaOptions);
                } else {
                    aaOptions = mOptionsMap.get(position);
                }

                // The chart is drawn first, then the overlay is hidden so the chart shows.
                chartView.aa_drawChartWithChartOptions(aaOptions);
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
            } else {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            }

        }
    }

    /**
     * Adds one vertical line per value in the item's x position list. Each line is light grey,
     * LongDashDotDot, at zIndex 1 and has an empty label. For positions [2, 5], two lines are
     * drawn at x = 2 and x = 5. If ValidationUtil reports the list empty, the x axis keeps no plot
     * lines.
     */
    private void setXAxis(AAOptions aaOptions, TeachReportChartItem data) {
        if (ValidationUtil.isEmpty(data.getxLinesPosition())) {
            return;
        }
        AAPlotLinesElement[] plots = new AAPlotLinesElement[data.getxLinesPosition().size()];
        for (int i = 0; i < data.getxLinesPosition().size(); i++) {
            plots[i] = new AAPlotLinesElement()
                    .color("#cbd0d8")
                    .dashStyle("LongDashDotDot")
                    .width(1f)
                    .value(data.getxLinesPosition().get(i))
                    .zIndex(1)
                    .label(new AALabel()
                            .text("")
                            .style(new AAStyle()
                                    .color("#cbd0d8")
                                    .fontWeight("bold")));
        }
        aaOptions.xAxis.plotLines(plots);
    }

    /**
     * Adds two fixed horizontal thresholds: an orange line at MIN_HAVE_VALUE labelled HAVE_TEXT,
     * and a red LongDashDot line at MIN_SERIOUS_VALUE labelled SERIOUS_TEXT. Their labels match
     * the legend texts set in onBind. Multiplying by 1f turns the int constants into floats for
     * value(). zIndex 10 puts them above the x plot lines at zIndex 1.
     */
    private void setYAxis(AAOptions aaOptions) {
        AAPlotLinesElement[] plots = new AAPlotLinesElement[2];
        plots[0] = new AAPlotLinesElement()
                .color("#fdc065")
                .dashStyle("LongDashDotDot")
                .width(1f)
                .value(TeachMemberReportActivity.MIN_HAVE_VALUE*1f)
                .zIndex(10)
                .label(new AALabel()
                    .text(TeachMemberReportActivity.HAVE_TEXT)
                    .style(new AAStyle()
                        .color("#333333")));

        plots[1] = new AAPlotLinesElement()
                .color("#f57b66")
                .dashStyle("LongDashDot")
                .width(1f)
                .value(TeachMemberReportActivity.MIN_SERIOUS_VALUE*1f)
                .zIndex(10)
                .label(new AALabel()
                        .text(TeachMemberReportActivity.SERIOUS_TEXT)
                        .style(new AAStyle()
                                .color("#333333")));
        aaOptions.yAxis.plotLines(plots);
    }
}
