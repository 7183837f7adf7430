/*
 * Receives a single entity, not a list, holding the by-type sales breakdown.
 */
package org.zendeto.erpapp.ui.module.other.view;

import org.zendeto.erpapp.backend.entity.other.SalesStatByEntityTypeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 销售统计按项目类型统计
 */
public interface ISalesStatByEntityTypeView extends IBaseView {
    void setSalesStat(SalesStatByEntityTypeEntity typeList);
}
