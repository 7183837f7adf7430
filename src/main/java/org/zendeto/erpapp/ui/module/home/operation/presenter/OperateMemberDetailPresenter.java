/*
 * Fetches a team's member breakdown and reshapes it into per-member lists for the detail view.
 * Only the first entity of the response is used. Each member's year target and actual beans are
 * turned into JSON trees, so fields can be read by built names: amountYear and lockYear for the
 * total, amountN and lockN for month N. Each member gets a total row plus twelve monthly rows in
 * order from startMonth to 12, then from 1 up to startMonth minus 1. The member list and the team
 * VO are then handed to the view together.
 */
package org.zendeto.erpapp.ui.module.home.operation.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OperateMemberDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.OperateMemberVO;
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.operation.view.IOperateMemberDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class OperateMemberDetailPresenter extends BasePresenter {

    private IOperateMemberDetailView mIOperateMemberDetailView;

    public OperateMemberDetailPresenter(IOperateMemberDetailView iOperateMemberDetailView) {
        super(iOperateMemberDetailView);
        mIOperateMemberDetailView = iOperateMemberDetailView;
    }


    public void getOperateMemberList(String Oteamid, int startMonth) {
        request(mRetrofitApi.getOperateMemberDetail(getToken(), Oteamid),
                new BaseObserver(mIOperateMemberDetailView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        List<OperateMemberDetailEntity> data = result.getData();
                        // The response must hold at least one entity; get(0) throws on an empty
                        // list.
                        OperateMemberDetailEntity detailEntity = data.get(0);
                        List<OperateMemberVO> operateMemberList = new ArrayList<>();
                        for (OperateMemberDetailEntity.UserSpiltVO userSpiltVO : detailEntity.getUserSpiltVOs()) {
                            OperateMemberVO operateMemberVO = new OperateMemberVO();
                            //获取团队成员的目标值和实际值的年份数据
                            OperateMemberDetailEntity.UserSpiltVO.TargetSpiltBean yearTarget = userSpiltVO.getTargetSpilt();
                            OperateMemberDetailEntity.UserSpiltVO.ActureSpiltBean yearAcutal = userSpiltVO.getActureSpilt();
                            operateMemberVO.setUserVO(userSpiltVO.getUser());
                            //获取团队成员的每月详细数据
                            Gson gson = new Gson();
                            List<OperateTeamVO> operateTeamVOS = new ArrayList<>();
                            // Serialising each bean and re-parsing it as a JSON tree lets the
                            // loops look up amount1 to amount12 and lock1 to lock12 by string
                            // instead of calling a getter per month.
                            JsonParser parser = new JsonParser();
                            //真实值
                            JsonElement actureElement = parser.parse(gson.toJson(yearAcutal));
                            //目标值
                            JsonElement actualElement = parser.parse(gson.toJson(yearTarget));

                            //获取合计的数据
                            OperateTeamVO yeartMemberVO = new OperateTeamVO();
                            // The total row's lock flag and actual amount come from the actual
                            // bean. Its target amount comes from actualElement, which is parsed
                            // from yearTarget.
                            yeartMemberVO.setActualAmount(actureElement.getAsJsonObject().get("amountYear").getAsDouble());
                            yeartMemberVO.setTargetAmount(actualElement.getAsJsonObject().get("amountYear").getAsDouble());
                            yeartMemberVO.setLock(actureElement.getAsJsonObject().get("lockYear").getAsString());
                            // The total is labelled with the fixed string 合计 and kept apart from
                            // the monthly list.
                            yeartMemberVO.setMonth("合计");
                            operateMemberVO.setSumOperateTeam(yeartMemberVO);

                            //先从初始月份遍历到12月
                            for (int i = startMonth; i < 13; i++) {
                                // For startMonth 4 this loop builds rows 4 to 12 and the next
                                // builds 1 to 3, twelve rows in all. For startMonth 1 this loop
                                // builds all twelve and the next one does nothing.
                                OperateTeamVO temMemberVO = new OperateTeamVO();
                                //真实值
                                JsonElement monthActureElement = actureElement.getAsJsonObject().get("amount" + i);
                                //是否锁定
                                JsonElement monthIslockElement = actureElement.getAsJsonObject().get("lock" + i);
                                //目标值
                                JsonElement monthActual = actualElement.getAsJsonObject().get("amount" + i);

                                // Each amountN and lockN key must be present: get returns null for
                                // a missing key and the next call would throw.
                                temMemberVO.setActualAmount(monthActureElement.getAsDouble());
                                temMemberVO.setTargetAmount(monthActual.getAsDouble());
                                temMemberVO.setLock(monthIslockElement.getAsString());
                                // The month label is the number followed by 月, for example 4月.
                                temMemberVO.setMonth(i + "月");
                                operateTeamVOS.add(temMemberVO);
                            }

                            //再从1月遍历到初始月之前
                            for (int i = 1; i < startMonth; i++) {
                                // Wraps around to the months before startMonth so the list ends
                                // just before the starting month.
                                OperateTeamVO temMemberVO = new OperateTeamVO();
                                //真实值
                                JsonElement monthActureElement = actureElement.getAsJsonObject().get("amount" + i);
                                //是否锁定
                                JsonElement monthIslockElement = actureElement.getAsJsonObject().get("lock" + i);
                                //目标值
                                JsonElement monthActual = actualElement.getAsJsonObject().get("amount" + i);

                                temMemberVO.setActualAmount(monthActureElement.getAsDouble());
                                temMemberVO.setTargetAmount(monthActual.getAsDouble());
                                temMemberVO.setLock(monthIslockElement.getAsString());
                                temMemberVO.setMonth(i + "月");
                                operateTeamVOS.add(temMemberVO);
                            }
                            operateMemberVO.setOperateList(operateTeamVOS);

                            operateMemberList.add(operateMemberVO);
                        }
                        // Members are delivered in the same order as the response's userSpiltVOs,
                        // together with the first entity's team VO.
                        mIOperateMemberDetailView.setMemberDetailData(operateMemberList, detailEntity.getXoperateTeamVO());
                    }

                    @Override
                    public void onError(String resultMsg) {
                        // Only logged; the view receives no data on failure.
                        LogUtils.e(OperateMemberDetailPresenter.class, "获取指定经营目标团队成員的目标及实际值信息error：" + resultMsg);
                    }
                });
    }
}
