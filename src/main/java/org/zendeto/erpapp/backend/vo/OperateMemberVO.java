/*
 * Groups one member's user record with a total row and a per-month list of OperateTeamVO; getters
 * hand back the stored objects themselves.
 */
package org.zendeto.erpapp.backend.vo;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 经营团队成员一行：年度合计、各月明细；expand 只在本地记录是否展开
 */
public class OperateMemberVO implements Serializable {

    private OperateTeamVO sumOperateTeam;
    /**
     * Defaults to false, so a new row starts collapsed until setExpand(true) is called.
     */
    private boolean expand;
    private UserAndOrganizationEntity.UserVO userVO;
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show here.
     */
    private List<OperateTeamVO> operateList;

    public OperateTeamVO getSumOperateTeam() {
        return sumOperateTeam;
    }

    public void setSumOperateTeam(OperateTeamVO sumOperateTeam) {
        this.sumOperateTeam = sumOperateTeam;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public UserAndOrganizationEntity.UserVO getUserVO() {
        return userVO;
    }

    public void setUserVO(UserAndOrganizationEntity.UserVO userVO) {
        this.userVO = userVO;
    }

    public List<OperateTeamVO> getOperateList() {
        return operateList;
    }

    public void setOperateList(List<OperateTeamVO> operateList) {
        this.operateList = operateList;
    }
}
