/*
 * Callback contract for a view that receives a statement's non-empty list of audit records from
 * ApprovalPresenter.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.StatementAuditRecordEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ApprovalView extends IBaseView {
    void getStatementAuditRecordSuccess(List<StatementAuditRecordEntity> list);
}
