/*
 * Receives the statistics entity shown on an open-lesson detail screen.
 */
package org.zendeto.erpapp.ui.module.other.view;

import org.zendeto.erpapp.backend.entity.other.ActivityStatisticEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IOpenLessonDetailsView extends IBaseView {
    void setDetails(ActivityStatisticEntity details);
}
