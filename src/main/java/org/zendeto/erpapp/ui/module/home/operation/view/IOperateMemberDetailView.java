/*
 * View contract that receives a list of member rows plus the team list entity in one call.
 */
package org.zendeto.erpapp.ui.module.home.operation.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.vo.OperateMemberVO;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IOperateMemberDetailView extends IBaseView {

    void setMemberDetailData(List<OperateMemberVO> data, OperateTeamListEntity dataEntity);
}
