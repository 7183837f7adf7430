/*
 * View contract for member input: one callback fills the form from an entity, the other reports a
 * successful update.
 */
package org.zendeto.erpapp.ui.module.home.operation.view;

import org.zendeto.erpapp.backend.entity.home.OperateMemberInputEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IOperateMemberInputView extends IBaseView {

    void updateSuccess();

    void setOperateMemberData(OperateMemberInputEntity operateMemberInputEntity);
}
