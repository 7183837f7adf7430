/*
 * Loads a paged course list filtered by keyword, class status and evaluation flag, and hands each
 * page to the view. Page 1 replaces the shown list and shows the empty state when no rows come
 * back; later pages are appended. Every callback goes to the view given to the constructor.
 */
package org.zendeto.erpapp.ui.module.office.course.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.QueryCourseEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CourseListPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public CourseListPresenter(ILoadDataView ILoadDataView) {
        super(ILoadDataView);
        mILoadDataView = ILoadDataView;
    }

    // 获取课程列表 keyword 搜索关键词 classStatus 班级状态 currentPage 当前分页
    public void getCourseList(String keyword, String classStatus, boolean isEvaluated, int currentPage) {
        // The server takes the evaluation flag as a string, so true becomes "Y" and false becomes
        // "N".
        String isCourseEvaluation = isEvaluated ? "Y" : "N";
        request(mRetrofitApi.getCourseList(getToken(), "", keyword, classStatus, isCourseEvaluation, currentPage),
                new BaseObserver<List<QueryCourseEntity>>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity<List<QueryCourseEntity>> result) {
                        List<QueryCourseEntity> courseList = result.getData();
                        // Page 1 is treated as a refresh. For example, currentPage 3 goes to
                        // loadMoreData and never shows the empty state.
                        if (currentPage == 1) {
                            mILoadDataView.loadData(courseList);
                            if (ValidationUtil.isEmpty(courseList)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(courseList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // This override only logs the message.
                        LogUtils.e(QueryCoursePresenter.class, "获取我的班级课程列表error:" + msg);
                    }
                });
    }
}
