/*
 * Paged list view for progress notes, with an extra callback for when a new note has been saved.
 */
package org.zendeto.erpapp.ui.module.home.project.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProcessExplainEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IProgressExplainView extends ILoadDataView<List<ProcessExplainEntity>> {
    void createProgressExpSuccessful();
}
