/*
 * Callbacks for the contact analysis activity: the analysis entity to show, an error message when
 * there is no person, and analysis sayings as nested string lists.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactAnalyseEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactAnalyzeActivityView extends IBaseView {


    void setMessageData(ContactAnalyseEntity contactAnalyseEntity);

    void onNoPerson(String errorMsg);

    void setAnalyzeSaying(List<List<String>> row);
}
