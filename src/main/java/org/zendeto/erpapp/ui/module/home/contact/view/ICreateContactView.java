/*
 * Callbacks for creating or editing a contact: code values per query type, the update result as a
 * boolean, source access options keyed by string, and company data that includes the social code.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.QueryCompanyEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ICreateContactView extends IBaseView {

    void setCodeValue(String queryType, List<String> row);

    void updateContactSuccessful(boolean isSuccess);

    void setSourceAccess(HashMap<String, List<String>> row);

    void updateSocialCodeAndCompany(QueryCompanyEntity queryCompanyEntity);
}
