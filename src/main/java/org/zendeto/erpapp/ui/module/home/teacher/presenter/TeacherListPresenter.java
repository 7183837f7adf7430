/*
 * Loads the teacher list page by page, filtered by a keyword, for a list view. Each call sends the
 * stored token, the page and the keyword, and routes the result by page number. Page 1 replaces
 * the list or shows the no-data state; any later page is appended.
 */
package org.zendeto.erpapp.ui.module.home.teacher.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.TeacherListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc 讲师列表表示层
 */

public class TeacherListPresenter extends BasePresenter {

    private ILoadDataView<List<TeacherListEntity>> mListILoadDataView;

    public TeacherListPresenter(ILoadDataView<List<TeacherListEntity>> iLoadDataView) {
        super(iLoadDataView);
        this.mListILoadDataView = iLoadDataView;
    }

    /**
     * currentPage is final because the anonymous observer reads it after the response arrives.
     */
    public void getTeacherList(final int currentPage, String keyword){
        request(mRetrofitApi.getTeacherListByShowOut(getToken(), currentPage, keyword), new BaseObserver<List<TeacherListEntity>>(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity<List<TeacherListEntity>> resultEntity) {
                List<TeacherListEntity> entities = resultEntity.getData();
                // For example, a new keyword searched from page 1 with no hits shows the no-data
                // state, while page 2 with no hits appends an empty list.
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(entities)) {
                        mListILoadDataView.showNoData();
                    } else {
                        mListILoadDataView.loadData(entities);
                    }
                } else {
                    mListILoadDataView.loadMoreData(entities);
                }
            }
            @Override
            public void onError(String errorMsg) {
                // On error only a log line is written, so the view keeps its current contents.
                LogUtils.e(TeacherListPresenter.class, "查询对外展示讲师 error:" + errorMsg);
            }
        });
    }
}
