/*
 * View contract that receives a report's details plus success callbacks for releasing feedback and
 * deleting the report.
 */
package org.zendeto.erpapp.ui.module.mine.report.view;

import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IReportDetailView extends IBaseView {
    void setReportDetail(ReportListEntity reportEntity);

    void releaseFeedbackSuccess();

    void deleteReportSuccess();
}
