/*
 * Callbacks that give a fee details screen its code lists and report when saving or deleting has
 * finished.
 */
package org.zendeto.erpapp.ui.module.home.exercise.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ITeachMemberRecordFeeDetailsView extends IBaseView {

    void setCodeValue(String type, List<String> values);

    void saveSuccess();

    void deleteSuccess();
}
