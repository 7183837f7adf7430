/*
 * Callbacks a presenter uses to report that a fee was created or updated, to deliver fee details,
 * and to supply option lists keyed by a code type.
 */
package org.zendeto.erpapp.ui.module.home.order.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * Description:
 */
public interface ICreateFeeView extends IBaseView {
    void createFeeSuccessful(boolean isOpenEdit);

    void updateFeeSuccessful(boolean isOpenEdit);

    void setFeeDetail(FeeDetailEntity feeDetailEntity);

    void setCodeValue(String codeType, List<String> codeDatas);
}
