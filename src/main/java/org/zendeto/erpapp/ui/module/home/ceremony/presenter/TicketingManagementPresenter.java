/*
 * Serves both ticket screens: getList pages through the ticket records of one event, optionally
 * filtered by a keyword, and getVoteData fetches that event's count summary. Each request sends
 * the user token and reports back through TicketingManagementView. The list path splits page 1
 * from later pages, and the summary path uses only the first element of its result. Failures in
 * either path are only logged.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.VoteDataEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.TicketingManagementView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseListPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 票务管理
 *
 */
public class TicketingManagementPresenter extends BasePresenter {

  private TicketingManagementView ticketingManagementView;

  public TicketingManagementPresenter(TicketingManagementView ticketingManagementView) {
    super(ticketingManagementView);
    this.ticketingManagementView = ticketingManagementView;
  }

  public void getList(String exerciseId,String keyword,int currentPage) {
    // The keyword may be null, as the list screen passes, or the text typed on the search screen.
    request(mRetrofitApi.getVoteList(getToken(),exerciseId,keyword,currentPage), new BaseObserver(ticketingManagementView, true) {
      @Override
      public void onSuccess(ResultEntity result) {
        List data = result.getData();
        // Page 1 replaces the rows and shows the no-data state if empty. A later page, even an
        // empty one, is appended through loadMoreData.
        if (currentPage == 1) {
          ticketingManagementView.loadData(data);
          if (ValidationUtil.isEmpty(data)) {
            ticketingManagementView.showNoData();
          }
        } else {
          ticketingManagementView.loadMoreData(data);
        }
      }

      @Override
      public void onError(String msg) {
        LogUtils.e(ExerciseListPresenter.class, "获取活动列表error:" + msg);
      }
    });
  }

  /**
   * 获取详情
   * @param exerciseId
   */
  public void getVoteData(String exerciseId) {
    request(mRetrofitApi.getVoteData(getToken(),exerciseId), new BaseObserver(ticketingManagementView, true) {
      @Override
      public void onSuccess(ResultEntity result) {
        List data = result.getData();

        // Only the first element is used, cast to VoteDataEntity. With no data, voteDataSuccess is
        // not called and the header counts keep their layout defaults.
        if (!ValidationUtil.isEmpty(data)) {
          ticketingManagementView.voteDataSuccess((VoteDataEntity) data.get(0));
        }
      }

      @Override
      public void onError(String msg) {
        LogUtils.e(ExerciseListPresenter.class, "获取活动列表error:" + msg);
      }
    });
  }


}
