/*
 * Callbacks through which TeacherDetailsPresenter hands a teacher's class list and first
 * evaluation page to the screen.
 */
package org.zendeto.erpapp.ui.module.home.teacher.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.TeacherEvaluateEntity;
import org.zendeto.erpapp.backend.entity.home.TeacherGradeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ITeacherDetailsView extends IBaseView{

    void setGrade(List<TeacherGradeEntity> entities);

    void setEvaluate(List<TeacherEvaluateEntity> entities);
}
