/*
 * View callback that receives the list of material type names.
 */
package org.zendeto.erpapp.ui.module.material.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IMaterialView extends IBaseView {

    void setMaterialType(List<String> materialType);
}
