/*
 * Callbacks StatRankPresenter uses to deliver ranking lists. The lists may be empty or null, and
 * in that case the presenter also calls showNoData.
 */
package org.zendeto.erpapp.ui.module.statistics.rank.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity.TeamAcheEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity.UserAcheEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IStatRankView extends IBaseView{
    /**
     * 设置个人排行榜数据
     */
    void setPersonalRankData(List<UserAcheEntity> userAcheList);

    /**
     * 设置团队排行榜数据
     */
    void setTeamRankData(List<TeamAcheEntity> teamAcheList);
}
