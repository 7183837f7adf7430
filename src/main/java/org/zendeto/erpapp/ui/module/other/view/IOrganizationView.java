/*
 * Loads UserAndOrganizationEntity data through ILoadDataView and adds a hook for the confirm
 * action.
 */
package org.zendeto.erpapp.ui.module.other.view;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 类描述：组织结构显示接口
 */
public interface IOrganizationView extends ILoadDataView<UserAndOrganizationEntity> {

    void processClickSure();
}
