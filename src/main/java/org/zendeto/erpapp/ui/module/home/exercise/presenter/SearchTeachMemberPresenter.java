/*
 * Loads a paged list of TeachMemberEntity records for an activity, filtered by assistant and
 * keyword, and routes each page to an ILoadDataView. The first page decides between a no-data
 * state and a fresh load, and later pages are appended through loadMoreData.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.TeachMemberEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class SearchTeachMemberPresenter extends BasePresenter {

    /**
     * Same instance handed to the base class, kept here with its element type so the callbacks can
     * pass typed lists.
     */
    private ILoadDataView<List<TeachMemberEntity>> mListILoadDataView;

    public SearchTeachMemberPresenter(ILoadDataView<List<TeachMemberEntity>> listILoadDataView) {
        super(listILoadDataView);
        this.mListILoadDataView = listILoadDataView;
    }

    /**
     * 根据活动id和助教查看分组报名测评信息
     *
     * @param assistantId 助教ID
     * @param activityId
     */
    public void searchTeachMember(String keyword, String activityId, String assistantId,
                                  int currentPage) {
        // The API takes activityId, assistantId, keyword, currentPage, which is not this method's
        // parameter order.
        request(mRetrofitApi.getQuestionnaireGroupList(getToken(), activityId, assistantId, keyword,
            currentPage), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List<TeachMemberEntity> list = data.getData();
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(list)) {
                        mListILoadDataView.showNoData();
                    } else {
                        mListILoadDataView.loadData(list);
                    }

                } else {
                    // Pages after the first are appended even when empty: currentPage 3 with no
                    // rows calls loadMoreData with an empty list rather than showNoData.
                    mListILoadDataView.loadMoreData(list);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(SearchTeachMemberPresenter.class, "根据活动id和助教查看分组报名测评信息error:" + error);
            }
        });
    }
}
