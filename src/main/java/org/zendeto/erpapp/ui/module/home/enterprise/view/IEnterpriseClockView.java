/*
 * List-loading view contract for EnterpriseClockEntity lists that also receives a cancel result as
 * JSON, type-name strings, and a permission code with a record id.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IEnterpriseClockView extends ILoadDataView<List<EnterpriseClockEntity>> {
	void cancelSuccess(String json);

	void setCodeValue(List<String> typeNames);

	void phoneCode(String permissionCode, String recordId);
}
