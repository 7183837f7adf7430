/*
 * View callback that hands the video editor a signature string.
 */
package org.zendeto.erpapp.ui.module.material.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IEditVideoMaterialView extends IBaseView {
    void setTencentSignature(String tencentSignature);
}
