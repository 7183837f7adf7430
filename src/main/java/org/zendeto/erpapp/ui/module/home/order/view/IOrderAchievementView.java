/*
 * Receives the per-user achievement assignments of an order together with the order type string.
 */
package org.zendeto.erpapp.ui.module.home.order.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Description:
 */
public interface IOrderAchievementView extends IBaseView {

    void setData(List<AchievementAssignEntity.UserAchievementEntity> userAchievementEntityList, String orderType);
}
