/*
 * View that receives a contact's labels as a plain list of strings.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IContactLabelView extends IBaseView {

    void setContactLabelData(List<String> row);

}
