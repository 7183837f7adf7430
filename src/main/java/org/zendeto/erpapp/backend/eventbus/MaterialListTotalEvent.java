/*
 * Carries a list total and an int type, both set in the constructor and read-only afterwards.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 刷新素材库列表新消息
 */

public class MaterialListTotalEvent {
    private int total;
    private int mType;

    public MaterialListTotalEvent(int total, int type) {
        this.total = total;
        mType = type;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return mType;
    }
}
