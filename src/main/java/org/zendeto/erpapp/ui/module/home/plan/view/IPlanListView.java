/*
 * View callbacks through which a presenter hands a paged plan list to its view, each with the page
 * number that list belongs to.
 */
package org.zendeto.erpapp.ui.module.home.plan.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 计划列表
 */

public interface IPlanListView extends IBaseView {

    void loadData(List<PlanListEntity> planList, int currentPage);

    void loadMoreData(List<PlanListEntity> planList, int currentPage);

    void updataPlanData();
}
