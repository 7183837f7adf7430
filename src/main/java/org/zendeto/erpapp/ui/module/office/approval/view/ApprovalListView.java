/*
 * List screen that loads a `List<Object>` through `ILoadDataView` and also receives the list of
 * tags.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.TagEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface ApprovalListView extends ILoadDataView<List<Object>> {
    /**
     * 标签列表
     */
    void getTagListSuccess(List<TagEntity> data);
}
