/*
 * Event built with a material type code and a category label. Both are fixed by the constructor
 * and have no setters.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * 素材页左侧选中的分类变化，type 为素材类型，label 为分类名称
 */
public class ChangeMaterialListTypeInfoEvent {

    private int type;
    private String label;

    public ChangeMaterialListTypeInfoEvent(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }
}
