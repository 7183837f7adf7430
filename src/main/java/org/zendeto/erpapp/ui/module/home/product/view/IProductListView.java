/*
 * Adds agency-list delivery to paged loading of choose-product entries, so ChooseProductPresenter
 * can fill both through one view.
 */
package org.zendeto.erpapp.ui.module.home.product.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IProductListView extends ILoadDataView<List<ChooseProductEntity>> {
    void setAgencyList(List<AgencyEntity> list);
}
