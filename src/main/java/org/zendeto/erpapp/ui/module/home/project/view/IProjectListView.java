/*
 * Paged project list view, plus one callback for a status change and its note being accepted
 * together.
 */
package org.zendeto.erpapp.ui.module.home.project.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IProjectListView extends ILoadDataView<List<ProjectListEntity>> {
    void updateStatusAndExplainSuccessful();
}
