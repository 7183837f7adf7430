/*
 * Fetches sales achievement statistics for a year and month and turns them into card items for the
 * view. getStatSaleAche requests the data and hands the first record to the view's setStatSaleAche
 * along with the caller's mode, or shows the empty state. convertStatSubItem builds one card per
 * team when teams exist and the user is a team manager, and otherwise one card per user.
 * convertUserCommonItem builds user cards, optionally limited to one team. Every card holds a
 * fixed sequence of labelled values built by addSubItem; amounts pass through
 * CommonUtil.changeWan2Decimal, and only the monthly completion rate gets a status color.
 */
package org.zendeto.erpapp.ui.module.statistics.achievement;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity.TeamAcheEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity.UserAcheEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.item.StatCommonItem;
import org.zendeto.erpapp.ui.adapter.item.StatCommonItem.StatSubCommonItem;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.HomeUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.TeamManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatSaleAchePresenter extends BasePresenter {

  private IStateSaleAcheView mIStateSaleAcheView;

  public StatSaleAchePresenter(IStateSaleAcheView baseView) {
    super(baseView);
    this.mIStateSaleAcheView = baseView;
  }

  public void getStatSaleAche(int year, int month, final boolean isTeam) {
    // isTeam is not part of the request; it is only echoed back to the view with the result.
    request(mRetrofitApi.getPerformStat(getToken(), year, month),
        new BaseObserver<StatSaleAcheEntity>(mIStateSaleAcheView, true) {
      @Override
      public void onSuccess(ResultEntity result) {
        List<StatSaleAcheEntity> data = result.getData();
        if (!ValidationUtil.isEmpty(data)) {
          // Only the first record is used; any further records are ignored.
          mIStateSaleAcheView.setStatSaleAche(data.get(0), isTeam);
        } else {
          mIStateSaleAcheView.showNoData();
        }
      }
      
      @Override
      public void onError(String errorMsg) {
        LogUtils.e(StatSaleAchePresenter.class, "获取销售业绩error:" + errorMsg);
      }
      
    });
  }

  public List<StatCommonItem> convertStatSubItem(StatSaleAcheEntity statSellerMonAche,
      Context context) {
    ArrayList<StatCommonItem> result = new ArrayList<>();
    // When ValidationUtil reports the record empty, an empty list is returned, which the activity
    // shows as the empty state.
    if (ValidationUtil.isEmpty(statSellerMonAche)) {
      return result;
    }
    // Falls back to per-user cards when there are no teams or TeamManager reports a non-manager,
    // so non-managers never get team cards even if teams are present.
    if (ValidationUtil.isEmpty(statSellerMonAche.getTeam())
        || !TeamManager.instance.getIsTeamManager()) {
      for (UserAcheEntity userAcheEntity : statSellerMonAche.getUser()) {
        convertUserSub(result, userAcheEntity, context);
      }

    } else {
      for (TeamAcheEntity teamAcheEntity : statSellerMonAche.getTeam()) {
        StatCommonItem statCommonItem = new StatCommonItem();
        statCommonItem.setStatTitle(teamAcheEntity.getTeamName());
        // Marking the card as a team lets the activity treat a tap as a drill-down, using the
        // card's position in getTeam().
        statCommonItem.setTeam(true);
        ArrayList<StatSubCommonItem> subList = new ArrayList<StatCommonItem.StatSubCommonItem>();
        // Team cards carry ten values, including getSumFinishRatio; user cards carry nine and
        // leave that one out.
        addSubItem(subList, "月业绩", CommonUtil.changeWan2Decimal(teamAcheEntity.getMonthActual()),
            0);
        addSubItem(subList, "月目标", CommonUtil.changeWan2Decimal(teamAcheEntity.getMonthTarget()),
            0);
        // Rates are used as delivered, while amounts go through changeWan2Decimal; the indicator
        // tip selects this value's status color.
        addSubItem(subList, "目标完成率", teamAcheEntity.getMonthFinishRate(),
            HomeUtils.getStatStatusColor(context, teamAcheEntity.getIndicatorTip()));

        addSubItem(subList, "年目标", CommonUtil.changeWan2Decimal(teamAcheEntity.getYearTarget()),
            0);
        addSubItem(subList, "年完成率", teamAcheEntity.getYearFinishRate(), 0);

        addSubItem(subList, "累计业绩占比", teamAcheEntity.getSumFinishRatio(), 0);

        addSubItem(subList, "累计目标", CommonUtil.changeWan2Decimal(teamAcheEntity.getSumTarget()),
            0);
        addSubItem(subList, "累计业绩", CommonUtil.changeWan2Decimal(teamAcheEntity.getSumActual()),
            0);
        addSubItem(subList, "累计完成率", teamAcheEntity.getSumFinishRate(), 0);

        addSubItem(subList, "月剩余目标", CommonUtil.changeWan2Decimal(teamAcheEntity.getMonthRemain()),
            0);
        statCommonItem.setList(subList);
        result.add(statCommonItem);
      }
    }

    return result;
  }

  public List<StatCommonItem> convertUserCommonItem(String teamId,
      List<UserAcheEntity> userAcheEntity, Context context) {
    ArrayList<StatCommonItem> result = new ArrayList<>();
    // An empty user list gives an empty result.
    if (ValidationUtil.isEmpty(userAcheEntity)) {
      return result;
    }
    for (UserAcheEntity userInfo : userAcheEntity) {
      // With a team id, only users whose getTeamId equals it are kept; without one, every user is
      // kept. For example, teamId "t1" over users in t1, t2 and t1 yields two cards.
      if (!StringUtils.isEmpty(teamId)) {
       if(teamId.equals(userInfo.getTeamId())){
         convertUserSub(result, userInfo, context);
       }
      } else {
        convertUserSub(result, userInfo, context);
      }
    }
    return result;
  }

  /**
   * Appends one non-team card to result; the caller creates the list and returns it.
   */
  private void convertUserSub(ArrayList<StatCommonItem> result, UserAcheEntity userAcheEntity,
      Context context) {
    StatCommonItem statCommonItem = new StatCommonItem();
    statCommonItem.setStatTitle(userAcheEntity.getUserName());
    statCommonItem.setTeam(false);
    ArrayList<StatSubCommonItem> subList = new ArrayList<StatCommonItem.StatSubCommonItem>();
    addSubItem(subList, "月业绩", CommonUtil.changeWan2Decimal(userAcheEntity.getMonthActual()), 0);
    addSubItem(subList, "月目标", CommonUtil.changeWan2Decimal(userAcheEntity.getMonthTarget()), 0);
    addSubItem(subList, "目标完成率",
        userAcheEntity.getMonthFinishRate(),
        HomeUtils.getStatStatusColor(context, userAcheEntity.getIndicatorTip()));
    addSubItem(subList, "年目标", CommonUtil.changeWan2Decimal(userAcheEntity.getYearTarget()), 0);
    addSubItem(subList, "年完成率", userAcheEntity.getYearFinishRate(), 0);
    addSubItem(subList, "累计目标", CommonUtil.changeWan2Decimal(userAcheEntity.getSumTarget()), 0);
    addSubItem(subList, "累计业绩", CommonUtil.changeWan2Decimal(userAcheEntity.getSumActual()), 0);
    addSubItem(subList, "累计完成率", userAcheEntity.getSumFinishRate(), 0);
    addSubItem(subList, "月剩余目标", CommonUtil.changeWan2Decimal(userAcheEntity.getMonthRemain()), 0);
    statCommonItem.setList(subList);
    result.add(statCommonItem);
  }

  /**
   * Builds one labelled value, with bottomTitle as the label and topData as the value text. Values
   * keep the order of the calls.
   */
  private void addSubItem(List<StatSubCommonItem> list, String  bottomTitle,
      String topData, int color) {
    StatSubCommonItem statSubCommonItem = new StatSubCommonItem();
    statSubCommonItem.setBottomTitle(bottomTitle);
    statSubCommonItem.setTopData(topData);
    statSubCommonItem.setColor(color);
    list.add(statSubCommonItem);
  }

}
