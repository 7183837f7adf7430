/*
 * Delivers an OCR-read amount string to the payment view.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ITeachMemberRecordPayView extends IBaseView {

    void ocrSuccessful(String amount);
}
