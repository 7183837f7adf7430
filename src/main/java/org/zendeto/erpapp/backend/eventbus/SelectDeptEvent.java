/*
 * Carries one selected department value object; it has only the default constructor, so the value
 * is null until setDeptVO is called.
 */
package org.zendeto.erpapp.backend.eventbus;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;

public class SelectDeptEvent {
    private UserAndOrganizationEntity.DeptVO mDeptVO;

    public UserAndOrganizationEntity.DeptVO getDeptVO() {
        return mDeptVO;
    }

    public void setDeptVO(UserAndOrganizationEntity.DeptVO deptVO) {
        mDeptVO = deptVO;
    }
}
