/*
 * Receives the list of SalesStatTicktokEntity records for its sales statistics screen.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.SalesStatTicktokEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ISalesStatTicktokView extends IBaseView {
    void setTickTokData(List<SalesStatTicktokEntity> data);
}
