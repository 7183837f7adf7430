/*
 * Receives marketing ranking lists, with one setter per ranking kind: assistants, teams, scenes,
 * invites and order sources.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.MarketAssistantEntity;
import org.zendeto.erpapp.backend.entity.other.MarketInviteEntity;
import org.zendeto.erpapp.backend.entity.other.MarketSceneEntity;
import org.zendeto.erpapp.backend.entity.other.MarketTeamEntity;
import org.zendeto.erpapp.backend.entity.other.OrderSourceRankEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 营销，推荐排行
 */
public interface IMarketingMoreView extends IBaseView {
    void setMarketAssistant(List<MarketAssistantEntity> marketAssistantEntityList);

    void setMarketTeam(List<MarketTeamEntity> marketTeamEntityList);

    void setMarketScene(List<MarketSceneEntity> marketSceneEntityList);

    void setMarketInvite(List<MarketInviteEntity> marketInviteEntityList);

    /**
     * Unlike the other setters, this one has no set prefix, but it plays the same role, delivering
     * the order-source ranking list.
     */
    void OrderSourceRank(List<OrderSourceRankEntity> orderSourceRankEntityList);
}
