/*
 * View contract receiving a team's daily clock-in summary together with the date it covers.
 */
package org.zendeto.erpapp.ui.module.office.clock.view;

import org.zendeto.erpapp.backend.entity.office.StatisticsTeamEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ITeamClockInStatisticsView extends IBaseView {
    void setStatisticsTeam(StatisticsTeamEntity data, String signDate);
}
