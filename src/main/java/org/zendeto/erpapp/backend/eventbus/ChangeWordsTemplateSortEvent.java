/*
 * Carries a sort text fixed at construction; there is no setter to change it.
 */
package org.zendeto.erpapp.backend.eventbus;

public class ChangeWordsTemplateSortEvent {

    private String sort;

    public ChangeWordsTemplateSortEvent(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
