/*
 * Text colour, weight and size, with setters that return this.
 */
package org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * 文字样式
 */
public class AAStyle {
    public String color;
    public String fontWeight;
    public Float fontSize;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }

    public AAStyle fontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
        return this;
    }

    /**
     * The only style field AAOptionsConstructor sets, taken from the model's subtitle font size.
     */
    public AAStyle fontSize(Float fontSize) {
        this.fontSize = fontSize;
        return this;
    }
}
