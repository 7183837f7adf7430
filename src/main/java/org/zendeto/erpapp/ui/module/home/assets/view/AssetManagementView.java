/*
 * View told when the manager-flag lookup for a user succeeds.
 */
package org.zendeto.erpapp.ui.module.home.assets.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 根据当前用户获取角色
 */
public interface AssetManagementView extends IBaseView {
    void getManagerFlag();
}
