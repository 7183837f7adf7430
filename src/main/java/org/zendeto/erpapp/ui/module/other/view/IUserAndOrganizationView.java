/*
 * Receives UserAndOrganizationPresenter results: either the full user and department entity, or a
 * list of department child nodes.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IUserAndOrganizationView extends IBaseView {
    void setUserAndDeptList(UserAndOrganizationEntity userAndOrganizationEntity);
    /**
     * Called with null when the child-node request returns nothing.
     */
    void setDeptList(List<UserAndOrganizationEntity.DeptVO> deptList);
}
