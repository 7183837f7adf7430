/*
 * Callback that delivers the sign-in details found by a scan to the view.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import org.zendeto.erpapp.backend.entity.exercise.SignInDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IScanExerciseView extends IBaseView {

    void setDetails(SignInDetailEntity details);
}
