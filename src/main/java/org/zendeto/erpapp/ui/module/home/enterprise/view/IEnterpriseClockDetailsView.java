/*
 * View contract for a details screen that receives one EnterpriseClockEntity, code lists keyed by
 * a type string, and separate callbacks for successful create and edit.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEnterpriseClockDetailsView extends IBaseView {
    public void createSuccess();
    public void setDetails(EnterpriseClockEntity enterpriseClockEntity);

	void setCodeValue(String type, List<CodeEntity> data);

	void editSuccess();
}
