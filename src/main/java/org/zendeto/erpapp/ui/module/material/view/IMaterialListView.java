/*
 * Paged list view of materials that also receives the total item count.
 */
package org.zendeto.erpapp.ui.module.material.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IMaterialListView extends ILoadDataView<List<MaterialListEntity>> {
    void setTotal(int total);
}
