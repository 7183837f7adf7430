/*
 * View that receives the parsed industry map, in which each string key maps to a list of strings.
 */
package org.zendeto.erpapp.ui.module.common.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IAllIndustryView extends IBaseView {

    void setIndustry(HashMap<String, List<String>> industryMap);
}
