/*
 * View contract with success callbacks for creating and for editing a report.
 */
package org.zendeto.erpapp.ui.module.mine.report.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ICreateReportView extends IBaseView {
    void createReportSuccessful();

    void editReportSuccessful();
}
