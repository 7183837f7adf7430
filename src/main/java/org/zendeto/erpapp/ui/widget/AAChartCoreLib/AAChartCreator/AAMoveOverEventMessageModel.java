/*
 * Holds one chart interaction event, the value passed to
 * AAChartViewCallBack.chartViewMoveOverEventMessage.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator;

/**
 * 图表交互事件：category 为事件或所在分类（如 "LegendItemClick"），index 为数据组或数据点的序号
 */
public class AAMoveOverEventMessageModel {
    public String name;
    public Float x;
    public Float y;
    public String category;
    public int index;
}
