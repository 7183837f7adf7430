/*
 * Contract for binding one DynamicApplyItem row of ApplyDynamicAdapter, given the adapter, the
 * holder, the item and its position, the whole list, the change listener and the add and edit mode
 * flags.
 */
package org.zendeto.erpapp.ui.adapter.office;

import java.util.List;

import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;

public interface IApplyDynamicAdapter {
    void bindsHolder(ApplyDynamicAdapter adapter,
                            RevBaseHolder holder,
                            DynamicApplyItem applyEntity,
                            int position,
                            List<DynamicApplyItem> applyList,
                            ApplyDynamicAdapter.OnItemDataChangeListener onItemDataChangeListener,
                            boolean isAdd,
                            boolean isEdit);
}
