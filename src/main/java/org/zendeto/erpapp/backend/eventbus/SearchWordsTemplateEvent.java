/*
 * Carries a words-template search key, fixed at construction and read-only.
 */
package org.zendeto.erpapp.backend.eventbus;

public class SearchWordsTemplateEvent {
    private String keyStr;

    public SearchWordsTemplateEvent(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getKeyStr() {
        return keyStr;
    }
}
