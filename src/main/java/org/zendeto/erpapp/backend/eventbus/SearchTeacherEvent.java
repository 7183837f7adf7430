/*
 * Carries one search key text, set only in the constructor.
 */
package org.zendeto.erpapp.backend.eventbus;

public class SearchTeacherEvent {
    private String keyStr;

    public SearchTeacherEvent(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getKeyStr() {
        return keyStr;
    }
}
