/*
 * Sets out the callbacks every view gives its presenter: the loading, empty, error and network
 * states, server error results, and a lifecycle transformer for binding streams to the screen.
 */
package org.zendeto.erpapp.ui.module.base.view;

import com.trello.rxlifecycle2.LifecycleTransformer;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;

public interface IBaseView {

    void showLoading(int canClickWhenLoading);

    void showNoReport();

    void showNoData();

    void showNetError(boolean isError);

    void hideLoading();

    void onErrorCode(ResultEntity resultEntiy);

    void showError(String message);

    /**
     * 绑定声明周期
     */
    <T> LifecycleTransformer<T> bindToLife();
}
