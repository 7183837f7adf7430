/*
 * View callback that receives the word template type options from WordsTemplatePresenter.
 */
package org.zendeto.erpapp.ui.module.material.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IWordsTemplateView extends IBaseView {
    void setWordsTemplateType(List<String> codeValueList);
}
