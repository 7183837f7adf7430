/*
 * View callback the login presenter calls once login completes.
 */
package org.zendeto.erpapp.ui.module.mine.setting.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ILoginView extends IBaseView {

    // 登录
    void login(boolean isSuccess);
}
