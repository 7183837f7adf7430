/*
 * Declares the callback through which a presenter hands a screen the operating-team list, as value
 * objects together with their list entity.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IStatOperateTeamDetailView extends IBaseView{
    /**
     * 设置运营团队列表数据
     */
    void setStatOperateTeamData(List<OperateTeamVO> teamVOList, OperateTeamListEntity teamListEntity);
}
