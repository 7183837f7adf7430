/*
 * View callback that is told which two industry levels were added.
 */
package org.zendeto.erpapp.ui.module.common.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IAddIndustryView extends IBaseView {
    void addSuccess(String firstIndustry, String secondIndustry);
}
