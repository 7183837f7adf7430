/*
 * Pages through one teacher's evaluations for a list view that loads more as it scrolls. Each call
 * requests one page with the stored token, and the observer routes the result by page number. Page
 * 1 either fills the list or shows the no-data state; later pages are appended. The caller keeps
 * track of the page number.
 */
package org.zendeto.erpapp.ui.module.home.teacher.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.TeacherEvaluateEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc 讲师评价列表表示层
 */

public class TeacherEvaluateListPresenter extends BasePresenter {

    private ILoadDataView<List<TeacherEvaluateEntity>> mListILoadDataView;

    public TeacherEvaluateListPresenter(ILoadDataView<List<TeacherEvaluateEntity>> iLoadDataView) {
        super(iLoadDataView);
        this.mListILoadDataView = iLoadDataView;
    }

    /**
     * currentPage is read inside the observer callback, so it must not be reassigned in this
     * method.
     */
    public void getEvaluateList(String teacherId, int currentPage){
        request(mRetrofitApi.getTeacherEvaluation(getToken(), currentPage, teacherId), new BaseObserver<List<TeacherEvaluateEntity>>(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity<List<TeacherEvaluateEntity>> resultEntity) {
                List<TeacherEvaluateEntity> entities = resultEntity.getData();
                // For example, page 1 with an empty list calls showNoData, while page 3 with an
                // empty list calls loadMoreData with that empty list and shows no no-data state.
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
                // An error only writes a log line and calls none of the list view methods.
                LogUtils.e(TeacherEvaluateListPresenter.class, "查询讲师评价 error:" + errorMsg);
            }
        });
    }
}
