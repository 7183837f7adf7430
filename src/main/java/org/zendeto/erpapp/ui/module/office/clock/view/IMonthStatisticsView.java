/*
 * View contract that receives one month's clock-in statistics as a single StatisticsMonthEntity.
 */
package org.zendeto.erpapp.ui.module.office.clock.view;

import org.zendeto.erpapp.backend.entity.office.StatisticsMonthEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IMonthStatisticsView extends IBaseView {

    void setStatisticsByMonth(StatisticsMonthEntity statisticsByMonth);
}
