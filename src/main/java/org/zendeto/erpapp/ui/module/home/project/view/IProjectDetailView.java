/*
 * Callbacks for the project detail screen. They supply its detail data and plan list and confirm
 * status or note updates for the project and its plans. Each update kind has its own success
 * method, so the screen can react separately.
 */
package org.zendeto.erpapp.ui.module.home.project.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IProjectDetailView extends IBaseView {

    void setProjectDetail(ProjectDetailEntity detailEntity);

    void setPlanList(List<PlanListEntity> planList);

    void updateProjectStatusSuccessful();

    void updateProStatusAndExplainSuccessful();

    /**
     * The boolean is passed back so the screen knows which selection state the successful plan
     * update applied.
     */
    void updatePlanStatusSuccessful(boolean isSelect);

    void updatePlanStatusAndExplainSuccessful();

}
