/*
 * Carries an int code and a list of selected user value objects, both mutable; the list is held by
 * reference and is null until set.
 */
package org.zendeto.erpapp.backend.eventbus;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;

public class SelectUserEvent {
    private int code;
    private List<UserAndOrganizationEntity.UserVO> selectUserVOs;

    public List<UserAndOrganizationEntity.UserVO> getSelectUserVOs() {
        return selectUserVOs;
    }

    public void setSelectUserVOs(List<UserAndOrganizationEntity.UserVO> selectUserVOs) {
        this.selectUserVOs = selectUserVOs;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Builds text from the code and the list's own toString, for example SelectUserEvent{code=1,
     * selectUserVOs=[]} for an empty list, or selectUserVOs=null when unset.
     */
    @Override
    public String toString() {
        return "SelectUserEvent{" +
                "code=" + code +
                ", selectUserVOs=" + selectUserVOs +
                '}';
    }
}
