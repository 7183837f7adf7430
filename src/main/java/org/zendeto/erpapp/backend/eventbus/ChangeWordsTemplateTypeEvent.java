/*
 * Carries one label text, set only by the constructor and read through its getter.
 */
package org.zendeto.erpapp.backend.eventbus;

public class ChangeWordsTemplateTypeEvent {
    private String label;

    public ChangeWordsTemplateTypeEvent(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
