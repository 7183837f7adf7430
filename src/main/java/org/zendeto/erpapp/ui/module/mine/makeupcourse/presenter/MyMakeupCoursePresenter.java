/*
 * Loads two paged lists for the user's make-up courses: one filtered by audit status, and one of
 * missed lessons filtered by date and type. Both follow the same paging rule. Page 1 goes to
 * loadData and, when empty, also to showNoData, while any other page goes to loadMoreData. Only
 * the generic ILoadDataView is needed, since no screen-specific callback is used.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.GradeListPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * Description:缺课
 */
public class MyMakeupCoursePresenter extends BasePresenter {
    
    private ILoadDataView mILoadDataView;
    
    public MyMakeupCoursePresenter(ILoadDataView baseView) {
        super(baseView);
        mILoadDataView = baseView;
    }
    
    /**
     * currentPage is read inside the callback, so a response is routed by the page that was
     * requested, not by anything in the result. For example, a reply to page 2 is appended even if
     * it is empty.
     */
    public void getMakeupClassCourse(String classId, int currentPage, String auditStatus) {
        request(mRetrofitApi.getMakeupClassCourse(getToken(), classId, currentPage, auditStatus),
            new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List list = result.getData();
                // 先判断是否是请求第一页
                if (currentPage == 1) {
                    mILoadDataView.loadData(list);
                    // 第一页数据为空时显示无数据
                    if (ValidationUtil.isEmpty(list)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(list);
                }
            }
            
            @Override
            public void onError(String error) {
                LogUtils.e(GradeListPresenter.class, "获取开班计划列表：" + "error:" + error);
            }
        });
    }

    /**
     * Calls the same endpoint as the missed-lesson query in MakeUpALessonPresenter, but here the
     * result is split into first and later pages instead of always replacing the data.
     */
    public void getLackMakeupClassCourse(String classId, int currentPage, String beforeClassDate, String type) {
        request(mRetrofitApi.getLackMakeupClassCourse(getToken(), classId, currentPage, beforeClassDate, type),
                new BaseObserver(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        List list = result.getData();
                        // 先判断是否是请求第一页
                        if (currentPage == 1) {
                            mILoadDataView.loadData(list);
                            // 第一页数据为空时显示无数据
                            if (ValidationUtil.isEmpty(list)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(list);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        LogUtils.e(GradeListPresenter.class, "获取开班计划列表：" + "error:" + error);
                    }
                });
    }
}
