/*
 * View contract that receives one EnterpriseClockEvaluationEntity to display, in addition to the
 * IBaseView methods.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEvaluationEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEnterpriseClockEvaluationDetailsView extends IBaseView {
    
    void setEvaluation(EnterpriseClockEvaluationEntity evaluation);
}
