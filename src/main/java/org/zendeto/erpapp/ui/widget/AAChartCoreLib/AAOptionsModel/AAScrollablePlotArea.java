/*
 * Holds one setting, the minimum plot width, and is passed through AAChartModel into AAChart.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 绘图区可横向滚动：绘图区小于 minWidth 像素时滚动显示
 */
public class AAScrollablePlotArea {
    public Integer minWidth;

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }
}
