/*
 * Callbacks a project create or edit screen must provide: keyed code-value lists and notice of a
 * successful save.
 */
package org.zendeto.erpapp.ui.module.home.project.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ICreateProjectView extends IBaseView {
    void setCodeValue(String key, List<String> value);
    void updateProjectSuccessful();
}
