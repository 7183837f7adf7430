/*
 * My-applications list that loads a `List<Object>` and is told when a draft was deleted.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 我的申请
 *
 */

public interface ISubmitListView extends ILoadDataView<List<Object>> {

    void deleteDrafeSuccessful();
}
