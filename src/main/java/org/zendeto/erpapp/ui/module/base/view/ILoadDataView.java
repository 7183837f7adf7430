/*
 * Extends the base view with callbacks for first-page and additional-page data.
 */
package org.zendeto.erpapp.ui.module.base.view;

public interface ILoadDataView<T> extends IBaseView {
    /**
     * 加载数据
     */
    void loadData(T t);

    /**
     * 加载更多数据
     */
    void loadMoreData(T t);
}
