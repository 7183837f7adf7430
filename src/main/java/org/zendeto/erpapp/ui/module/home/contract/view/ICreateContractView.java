/*
 * Callbacks for a contract create-or-edit screen: success of either kind of save, and per-key
 * lists of code values and level parameters that fill its choices.
 */
package org.zendeto.erpapp.ui.module.home.contract.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 创建合同View层
 */

public interface ICreateContractView extends IBaseView {

    void editContractSuccessful();

    void createContractSuccessful();

    void setCodeValue(String parentKey, List<String> codeList);

    void setLevel(String parentKey, HashMap<String, List<String>> paramsList);

}
