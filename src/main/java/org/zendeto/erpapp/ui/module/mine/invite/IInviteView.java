/*
 * Paged invite list callbacks: loadData replaces the list on page one and carries the total row
 * count, while loadMoreData appends later pages.
 */
package org.zendeto.erpapp.ui.module.mine.invite;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.InviteEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IInviteView extends IBaseView {

    void loadData(List<InviteEntity> dataLst, int totalRows);

    void loadMoreData(List<InviteEntity> dataLst);

}
