/*
 * View callback that receives the edit result object once the user's info has been updated
 * successfully.
 */
package org.zendeto.erpapp.ui.module.mine.user.view;

import org.zendeto.erpapp.backend.vo.EditUserVO;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IUserEditView extends IBaseView {

    void updateUserInfoSuccessful(EditUserVO isSuccess);
}
