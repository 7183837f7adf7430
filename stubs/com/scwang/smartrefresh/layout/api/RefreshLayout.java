// Stands in for SmartRefreshLayout's RefreshLayout interface (the old 1.0 "Loadmore" spelling):
// what its refresh and load-more listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Ends a load-more started by a pull at the bottom and lets the content settle back.
     */
    RefreshLayout finishLoadmore();
}
