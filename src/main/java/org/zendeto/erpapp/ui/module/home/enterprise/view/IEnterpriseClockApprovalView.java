/*
 * View contract that receives lists of EnterpriseClockApprovalEntity through ILoadDataView and is
 * told the result of an approval as a flag and a string.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockApprovalEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IEnterpriseClockApprovalView extends ILoadDataView<List<EnterpriseClockApprovalEntity>> {
	void approvalSuccess(boolean isApproval, String approval);
}
