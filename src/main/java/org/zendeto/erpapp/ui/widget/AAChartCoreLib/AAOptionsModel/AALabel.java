/*
 * Holds a label's visibility, text and style. AAOptionsConstructor fills only enabled, for the
 * x-axis labels.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 标签：参考线上的文字，或坐标轴刻度文字（enabled 决定是否显示）
 */
public class AALabel {
    public Boolean enabled;
    public String text;
    public AAStyle style;

    /**
     * Setters return this for chaining.
     */
    public AALabel enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AALabel text(String text) {
        this.text = text;
        return this;
    }

    public AALabel style(AAStyle style) {
        this.style = style;
        return this;
    }
}
