/*
 * Fetches paged commission confirmation entries and confirms single commissions for an
 * IAchievementConfirmView. getCommissionList sends page 1 to loadData and later pages to
 * loadMoreData. confirmCommission reports success through confirmSuccessful, and each onError only
 * logs.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.CommissionConfirmEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.achievement.view.IAchievementConfirmView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：确认提成
 */
public class AchievementConfirmPresenter extends BasePresenter {

  private IAchievementConfirmView mILoadDataView;

  public AchievementConfirmPresenter(IAchievementConfirmView iLoadDataView) {
    super(iLoadDataView);
    mILoadDataView = iLoadDataView;
  }

  /**
   * 获取我的提成
   */
  public void getCommissionList(String astrict, String searchName, final int currentPage) {
    request(mRetrofitApi.getCommissionList(getToken(), astrict, searchName,
        currentPage), new BaseObserver(mILoadDataView, true) {

      @Override
      public void onSuccess(ResultEntity baseEntity) {
        // The data is cast unchecked to a CommissionConfirmEntity list.
        List<CommissionConfirmEntity> list = (List<CommissionConfirmEntity>) baseEntity
            .getData();
        // Page 1 is passed to loadData even when it is empty, and showNoData is then called. An
        // empty later page goes to loadMoreData without showNoData.
        if (currentPage == 1) {
          mILoadDataView.loadData(list);
          if (ValidationUtil.isEmpty(list)) {
            mILoadDataView.showNoData();
          }
        } else {
          mILoadDataView.loadMoreData(list);
        }
      }

      @Override
      public void onError(String error) {
        LogUtils.e(AchievementConfirmPresenter.class, "获取我的提成：error:" + error);
      }
    });
  }

  /**
   * 确认提成
   */
  public void confirmCommission(String id) {
    request(mRetrofitApi.confirmCommission(getToken(), id), new BaseObserver(
        mILoadDataView, true) {

      @Override
      public void onSuccess(ResultEntity baseEntity) {
        // No payload is read, so the view must already know which entry was confirmed.
        mILoadDataView.confirmSuccessful();
      }

      @Override
      public void onError(String error) {
        LogUtils.e(AchievementConfirmPresenter.class, "确认提成：error:" + error);
      }
    });
  }
}
