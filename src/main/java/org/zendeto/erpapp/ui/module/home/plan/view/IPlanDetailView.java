/*
 * View callbacks for a plan detail screen: one delivers the loaded detail, and three report that a
 * status or progress change succeeded.
 */
package org.zendeto.erpapp.ui.module.home.plan.view;

import org.zendeto.erpapp.backend.entity.home.PlanDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 计划详情
 */

public interface IPlanDetailView extends IBaseView {

    void setPlanDetail(PlanDetailEntity planDetail);

    void updateStatusAndProgressExpSuccessful();

    void addProgressExpSuccessful();

    void updatePlanStatusSuccessful();
}
