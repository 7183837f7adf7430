/*
 * Success callbacks of CaseBaseSelectPresenter: a non-empty case label list, and the industry map
 * built from the first level string.
 */
package org.zendeto.erpapp.ui.module.home.casebase.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface CaseBaseSelectView extends IBaseView {

    void getCaseLabelListSuccess(List<String> caseLabelList);

    void setIndustry(HashMap<String,List<String>> industry);

}
