/*
 * Loads, prepares, validates and saves how an achievement's commission is split among staff.
 * getAchAssign fetches the assignment record and turns its first element into one list of
 * UserAchievementEntity rows with role tags. It hands that list to the view along with the lead
 * user's id and the maximum percent. The view later passes the edited rows into
 * getCreateAcheAssignVOS, which checks them and returns a list for saveAcheAssign only when every
 * check passes. getCodeValue separately fetches the code list the view uses to relate posts, and
 * each onError here only logs.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity.UserAchievementEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateAcheAssignVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.achievement.view.IAchievementAssignView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：业绩分配
 */
public class AchievementAssignPresenter extends BasePresenter {

  private IAchievementAssignView mIAchievementAssignView;

  public AchievementAssignPresenter(IAchievementAssignView iAchievementAssignView) {
    super(iAchievementAssignView);
    mIAchievementAssignView = iAchievementAssignView;
  }

  public void getCodeValue(String codeTypeId) {
    request(mRetrofitApi.getByCodeValueModel(getToken(), codeTypeId), new BaseObserver(mIAchievementAssignView) {

      @Override
      public void onSuccess(ResultEntity baseEntity) {
        // The response data is cast unchecked to a CodeEntity list and handed to the view as is.
        List<CodeEntity> set = (List<CodeEntity>) baseEntity.getData();
        mIAchievementAssignView.setPostRelation(set);
      }

      @Override
      public void onError(String error) {
        LogUtils.e(AchievementAssignPresenter.class, "获取业绩的服务人职位和岗位的关系:error:" + error);

      }
    });
  }

  public void getAchAssign(String achievementId, String id) {
    request(mRetrofitApi.getAchievementAssign(getToken(), achievementId, id), new BaseObserver(mIAchievementAssignView) {

      @Override
      public void onSuccess(ResultEntity baseEntity) {
        List<AchievementAssignEntity> list = (List<AchievementAssignEntity>) baseEntity.getData();
        if (!ValidationUtil.isEmpty(list)) {
          List<UserAchievementEntity> mList = new ArrayList<UserAchievementEntity>();
          // Only the first record of the response is used, and an empty response never reaches
          // setData.
          AchievementAssignEntity entity = list.get(0);
          String userId = "";
          // 判断有没有分配列表
          if (ValidationUtil.isEmpty(entity.getUserAchievementList())) {
            if (entity.getUser() != null) {
              // 创建分配人数据重新赋值
              UserAchievementEntity userEntity1 = new UserAchievementEntity();
              userEntity1.setUserId(entity.getUser().getUserId());
              userEntity1.setUserName(entity.getUser().getUserName());
              userEntity1.setUserCode(entity.getUser().getUserCode());
              userEntity1.setUserPost(entity.getUser().getUserPost());
              userEntity1.setSpecialPosition("负责人");
              mList.add(userEntity1);
            }
            if (entity.getTxhUser() != null) {
              // 创建分配人数据重新赋值
              UserAchievementEntity userEntity2 = new UserAchievementEntity();
              userEntity2.setUserId(entity.getTxhUser().getUserId());
              userEntity2.setUserName(entity.getTxhUser().getUserName());
              userEntity2.setUserPost(entity.getTxhUser().getUserPost());
              userEntity2.setUserCode(entity.getTxhUser().getUserCode());
              // The provider row gets the record's percent as its plus percent. The office row
              // below gets ynqPercent as its achievement percent instead.
              userEntity2.setPlusPercent(entity.getPercent() + "");
              userEntity2.setAssignPosition("客户信息提供人");
              mList.add(userEntity2);
            }
            if (entity.getYnqUser() != null) {
              // 创建分配人数据重新赋值
              UserAchievementEntity userEntity3 = new UserAchievementEntity();
              userEntity3.setUserId(entity.getYnqUser().getUserId());
              userEntity3.setUserName(entity.getYnqUser().getUserName());
              userEntity3.setUserPost(entity.getYnqUser().getUserPost());
              userEntity3.setUserCode(entity.getYnqUser().getUserCode());
              userEntity3.setAchievementPercent(entity.getYnqPercent() + "");
              userEntity3.setSpecialPosition("原内勤");
              userEntity3.setAssignPosition("内勤");
              mList.add(userEntity3);
            }
          } else {
            // 已经分配过，判断有没有负责人和内勤
            List<UserAchievementEntity> userAchievementList = entity.getUserAchievementList();
            for (UserAchievementEntity userAchievementEntity : userAchievementList) {
              // 负责人
              if (entity.getUser() != null && entity.getUser().getUserId() != null && entity.getUser().getUserId().equals(userAchievementEntity.getUserId())) {
                userAchievementEntity.setSpecialPosition("负责人");
              }
              // 内勤
              if (entity.getYnqUser() != null && entity.getYnqUser().getUserId() != null && entity.getYnqUser().getUserId().equals(userAchievementEntity.getUserId())) {
                userAchievementEntity.setSpecialPosition("原内勤");
              }
            }
            mList.addAll(entity.getUserAchievementList());
          }
          // Fixed-configuration users are merged in. Absent ones are appended with the "固定配置" tag,
          // and present ones have their existing row re-tagged, which replaces a "负责人" or "原内勤"
          // tag.
          List<UserAchievementEntity> achievementInitList = entity.getAchievementInitList();
          if (!ValidationUtil.isEmpty(achievementInitList)) {
            // 将mList中的userId放到列表中
            List<String> userIds = new ArrayList<String>();
            for (int i = 0; i < mList.size(); i++) {
              userIds.add(mList.get(i).getUserId());
            }

            for (int i = 0; i < achievementInitList.size(); i++) {
              // 判断列表中是否有初始化的人员的Id
              if (!userIds.contains(achievementInitList.get(i).getUserId())) {
                achievementInitList.get(i).setSpecialPosition("固定配置");
                mList.add(achievementInitList.get(i));
              } else {
                mList.get(userIds.indexOf(achievementInitList.get(i).getUserId())).setSpecialPosition("固定配置");
              }
            }
          }

          // userId stays an empty string when the record has no lead user.
          if (entity.getUser() != null) {
            userId = entity.getUser().getUserId();
          }
          mIAchievementAssignView.setData(mList, userId, entity.getMaxPercent());
        }
      }

      @Override
      public void onError(String error) {
        LogUtils.e(AchievementAssignPresenter.class, "获取分配列表:error:" + error);
      }
    });


  }

  public void saveAcheAssign(String achievementId, String type, List<CreateAcheAssignVO> acheAssignEntities) {
    request(mRetrofitApi.saveAcheAssign(getToken(), achievementId, type, acheAssignEntities), new BaseObserver(mIAchievementAssignView, BaseObserver.CAN_NOT_CLICK_WHEN_LOADING) {

      @Override
      public void onSuccess(ResultEntity baseEntity) {
        // The view hears of a save only through saveSuccessful; on failure nothing is passed to it
        // from here.
        mIAchievementAssignView.saveSuccessful();
      }

      @Override
      public void onError(String error) {
        LogUtils.e(AchievementAssignPresenter.class, "创建或更新业绩提成分配:error:" + error);

      }
    });
  }


  /**
   * 校验
   */
  public List<CreateAcheAssignVO> getCreateAcheAssignVOS(String userId, double maxPercent, List<UserAchievementEntity> userAchievementList, Context context, List<CodeEntity> codeEntityList) {
    // Returns the rows as CreateAcheAssignVO objects, or null after the first failed check. Every
    // failure except a null code list shows a toast first. codeEntityList is only checked for null
    // and is not otherwise read.
    if (ValidationUtil.isEmpty(userAchievementList)) {
      ToastUtils.showShortCenterToast(context, context.getString(R.string.please_assign_achievement));
      return null;
    }
    if (codeEntityList == null) {
      LogUtils.e(AchievementAssignPresenter.class, "岗位服务人对应的编码为空！");
      return null;
    }
    if (maxPercent < 0) {
      ToastUtils.showShortCenterToast(context, context.getString(R.string.ache_tip));
      return null;
    }
    // map sums achievementPercent per assign position for rows that have a matching post.
    // consorPercent is the running total of plusPercent across all rows.
    List<CreateAcheAssignVO> list = new ArrayList<CreateAcheAssignVO>();
    HashMap<String, Double> map = new HashMap<String, Double>();
    double consorPercent = 0d;
    for (UserAchievementEntity userAchievementEntity : userAchievementList) {
      String assignPosition = userAchievementEntity.getAssignPosition();
      // The VO is filled before the checks, but it is added to the result only after every check
      // for its row passes.
      CreateAcheAssignVO assignVO = new CreateAcheAssignVO();
      assignVO.setUserId(userAchievementEntity.getUserId());
      assignVO.setUserName(userAchievementEntity.getUserName());
      assignVO.setAchievementPercent(userAchievementEntity.getAchievementPercent());
      assignVO.setPlusPercent(userAchievementEntity.getPlusPercent());
      assignVO.setAssignPosition(userAchievementEntity.getAssignPosition());
      assignVO.setUserCode(userAchievementEntity.getUserCode());
      assignVO.setUserPost(userAchievementEntity.getUserPost());
      
      // An empty userId, assign position, achievement percent or plus percent each stops
      // validation with its own message.
      if (StringUtils.isEmpty(userAchievementEntity.getUserId())) {
        ToastUtils.showShortCenterToast(context, context.getString(R.string.user_no_empty));
        return null;
      }
      if (StringUtils.isEmpty(userAchievementEntity.getAssignPosition())) {
        ToastUtils.showShortCenterToast(context, context.getString(R.string.post_no_empty));
        return null;
      }
      if (StringUtils.isEmpty(userAchievementEntity.getAchievementPercent())) {
        ToastUtils.showShortCenterToast(context, context.getString(R.string.achievement_no_empty));
        return null;
      }
      if (StringUtils.isEmpty(userAchievementEntity.getPlusPercent())) {
        ToastUtils.showShortCenterToast(context, context.getString(R.string.perform_no_empty));
        return null;
      }
      if (userAchievementEntity.isHaveMatchPost()) {
        // 按岗位累计业绩占比
        double parseDouble = 0d;
        if (!StringUtils.isEmpty(userAchievementEntity.getAchievementPercent())) {
          // A non-numeric percent makes Double.parseDouble throw NumberFormatException, which is
          // not caught here; the same holds for plusPercent below.
          parseDouble = Double.parseDouble(userAchievementEntity.getAchievementPercent());
        }
        if (map.get(assignPosition) == null) {
          map.put(userAchievementEntity.getAssignPosition(), parseDouble);
        } else {
          map.put(userAchievementEntity.getAssignPosition(), map.get(assignPosition) + parseDouble);
        }
      }
      // The total is checked after each row with a 1e-6 tolerance. For example, with maxPercent 10
      // and plus percents 6 then 5, the first row passes at 6 and the second fails at 11.
      consorPercent += Double.parseDouble(userAchievementEntity.getPlusPercent());
      if (consorPercent - maxPercent > 1e-6) {
        ToastUtils.showShortCenterToast(context, "最大的提成总数为" + maxPercent + "%,请重新输入！");
        return null;
      }
      list.add(assignVO);
    }

    // The three head-teacher keys are pooled into one sum that must total 100, e.g. 班主任 60 plus
    // 副班主任 40 passes. Positions whose rows all lack a matching post are never checked here.
    boolean isTeacher = false;
    double consorTeacher = 0d;
    // HashMap iteration order is unspecified, so when several positions fail, which one is
    // reported is not fixed.
    Iterator<Map.Entry<String, Double>> iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, Double> entry = iterator.next();
      if ("班主任".equals(entry.getKey()) || "执行班主任".equals(entry.getKey()) || "副班主任".equals(entry.getKey())) {
        isTeacher = true;
        consorTeacher += entry.getValue();
      } else {
        // Every other position must reach 100 on its own. For example, two 内勤 rows of 50 and 40
        // give 90 and fail.
        if (Math.abs(entry.getValue() - 100) > 1e-6) {
          ToastUtils.showLongCenterToast(context, entry.getKey() + context.getString(R.string.achievement_tip));
          return null;
        }
      }
    }
    // 相加不等于100则提示
    if (isTeacher && Math.abs(consorTeacher - 100) > 1e-6) {
      ToastUtils.showLongCenterToast(context, context.getString(R.string.achievement_teacher_tip));
      return null;
    }
    return list;
  }
}
