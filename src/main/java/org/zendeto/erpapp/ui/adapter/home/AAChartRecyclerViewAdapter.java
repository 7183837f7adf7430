/*
 * Binds each chart card in a recycler list. It sets the title, then shows a loading placeholder, a
 * no-data placeholder or a drawn chart, depending on whether the item has a chart model and
 * whether its status equals 3. When a chart is drawn, a callback is installed on the chart view. A
 * legend-item click then opens the consumer-group list screen for the matching entry of the item's
 * resource data.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.ConsumeGroupEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.AAChartItem;
import org.zendeto.erpapp.ui.module.home.contact.activity.ConsumerGroupListActivity;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;

public class AAChartRecyclerViewAdapter extends RevBaseAdapter<AAChartItem> {

    /**
     * Kept so the chart callback can build the Intent and start the consumer-group activity from
     * outside the bind call.
     */
    private Context mContext;

    public AAChartRecyclerViewAdapter(Context context) {
        // Passes null as the initial list. The item layout must contain the chartview,
        // empty_layout and tv_chart_title views looked up in onBind.
        super(context, null, R.layout.item_aachart_layout);
        this.mContext = context;
    }

    private HashMap<Integer, AAOptions> mOptionsMap = new HashMap<>();

    @Override
    public void onBind(RevBaseHolder holder, AAChartItem contactAnalyseItem, int position) {
        AAChartView chartView = (AAChartView) holder.getView(R.id.chartview);
        ChartEmptyLayout emptyLayout = (ChartEmptyLayout) holder.getView(R.id.empty_layout);
        TextView tv_chart_title = (TextView) holder.getView(R.id.tv_chart_title);
        tv_chart_title.setText(contactAnalyseItem.getTitle());
        // Outcomes: no model with status not 3 gives loading, and no model with status 3 gives no
        // data. A model with status not 3 draws the chart. A model with status 3 gives no data, so
        // status 3 wins over a present model.
        if (contactAnalyseItem.getAAChartModel() == null) {
            if (contactAnalyseItem.getStatus() != 3) {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
            } else {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            }
        } else {
            if (contactAnalyseItem.getStatus() != 3) {
                // The callback is replaced on every bind, so a recycled chart view routes legend
                // clicks to the item bound now, not to one it showed earlier.
                chartView.callBack = new AAChartView.AAChartViewCallBack() {

                    @Override
                    public void chartViewDidFinishLoad(AAChartView aaChartView) {
                        LogUtils.e(getClass(), aaChartView.toString());
                    }

                    @Override
                    public boolean chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
                        String category = messageModel.category;
                        if ("LegendItemClick".equals(category)) {
                            List<Object> resourceData = contactAnalyseItem.getResourceData();
                            // The guard needs a non-empty list longer than the clicked index. With
                            // 4 entries, index 4 fails the size check and nothing opens, while
                            // index 2 opens entry 2. Entries are cast to ConsumeGroupEntity, so
                            // the list must hold those in legend order.
                            if (!ValidationUtil.isEmpty(resourceData) && resourceData.size() > messageModel.index) {
                                ConsumeGroupEntity entity = (ConsumeGroupEntity) resourceData.get(messageModel.index);
                                Intent intent = new Intent(mContext, ConsumerGroupListActivity.class);
                                intent.putExtra("consumer_group_entity", entity);
                                mContext.startActivity(intent);
                            }
                            // Returns false for legend clicks and true for every other event
                            // category; the chart view receives this value.
                            return false;
                        }
                        return true;
                    }
                };
                // The chart is drawn first and the placeholder is hidden afterwards.
                chartView.aa_drawChartWithChartModel(contactAnalyseItem.getAAChartModel());
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
            } else {
                emptyLayout.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
            }
        }
    }

}
