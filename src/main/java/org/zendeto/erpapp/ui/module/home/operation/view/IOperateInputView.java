/*
 * View callback telling the screen an operating team update succeeded.
 */
package org.zendeto.erpapp.ui.module.home.operation.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IOperateInputView extends IBaseView {

    void updateOperateTeamSuccess();
}
