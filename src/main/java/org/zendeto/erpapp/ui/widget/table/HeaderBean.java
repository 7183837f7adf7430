package org.zendeto.erpapp.ui.widget.table;

/**
 * 表头的一列：列名，所属的上一级表头（没有时为null），列序号
 * <p>
 * Neighbouring columns with the same parent name share one parent cell above their names.
 */
public class HeaderBean {

    private final String name;
    private final String parentName;
    private final int index;

    public HeaderBean(String name, String parentName, int index) {
        this.name = name;
        this.parentName = parentName;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public int getIndex() {
        return index;
    }
}
