/*
 * View contract for the remaining-opportunity screen, which receives the single statistics entity
 * loaded by its presenter.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.view;

import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IStatOpporView extends IBaseView {
    void setRemainOpporData(StatRemainOpporEntity statRemainOpporEntity);
}
