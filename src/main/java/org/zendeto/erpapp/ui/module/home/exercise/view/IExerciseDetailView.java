/*
 * Callbacks that hand an exercise detail screen its loaded exercise entity and the VIP flag, user
 * id and nickname used for sharing.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IExerciseDetailView extends IBaseView {

    void setExerciseDetail(ExerciseListEntity exerciseDetail);

    void setShareUrlResult(boolean isVip, String userId, String nickName);
}
