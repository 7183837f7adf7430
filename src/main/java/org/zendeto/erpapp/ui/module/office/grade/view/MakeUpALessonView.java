/*
 * View callbacks for the make-up lesson module: loadData receives the course list, and
 * applyPlanMakeupCourseSuccess reports a successful make-up application.
 */
package org.zendeto.erpapp.ui.module.office.grade.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MakeupClassCourseEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Desc：补课模块
 */
public interface MakeUpALessonView extends IBaseView{
    void loadData(List<MakeupClassCourseEntity> subClassEntity);

    void applyPlanMakeupCourseSuccess();
}
