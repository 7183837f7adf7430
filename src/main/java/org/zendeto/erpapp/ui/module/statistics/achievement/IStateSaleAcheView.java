/*
 * Defines how the presenter hands a fetched achievement record to the screen, with a flag that
 * chooses team or member rendering.
 */
package org.zendeto.erpapp.ui.module.statistics.achievement;

import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IStateSaleAcheView extends IBaseView {

  void setStatSaleAche(StatSaleAcheEntity statSaleAche, boolean isTeam);
}
