/*
 * View that receives the values for a code, along with the code they belong to.
 */
package org.zendeto.erpapp.ui.module.common.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ISelectLabelView extends IBaseView {

    void setCodeValue(String code, List<String> values);
}
