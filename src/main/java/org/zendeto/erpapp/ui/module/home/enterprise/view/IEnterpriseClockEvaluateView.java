/*
 * View contract that adds nothing to the methods inherited from IBaseView.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEnterpriseClockEvaluateView extends IBaseView {
}
