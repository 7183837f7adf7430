package org.zendeto.erpapp.ui.module.home.information.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * List view contract: receives pages of information items through ILoadDataView and code-value
 * option lists keyed by code.
 */
public interface IInformationListView extends ILoadDataView<List<InformationListEntity>> {

    void setCodeValue(String code, List<String> data);
}
