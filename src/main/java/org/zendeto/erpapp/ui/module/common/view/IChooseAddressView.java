/*
 * Address picker view; its list type binds the paged load callbacks from ILoadDataView to keyword
 * suggestion entries.
 */
package org.zendeto.erpapp.ui.module.common.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.common.TencentAddressEntity;
import org.zendeto.erpapp.backend.entity.common.TencentKeywordResultEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 地址选择view
 */
public interface IChooseAddressView extends ILoadDataView<List<TencentKeywordResultEntity.TencentKeywordEntity>> {
    /**
     * Receives the address found for the map centre.
     */
    void setCurrentDragLocation(TencentAddressEntity.TencentResult result);
}
