// Stands in for SmartRefreshLayout's OnLoadmoreListener (the old 1.0 spelling): called when a pull
// at the bottom is released past the footer.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
