/*
 * Callbacks for the approval detail screen: the loaded detail and the string results of submit,
 * withdraw, shift and pend actions.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 申请详情
 *
 */

public interface IApprovalDetailView extends IBaseView {

    void setDetail(ApprovalDetailEntity data);

    void setSubmitResult(String data);

    void setWithdrawResult(String data);

    void setShiftResult(String data);

    void pendTaskSuccess(String data);

}
