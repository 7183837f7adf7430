/*
 * Paged loading of sign-in records, plus a callback run after a sign status change succeeds.
 */
package org.zendeto.erpapp.ui.module.office.course.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.CourseSignInEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 描述 : 课程签到
 */
public interface ICourseSignInView extends ILoadDataView<List<CourseSignInEntity>> {

    void changeStatusSuccessful(String leaveStatus,String status);

}
