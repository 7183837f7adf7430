package org.zendeto.erpapp.ui.module.mine.setting.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

// 修改登录密码
public interface IUpdatePwdView extends IBaseView {

    // 修改成功
    void updatePwdSuccessful();
}
