/*
 * Lists open lessons in a date range, page by page, for a list view. getOpenLesson builds a filter
 * map with the date bounds and two fixed category values, sends it with the token and page number,
 * and routes the returned list to the view by page.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OpenLessonListPresenter extends BasePresenter {
    private ILoadDataView<List<ExerciseListEntity>> mListILoadDataView;

    public OpenLessonListPresenter(ILoadDataView<List<ExerciseListEntity>> listILoadDataView) {
        super(listILoadDataView);
        mListILoadDataView = listILoadDataView;
    }

    public void getOpenLesson(String activityStar, String activityEnd, int currentPage) {
        // The two category entries are fixed, so callers only choose the date range; a null date
        // is stored in the map as a null value.
        Map<String, String> map = new ArrayMap<>();
        map.put("activityStar", activityStar);
        map.put("activityEnd", activityEnd);
        map.put("parentType", "线下体验课");
        map.put("activityType", "公开课");
        request(mRetrofitApi.get6Plist(getToken(), map, "", currentPage), new BaseObserver(mListILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ExerciseListEntity> result = (List<ExerciseListEntity>) resultEntity.getData();
                // Page 1 sets the list and then shows the empty state if nothing came back; pages
                // 2 and up are appended unchanged, even when empty.
                if (currentPage == 1) {
                    mListILoadDataView.loadData(result);
                    if (ValidationUtil.isEmpty(result)) {
                        mListILoadDataView.showNoData();
                    }
                } else {
                    mListILoadDataView.loadMoreData(result);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OpenLessonListPresenter.class, "获取活动列表error:" + error);
            }
        });
    }


}
