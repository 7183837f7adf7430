/*
 * Declares the view callbacks a screen needs to receive code values, an agency list and a level
 * map keyed by strings, on top of the base view callbacks.
 */
package org.zendeto.erpapp.ui.module.base.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.AgencyEntity;

public interface IBaseSelectView extends IBaseView {

    void setCodeValue(String codeType, List<String> codeValue);

    void setAgencyList(List<AgencyEntity> agencyList);

    void setLevel(HashMap<String, List<String>> data, String lastLevel);
}
