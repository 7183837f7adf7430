package org.zendeto.erpapp.ui.module.home.visit.view;

import org.zendeto.erpapp.backend.entity.home.VisitDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 描述：拜访详情的view层的接口
 */
public interface IVisitDetailView extends IBaseView {

    /**
     * 设置拜访详情
     * 
     * @param visitDetailEntity visitDetailEntity
     */
    void setVisitDetail(VisitDetailEntity visitDetailEntity);
}
