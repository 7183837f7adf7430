/*
 * Binds analysis chart cards, choosing loading, no-data or chart from the item's model and its
 * status against 3, in the same way as AAChartRecyclerViewAdapter. Chart options are built from
 * the model through AAOptionsConstructor, and area charts get extra grid and crosshair styling.
 * Built options are cached per adapter position in mOptionsMap, so later binds of that position
 * reuse them instead of rebuilding. No click callback is installed.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ContactAnalyseItem;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AACrosshair;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;

public class ContactAnalyseAdapter extends RevBaseAdapter<ContactAnalyseItem> {

    public ContactAnalyseAdapter(Context context) {
        super(context, null, R.layout.item_contact_analyse);
    }

    /**
     * Entries are added and read but never removed in this class, so options built for a position
     * are reused on every later bind of that position.
     */
    private HashMap<Integer, AAOptions> mOptionsMap = new HashMap<>();

    @Override
    public void onBind(RevBaseHolder holder, ContactAnalyseItem contactAnalyseItem, int position) {
        AAChartView chartView = (AAChartView) holder.getView(R.id.chartview);
        ChartEmptyLayout emptyLayout = (ChartEmptyLayout) holder.getView(R.id.empty_layout);
        TextView tv_chart_title = (TextView) holder.getView(R.id.tv_chart_title);
        tv_chart_title.setText(contactAnalyseItem.getTitle());
        // No model gives loading unless the status is 3. A model is drawn only when the status is
        // not 3, and status 3 always gives no data.
        if (contactAnalyseItem.getAAChartModel() == null) {
            if (contactAnalyseItem.getStatus() != 3) {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
            } else {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            }
        } else {
            if (contactAnalyseItem.getStatus() != 3) {
                AAOptions options;
                // The first bind of a position builds and styles the options. Later binds of the
                // same position take the cached object.
                if (mOptionsMap.get(position) == null) {
                    options = AAOptionsConstructor.configureChartOptions(contactAnalyseItem.getAAChartModel());
                    // For area charts only, the y-axis grid uses polygon interpolation and the
                    // x-axis line and grid lines get width 0. Both axes also get a 1-wide black
                    // LongDashDotDot crosshair.
                    if ("area".equals(contactAnalyseItem.getAAChartModel().chartType)) {
                        options.yAxis.gridLineInterpolation = "polygon";
                        options.xAxis.lineWidth = 0.f;
                        options.xAxis.gridLineWidth = 0.f;

                        options.xAxis.crosshair = new AACrosshair();
                        options.xAxis.crosshair.width = 1.f;
                        options.xAxis.crosshair.dashStyle = "LongDashDotDot";
                        options.xAxis.crosshair.color = "#000";

                        options.yAxis.crosshair = new AACrosshair();
                        options.yAxis.crosshair.width = 1.f;
                        options.yAxis.crosshair.color = "#000";
                        options.yAxis.crosshair.dashStyle = "LongDashDotDot";
                    }
                    // The options are stored after styling, so the cached object already includes
                    // the area adjustments.
                    mOptionsMap.put(position, options);
                } else {
                    options = mOptionsMap.get(position);
                }
                // The chart is drawn first and the placeholder is hidden afterwards.
                chartView.aa_drawChartWithChartOptions(options);
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
            } else {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            }
        }
    }
}
