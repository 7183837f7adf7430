/*
 * Receives per-team statistics as SalesTeamStatEntity, the same type used for confirmed sales.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.SalesTeamStatEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 销售团队统计
 */
public interface ISalesTeamStatView extends IBaseView {
    void setSalesTeamStat(List<SalesTeamStatEntity> teamStatList);
}
