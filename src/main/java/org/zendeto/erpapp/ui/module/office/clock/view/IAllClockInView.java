/*
 * View contract for the clock-in screen that receives the sign rule to display.
 */
package org.zendeto.erpapp.ui.module.office.clock.view;

import org.zendeto.erpapp.backend.entity.office.SignRuleEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IAllClockInView extends IBaseView {

    void setSignRule(SignRuleEntity value);
}
