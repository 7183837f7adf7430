/*
 * Drives the course sign-in screen. getCourseSignInList fetches a page of sign-in records for one
 * course, filtered by keyword and a SelectCourseSignVO, and feeds that page to the view.
 * changeSignStatus sends a new status for a set of record ids and reports the outcome through
 * changeStatusSuccessful. Both requests carry getToken(), go through request, and report to the
 * ICourseSignInView given to the constructor.
 */
package org.zendeto.erpapp.ui.module.office.course.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.CourseSignInEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectCourseSignVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.course.view.ICourseSignInView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述 : 课程签到
 */
public class CourseSignInPresenter extends BasePresenter {

    private ICourseSignInView mILoadDataView;

    public CourseSignInPresenter(ICourseSignInView ILoadDataView) {
        super(ILoadDataView);
        mILoadDataView = ILoadDataView;
    }

    //获取课程签到列表 courseId 课程ID
    public void getCourseSignInList(String keyword, String courseId, SelectCourseSignVO selectCourseSignVO,
                                    int currentPage) {
        request(mRetrofitApi.getCourseSignList(getToken(), keyword, courseId, selectCourseSignVO, currentPage),
                new BaseObserver<List<CourseSignInEntity>>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity<List<CourseSignInEntity>> result) {
                        List<CourseSignInEntity> signInEntityList = result.getData();
                        // Page 1 replaces the list and shows the empty state when it has no rows;
                        // any other page number is appended.
                        if (currentPage == 1) {
                            mILoadDataView.loadData(signInEntityList);
                            if (ValidationUtil.isEmpty(signInEntityList)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(signInEntityList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(CourseSignInPresenter.class, "获取课程签到列表error:" + msg);
                    }
                });
    }

    // 修改课程签到状态
    public void changeSignStatus(String leaveStatus, List<String> idList, boolean signOnBehalf) {
        // The server takes the on-behalf flag as "Y" or "N".
        String invite = signOnBehalf ? "Y" : "N";
        // idList lets one call move several records to the same leaveStatus.
        request(mRetrofitApi.changeCourseSignStatus(getToken(), leaveStatus, invite, idList),
                new BaseObserver<List<String>>(mILoadDataView) {
                    @Override
                    public void onSuccess(ResultEntity<List<String>> result) {
                        List<String> signInEntityList = result.getData();
                        // Passes back the requested leaveStatus together with only the first
                        // string of the response data, so the response must hold at least one
                        // entry.
                        mILoadDataView.changeStatusSuccessful(leaveStatus, signInEntityList.get(0));
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(CourseSignInPresenter.class, "修改课程签到状态error:" + msg);
                    }
                });
    }
}
