/*
 * Receives version info, a card token string and the result of an automatic sign-in.
 */
package org.zendeto.erpapp.ui.module.other.view;

import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.backend.entity.office.AutoSignResultEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 首页相关
 */
public interface IMainView extends IBaseView {

    void setVersionInfo(VersionInfoEntity versionInfoEntity);

    void setCardToken(String data);//获取token

    void autoSignSuccess(AutoSignResultEntity data);
}
