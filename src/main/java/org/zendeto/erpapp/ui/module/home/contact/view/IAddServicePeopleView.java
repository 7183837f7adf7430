/*
 * View callbacks for adding service people: a save-success notice and lists of code values
 * delivered per code type.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 添加服务人员
 */

public interface IAddServicePeopleView extends IBaseView {
    void saveAuthSuccessfully();

    void setCodeValue(String codeType, List<String> codeValues);
}
