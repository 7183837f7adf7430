/*
 * An immutable record for one PieChart slice. The chart uses its value for the slice's angle and
 * label, and its color for both the arc and the label text.
 */
package org.zendeto.erpapp.ui.widget.pie;

/**
 * 饼图的一块：名称、数值、颜色
 */
public class PieData {

    private final String name;
    private final int value;
    private final int color;

    public PieData(String name, int value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
