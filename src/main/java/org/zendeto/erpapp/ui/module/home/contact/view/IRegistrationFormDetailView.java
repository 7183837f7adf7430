/*
 * Registration form detail callbacks: code values per type, success notices for delete, create and
 * edit, and a form entity delivered either as details or as defaults.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.RegistrationFormEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IRegistrationFormDetailView extends IBaseView {

    void setCodeValue(String codeType, List<String> row);

    void deleteSuccess();

    void createSuccess();

    void editSuccess();

    void setDetails(RegistrationFormEntity registrationFormEntity);

    void setDefault(RegistrationFormEntity registrationFormEntity);
}
