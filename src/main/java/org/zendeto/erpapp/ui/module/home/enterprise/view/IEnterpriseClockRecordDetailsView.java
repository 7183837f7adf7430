/*
 * View contract that receives one EnterpriseClockRecordEntity and a picNames string list, and is
 * notified when an add succeeds.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockRecordEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEnterpriseClockRecordDetailsView extends IBaseView {
    public void addSuccess();
	void setDetails(EnterpriseClockRecordEntity enterpriseClockRecordEntity);

	void setCodeValue(List<String> picNames);
}
