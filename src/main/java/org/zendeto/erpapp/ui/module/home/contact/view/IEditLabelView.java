/*
 * Label editing view: receives code values per query type and a notice when labels are saved.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 编辑标签
 */
public interface IEditLabelView extends IBaseView {

    void setCodeValue(String queryType, List<String> row);

    void saveLabelSuccessful();
}
