package org.zendeto.erpapp.ui.widget.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.zendeto.erpapp.ui.widget.table.ScrollerTable;

/**
 * 固定首行首列的可滚动表格
 * <p>
 * Shows the adapter's table: the head row stays on top and the first column on the left while
 * the rest scrolls. Setting the adapter again shows its current content.
 */
public class ScrollablePanel extends FrameLayout {

    public ScrollablePanel(Context context) {
        super(context);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelAdapter(TableViewPanelAdapter adapter) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        ScrollerTable table = adapter.createTable(getContext());
        addView(table, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        table.show();
    }
}
