/*
 * Callbacks for a report screen: one supplies code entities used as thresholds, the other the list
 * of question report rows to show.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.TeachQuestionReportEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ITeachMemberReportView extends IBaseView {

    void setThreshold(List<CodeEntity> codeEntities);

    void setReportDetails(List<TeachQuestionReportEntity> details);
}
