/*
 * View contract fed by OperateTeamDetailPresenter with the ordered month rows, the team entity and
 * the start month used to order those rows.
 */
package org.zendeto.erpapp.ui.module.home.operation.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IOperateTeamDetailView extends IBaseView {

    void setOperateTeamData(List<OperateTeamVO> operateTeamVOS, OperateTeamListEntity entity, int taskMonth);
}
