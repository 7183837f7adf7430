/*
 * Holds one chart on the customer analysis screen: a title, an int status code and the
 * AAChartModel that draws it.
 */
package org.zendeto.erpapp.ui.adapter.item;

import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;

/**
 * 客户分析的一张图表：status 3 表示暂无数据
 */
public class ContactAnalyseItem {

    private String title;
    /**
     * A plain int with no checking; it is 0 until setStatus is called.
     */
    private int status;
    private AAChartModel aAChartModel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AAChartModel getAAChartModel() {
        return aAChartModel;
    }

    public void setAAChartModel(AAChartModel aAChartModel) {
        this.aAChartModel = aAChartModel;
    }
}
