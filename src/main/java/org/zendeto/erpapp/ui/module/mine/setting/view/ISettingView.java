/*
 * View contract for the settings screen: logout handling and fetched version display.
 */
package org.zendeto.erpapp.ui.module.mine.setting.view;

import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

// 应用设置
public interface ISettingView extends IBaseView {

    // 退出登录
    void logout();

    /**
     * Receives the first entry of the version-check result.
     */
    void setVersionInfo(VersionInfoEntity versionInfo);
}
