/*
 * Carries the material-library search key text, set once by the constructor.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 素材库查询事件
 */

public class SearchMaterialEvent {
    private String keyStr;

    public SearchMaterialEvent(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getKeyStr() {
        return keyStr;
    }
}
