/*
 * Paged list view for exercises that, besides loading and appending pages, also receives exercise
 * type names and an amount.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IExerciseListView extends ILoadDataView<List<ExerciseListEntity>> {

    void setExerciseType(List<String> value);

    void setAmount(double amount);
}
