/*
 * View callback that receives the radar menu entries as strings.
 */
package org.zendeto.erpapp.ui.module.material.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IRadarView extends IBaseView {
    void setRadarMenu(List<String> list);
}
