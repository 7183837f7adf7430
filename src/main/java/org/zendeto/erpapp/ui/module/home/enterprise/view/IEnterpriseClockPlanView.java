/*
 * View contract that receives an EnterpriseClockEntity through setInfo and an
 * EnterpriseClockPlanEntity through setDetails, and is notified when a save succeeds.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockPlanEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEnterpriseClockPlanView extends IBaseView {
    public void setInfo(EnterpriseClockEntity enterpriseClockEntity);
    public void setDetails(EnterpriseClockPlanEntity enterpriseClockPlanEntity);
    public void saveSuccess();
}
