/*
 * Callbacks for the company picker in the apply module: the loaded company list, or a failure.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.ChooseCompanyEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 申请模块选择公司
 *
 */

public interface IApplySelectCompany extends IBaseView {

    void getCompanyOperationListSuccess(List<ChooseCompanyEntity> data);

    void getCompanyOperationListSuccessFail();

}
