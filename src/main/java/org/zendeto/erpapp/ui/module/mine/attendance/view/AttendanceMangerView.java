/*
 * View callbacks used by AttendanceMangerPrensenter for statement rows, the uploaded signature
 * URL, the sign record and the audit result.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.StatementDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.StatementSignRecordEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 月报列表详情页面
 */
public interface AttendanceMangerView extends IBaseView {
    void getMonthStatementDetailListSuccess(List<StatementDetailEntity> entityList);
    void getMonthStatementDetailListFail();
    void UploadImageSuccess(String filePath);
    void getStatementSignRecordSuccess(StatementSignRecordEntity entity);
    void getStatementSignRecordFail();
    /**
     * Receives the same auditStatus string the presenter was called with.
     */
    void auditMonthStatementSuccess(String auditStatus);
    void auditMonthStatementFail();

}
