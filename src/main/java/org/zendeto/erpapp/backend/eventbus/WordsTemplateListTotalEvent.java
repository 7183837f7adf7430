/*
 * Carries one words-template list total, fixed at construction with no setter.
 */
package org.zendeto.erpapp.backend.eventbus;

public class WordsTemplateListTotalEvent {
    private int total;

    public WordsTemplateListTotalEvent(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
