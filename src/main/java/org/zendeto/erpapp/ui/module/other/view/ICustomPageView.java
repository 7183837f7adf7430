/*
 * Receives the added and available plugin lists together; updateOper carries a flag telling
 * whether the operation was an add.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ICustomPageView extends IBaseView {
    void setPluginAdapterData(List<HomeModuleOperEntity> addedpluginList, List<HomeModuleOperEntity> pluginList);

    void updateOper(boolean isAdd);
}
