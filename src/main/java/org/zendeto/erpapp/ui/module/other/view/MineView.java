/*
 * Receives a current-user refresh signal and lists of code values tagged by key.
 */
package org.zendeto.erpapp.ui.module.other.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface MineView extends IBaseView {
    void currentUser();

    void setCodeValue(String key,List<CodeEntity> data);

}
