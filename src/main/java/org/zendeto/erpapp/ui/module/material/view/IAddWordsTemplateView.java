/*
 * View callbacks for adding a word template: the view receives the type options and learns when
 * the add succeeded.
 */
package org.zendeto.erpapp.ui.module.material.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IAddWordsTemplateView extends IBaseView {
    void setWordsTemplateType(List<String> codeValueList);

    void addSuccess();
}
