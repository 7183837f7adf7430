/*
 * Callbacks the classification screen receives: a save-success notice, a checkYSuccess notice, and
 * the classification result to display.
 */
package org.zendeto.erpapp.ui.module.home.contact.view;

import org.zendeto.erpapp.backend.entity.home.ClassificationHistoryEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 客户分类
 */
public interface IClassificationView extends IBaseView {

    void saveSuccess();

    void checkYSuccess();

    void setDetails(ClassificationHistoryEntity.ClassificationResultEntity details);
}
