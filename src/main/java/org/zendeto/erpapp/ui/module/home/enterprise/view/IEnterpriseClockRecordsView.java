/*
 * List-loading view contract for EnterpriseClockRecordEntity lists that adds no methods of its
 * own.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockRecordEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IEnterpriseClockRecordsView extends ILoadDataView<List<EnterpriseClockRecordEntity>> {
}
