/*
 * An ItemTouchHelper that adds no behavior and only passes the callback to the superclass.
 */
package org.zendeto.erpapp.ui.adapter.other;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
    }
}
