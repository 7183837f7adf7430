/*
 * View contract for coverage-rate screens, with separate callbacks for the team-level and
 * person-level lists delivered by its presenter.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IStatReOpporCoverRateView extends IBaseView {
    void setTeamReOpporRateData(List<StatRemainOpporEntity.RemainOpporEntity> list);

    void setPersonalReOpporRateData(List<StatRemainOpporEntity.RemainOpporEntity> list);
}
