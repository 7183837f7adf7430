/*
 * View for the product deal table: it receives the deal rows and is told to show chart loading,
 * hide it, or show a no-data state.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactAnalyseProductDealEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactAnalyzeTableView extends IBaseView {

    void setProductDealData(List<ContactAnalyseProductDealEntity> row);

    void showChartLoading();
    void hideChartLoading();
    void showChartNoData();
}
