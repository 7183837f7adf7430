/*
 * View for the inventory plan list, receiving each page as strings.
 */
package org.zendeto.erpapp.ui.module.home.assets.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface InventoryPlanView extends ILoadDataView<List<String>> {
}
