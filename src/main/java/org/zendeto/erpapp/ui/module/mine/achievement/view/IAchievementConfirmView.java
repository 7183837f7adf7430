package org.zendeto.erpapp.ui.module.mine.achievement.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.CommissionConfirmEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 功能描述: 提成确认view
 */
public interface IAchievementConfirmView extends ILoadDataView<List<CommissionConfirmEntity>>{
    /**
     * 功能描述: 确认提成成功
     */
    void confirmSuccessful();
}
