/*
 * Callbacks for the tag screen: the loaded tags, a finished tag operation identified by an int
 * type, and a failed save.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.TagEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ApprovalTagView extends IBaseView {

    void getTagSuccess(List<TagEntity> entityList);

    void tagOperateSuccess(int type);

    void saveFail();

}
