/*
 * Carries the radar search key text, fixed at construction with no setter.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 雷达搜索事件
 */

public class SearchRadarEvent {
    private String keyStr;

    public SearchRadarEvent(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getKeyStr() {
        return keyStr;
    }
}
