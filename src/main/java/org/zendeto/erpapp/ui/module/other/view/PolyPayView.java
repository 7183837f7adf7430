/*
 * Loads PolyPayEntity lists through ILoadDataView and also receives the summary Stats from
 * MyPolyPayEntity.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MyPolyPayEntity;
import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface PolyPayView extends ILoadDataView<List<PolyPayEntity>> {
    void setStats(MyPolyPayEntity.Stats amountList);
}
