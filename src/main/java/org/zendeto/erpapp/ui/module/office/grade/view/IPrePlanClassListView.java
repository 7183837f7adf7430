package org.zendeto.erpapp.ui.module.office.grade.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.PlanClassTitleEntity;
import org.zendeto.erpapp.backend.entity.office.PrePlanClassEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 班级设置 已选择排班: 接口
 *
 */
public interface IPrePlanClassListView extends ILoadDataView<List<PrePlanClassEntity>> {
    /**
     * 设置title
     * @param title
     */
    void setPlanTitle(PlanClassTitleEntity title);
}
