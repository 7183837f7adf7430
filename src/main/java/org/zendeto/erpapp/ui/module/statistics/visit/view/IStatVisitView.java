package org.zendeto.erpapp.ui.module.statistics.visit.view;

import org.zendeto.erpapp.backend.entity.statistics.StatVisitMethodEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 统计模块-拜访子模块-View
 *
 */
public interface IStatVisitView extends IBaseView {

    /**
     * 首页跳转过来的拜访方式分析
     */
    void setStatVisitMethodData(StatVisitMethodEntity entity);

}
