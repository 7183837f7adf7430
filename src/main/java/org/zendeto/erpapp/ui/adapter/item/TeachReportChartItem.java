/*
 * Holds one chart in a report list: a title, an AAChartModel, an int status and a list of float x
 * positions.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;

public class TeachReportChartItem {

    private String title;
    /**
     * AAChartModel 图形数据实体
     */
    private AAChartModel mAAChartModel;

    private int status;

    /**
     * Starts as an empty list, so the getter returns null only after the setter has been given
     * null.
     */
    private List<Float> xLinesPosition = new ArrayList<>();

    public List<Float> getxLinesPosition() {
        return xLinesPosition;
    }

    /**
     * Stores the given list itself in place of the starting empty one, so the caller and this item
     * share that list.
     */
    public void setxLinesPosition(List<Float> xLinesPosition) {
        this.xLinesPosition = xLinesPosition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AAChartModel getAAChartModel() {
        return mAAChartModel;
    }

    public void setAAChartModel(AAChartModel mAAChartModel) {
        this.mAAChartModel = mAAChartModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
