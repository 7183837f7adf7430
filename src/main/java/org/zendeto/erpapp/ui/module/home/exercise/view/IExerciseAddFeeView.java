/*
 * Callbacks a presenter uses to give a fee-entry screen its code lists, save completion, an
 * OCR-read amount and a total.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IExerciseAddFeeView extends IBaseView {

    void setCodeValue(String type, List<String> values);

    void saveSuccess();

    void ocrSuccessful(String amount);

    void setAmount(double amount);
}
