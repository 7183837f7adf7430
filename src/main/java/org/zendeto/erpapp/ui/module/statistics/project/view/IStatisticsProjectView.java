/*
 * View contract for the project statistics screen: it receives one statistics record plus the
 * isCompany flag passed through from the presenter.
 */
package org.zendeto.erpapp.ui.module.statistics.project.view;

import org.zendeto.erpapp.backend.entity.home.ProjectStatEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IStatisticsProjectView extends IBaseView {

    /**
     * 设置项目界面统计
     * @param projectStat
     * @param isCompany
     */
    void setProjectStat(ProjectStatEntity projectStat, boolean isCompany);

}
