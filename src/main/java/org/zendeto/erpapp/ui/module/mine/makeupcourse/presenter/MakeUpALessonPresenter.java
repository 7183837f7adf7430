/*
 * Sends make-up lesson applications and loads the missed lessons they are built from, using the
 * request helper, Retrofit API and token inherited from BasePresenter. A single application is
 * built from explicit fields. The batch call turns each missed-lesson entity into its own value
 * object, and all of them share one contact and reason. Both submission paths report success
 * through the same view callback, so the view cannot tell which one finished. The missed-lesson
 * query hands its data to the view's loadData.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MakeupClassCourseEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ApplyPlanMakeupCourseVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.contract.presenter.MineContractPresenter;
import org.zendeto.erpapp.ui.module.office.grade.view.MakeUpALessonView;
import org.zendeto.erpapp.ui.util.LogUtils;

/**
 * 补课申请
 */
public class MakeUpALessonPresenter extends BasePresenter {
    /**
     * Kept as MakeUpALessonView so the callbacks can call its screen-specific methods such as
     * applyPlanMakeupCourseSuccess.
     */
    private MakeUpALessonView mBaseView;
    
    public MakeUpALessonPresenter(MakeUpALessonView baseView) {
        super(baseView);
        mBaseView = baseView;
    }
    
    /**
     * 提交补课申请
     */
    public void applyPlanMakeupCourse(String classId, String beforeClassDate,
        String afterClassId, String afterClassDate, String contactId, String reason, String makeupType) {
        request(mRetrofitApi.applyPlanMakeupCourse(getToken(),
                new ApplyPlanMakeupCourseVo(classId, beforeClassDate, afterClassId, afterClassDate, contactId, reason, makeupType)
        ), new BaseObserver(mBaseView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mBaseView.applyPlanMakeupCourseSuccess();
            }
            
            @Override
            public void onError(String error) {
                LogUtils.e(MineContractPresenter.class, "补课申请 error:" + error);
            }
        });
    }
    
    /**
     * 批量提交
     */
    public void batchApplyPlanMakeupCourse(List<MakeupClassCourseEntity> lackList, String contactId, String reason) {
        // Maps entities one to one in list order: the entity's class and date become the original
        // lesson, and its new class and date become the replacement. Every entry gets the same
        // contactId and reason and the fixed type 补课. An empty lackList still sends an empty list
        // in one request.
        List<ApplyPlanMakeupCourseVo> list = new ArrayList<>();
        for (MakeupClassCourseEntity entity : lackList) {
            list.add(new ApplyPlanMakeupCourseVo(entity.getClassId(), entity.getClassDate(),
                    entity.getNewClassId(), entity.getNewClassDate(), contactId, reason, "补课"));
        }
        request(mRetrofitApi.batchApplyPlanMakeupCourse(getToken(), list),
            new BaseObserver(mBaseView) {
                @Override
                public void onSuccess(ResultEntity result) {
                    mBaseView.applyPlanMakeupCourseSuccess();
                }
                
                @Override
                public void onError(String error) {
                    LogUtils.e(MineContractPresenter.class, "补课申请 error:" + error);
                }
            });
    }
    
    /**
     * 获取缺课列表
     */
    public void getLackMakeupClassCourse(String classId, int currentPage, String beforeClassDate, String type) {
        // Unlike the paged loaders in the other presenters, the result goes straight to loadData
        // whatever currentPage is. An empty list does not trigger the no-data state.
        request(mRetrofitApi.getLackMakeupClassCourse(getToken(), classId, currentPage, beforeClassDate, type),
            new BaseObserver(mBaseView, true) {
                @Override
                public void onSuccess(ResultEntity result) {
                    List<MakeupClassCourseEntity> list = (List<MakeupClassCourseEntity>) result.getData();
                    mBaseView.loadData(list);
                }
                
                @Override
                public void onError(String error) {
                }
            });
    }
}
