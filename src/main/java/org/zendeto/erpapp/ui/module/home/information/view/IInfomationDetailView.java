package org.zendeto.erpapp.ui.module.home.information.view;

import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Detail view contract: receives the single information record to display.
 */
public interface IInfomationDetailView extends IBaseView{

    void setInfoDetail(InformationListEntity informationListEntity);
}
