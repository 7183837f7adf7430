/*
 * Callbacks that report whether creating an approval comment failed or succeeded.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ApprovalCommentView extends IBaseView {

    void commentCreateFail();

    void commentCreateSuccess();

}
