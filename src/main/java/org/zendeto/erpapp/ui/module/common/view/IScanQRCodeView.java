/*
 * View callbacks for both sign-in results; on failure, msg holds the error text and data is null,
 * and on success msg is empty.
 */
package org.zendeto.erpapp.ui.module.common.view;

import org.zendeto.erpapp.backend.entity.exercise.ScanExerciseResultEntity;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonSignResultEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IScanQRCodeView extends IBaseView {

    void signInFinish(boolean isSuccess, String msg, String mobile, ScanExerciseResultEntity data);

    void makeupPersonSignInFinish(boolean isSuccess, String msg, MakeupPersonSignResultEntity data);
}
