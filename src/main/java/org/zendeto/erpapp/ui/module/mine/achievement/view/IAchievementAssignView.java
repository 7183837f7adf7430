package org.zendeto.erpapp.ui.module.mine.achievement.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 功能描述: 提成分配
 */
public interface IAchievementAssignView extends IBaseView{



    /**
     * 功能描述: 赋值 (展示队员和总提成)
     */
    void setData(List<AchievementAssignEntity.UserAchievementEntity> userAchievementList,String salesNum, double salesAmount);

    /**
     * 功能描述: 设置提成默认值
     */
    void setPostRelation(List<CodeEntity> codeEntityList);

    /**
     * 功能描述: 保存成功
     */
    void saveSuccessful();
}
