/*
 * Carries an int type and a sort text, both fixed by the constructor; there are no setters to
 * change them.
 */
package org.zendeto.erpapp.backend.eventbus;

public class ChangeMaterialListSortEvent {
    private int type;
    private String sort;

    public ChangeMaterialListSortEvent(int type, String sort) {
        this.type = type;
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public String getSort() {
        return sort;
    }
}
