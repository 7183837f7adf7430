/*
 * Loads, page by page, the activities the signed-in user is responsible for as assistant within a
 * start and end range, and feeds them to a list view. getActivityByAssistant reads the current
 * user from UserManager, sends the request with the token and that user's code, and the observer
 * routes the returned list to the view by page number.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 根据助教userCode获取负责的活动列表
 */
public class MineTeachingAssistantPresenter extends BasePresenter {
    /**
     * The same view handed to the base constructor, kept here with its list type so results can be
     * delivered to it directly.
     */
    private ILoadDataView<List<ExerciseListEntity>> mListILoadDataView;

    public MineTeachingAssistantPresenter(ILoadDataView<List<ExerciseListEntity>> listILoadDataView) {
        super(listILoadDataView);
        mListILoadDataView = listILoadDataView;
    }

    public void getActivityByAssistant(int currentPage, String activityStar, String activityEnd) {
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // With no signed-in user the call ends here silently: no request is made and the view gets
        // no callback.
        if (userInfo == null) {
            return;
        }
        request(mRetrofitApi.getActivityByAssistant(getToken(), userInfo.getUserCode(), currentPage,
                activityStar, activityEnd), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ExerciseListEntity> result = (List<ExerciseListEntity>) resultEntity.getData();
                // Page 1 either shows the empty state or loads the list; any later page is
                // appended as it comes, even when empty, so page 3 returning nothing still calls
                // loadMoreData.
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(result)) {
                        mListILoadDataView.showNoData();
                    } else {
                        mListILoadDataView.loadData(result);
                    }
                } else {
                    mListILoadDataView.loadMoreData(result);
                }
            }

            @Override
            public void onError(String error) {
                Logger.e("根据助教userCode获取负责的活动列表 error:" + error);
            }
        });

    }
}
