/*
 * Fetches a teacher's first page of evaluations and the teacher's classes for a details screen.
 * Each method sends the stored token, page 1 and the teacher id through request with a
 * BaseObserver bound to the view. On success the response data is handed unchanged to setEvaluate
 * or setGrade; on error it is only logged. The two calls do not depend on each other and can run
 * in either order.
 */
package org.zendeto.erpapp.ui.module.home.teacher.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.TeacherEvaluateEntity;
import org.zendeto.erpapp.backend.entity.home.TeacherGradeEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.teacher.view.ITeacherDetailsView;
import org.zendeto.erpapp.ui.util.LogUtils;

/**
 * @desc 老师详情表示层
 */

public class TeacherDetailsPresenter extends BasePresenter {

    private ITeacherDetailsView mITeacherDetailsView;

    public TeacherDetailsPresenter(ITeacherDetailsView iTeacherDetailsView) {
        super(iTeacherDetailsView);
        this.mITeacherDetailsView = iTeacherDetailsView;
    }

    public void getEvaluate(String teacherId){
        // The page is fixed at 1, so only the first page of evaluations reaches setEvaluate.
        request(mRetrofitApi.getTeacherEvaluation(getToken(), 1, teacherId), new BaseObserver<List<TeacherEvaluateEntity>>(mITeacherDetailsView) {
            @Override
            public void onSuccess(ResultEntity<List<TeacherEvaluateEntity>> resultEntity) {
                List<TeacherEvaluateEntity> entities = resultEntity.getData();
                // The list goes to the view without an empty check, so an empty or null list is
                // passed on as it is.
                mITeacherDetailsView.setEvaluate(entities);
            }

            @Override
            public void onError(String errorMsg) {
                // An error leaves the view without a setEvaluate call; only a log line is written.
                LogUtils.e(TeacherDetailsPresenter.class, "查询讲师评价 error:" + errorMsg);
            }
        });
    }

    public void getTeacherGrade(String teacherId){
        // Also page 1 only, so setGrade receives just the first page of classes.
        request(mRetrofitApi.getTeacherClass(getToken(), 1, teacherId), new BaseObserver<List<TeacherGradeEntity>>(mITeacherDetailsView) {
            @Override
            public void onSuccess(ResultEntity<List<TeacherGradeEntity>> resultEntity) {
                List<TeacherGradeEntity> entities = resultEntity.getData();
                mITeacherDetailsView.setGrade(entities);
            }
            @Override
            public void onError(String errorMsg) {
                LogUtils.e(TeacherDetailsPresenter.class, "查询讲师班级 error:" + errorMsg);
            }
        });
    }
}
