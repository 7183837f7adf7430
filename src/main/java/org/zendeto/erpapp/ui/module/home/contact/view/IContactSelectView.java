/*
 * Select view that also receives addresses as three levels of string-keyed maps, and industries as
 * a map from String to string lists.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;

public interface IContactSelectView extends IBaseSelectView {
    void setAddress(HashMap<String, HashMap<String, HashMap<String, Object>>> row);

    void setIndustry(HashMap<String, List<String>> row);
}
