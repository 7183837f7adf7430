/*
 * Receives an overall sales total together with per-team confirmation statistics.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.SalesTeamStatEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 销售收款确认
 */
public interface ISalesConfirmedView extends IBaseView {
    /**
     * The total and its confirmed and unconfirmed parts arrive as three separate amounts, not as
     * one entity.
     */
    void setSalesTotal(double amount,double confirmedAmount,double unconfirmedAmount);
    void setSalesConfirmed(List<SalesTeamStatEntity> teamStatList);

}
