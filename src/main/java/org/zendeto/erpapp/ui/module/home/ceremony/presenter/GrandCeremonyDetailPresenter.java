/*
 * Loads the detail record and the share link for one ceremony event and passes each result to
 * GrandCeremonyDetailView. Each call sends the user token with the event id through request and a
 * BaseObserver tied to the view. The share-link path always reports back with a success flag. The
 * detail path calls the view only when data arrived.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.GrandCeremonyDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.GrandCeremonyDetailView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 *  盛典详情
 *
 */

public class GrandCeremonyDetailPresenter extends BasePresenter {

  private GrandCeremonyDetailView mIExerciseDetailView;

  public GrandCeremonyDetailPresenter(GrandCeremonyDetailView view) {
    super(view);
    mIExerciseDetailView = view;
  }

  /**
   * 获取活动详情
   */
  public void getExerciseDetail(String exerciseId) {
    // Only the first element of the result list is used, cast to GrandCeremonyDetailEntity. An
    // empty or missing list leaves the view untouched.
    request(mRetrofitApi.getDetail( getToken(),exerciseId), new BaseObserver(mIExerciseDetailView) {
      @Override
      public void onSuccess(ResultEntity result) {
        List data = result.getData();
        if (!ValidationUtil.isEmpty(data)) {
          mIExerciseDetailView.setExerciseDetail((GrandCeremonyDetailEntity) data.get(0));
        }
      }

      @Override
      public void onError(String msg) {
        // A failed detail request is only logged, so the view keeps whatever it showed before.
        LogUtils.e(GrandCeremonyDetailPresenter.class, "获取活动详情error:" + msg);
      }
    });
  }

  /**
   * 获取活动分享链接
   * @param exerciseId 活动Id
   */
  public void getExerciseShareUrl(String exerciseId, String channelId) {
    // Only the token and event id are sent to the share-link endpoint.
    request(mRetrofitApi.getShareLink( getToken(),exerciseId), new BaseObserver(mIExerciseDetailView) {
      @Override
      public void onSuccess(ResultEntity result) {
        List data = result.getData();
        if (!ValidationUtil.isEmpty(data)) {
          // The first element is cast to String and passed as the link, with true and no error
          // message; a non-String element would throw ClassCastException.
          mIExerciseDetailView.setShareUrlResult(true, (String) data.get(0),null);
        } else {
          // Success with empty data is reported to the view as a failure.
          mIExerciseDetailView.setShareUrlResult(false,null,"获取分享链接失败");
        }
      }

      @Override
      public void onError(String msg) {
        // The server message is passed to the view unchanged with false, the same shape the
        // empty-data case uses with a fixed message.
        mIExerciseDetailView.setShareUrlResult(false,null,msg);
        LogUtils.e(ExerciseDetailPresenter.class, "获取活动分享链接error" + msg);
      }
    });
  }
}
