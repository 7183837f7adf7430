/*
 * Screen-side callbacks for this order form: code values, form details looked up by type or by
 * account, submit outcomes, and customer lookups by phone. The two phone callbacks carry the same
 * position argument, so each result can be matched to the request that caused it.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface ApplyCollsionOderView extends IBaseView{
    void setCodeValue(List<String> data);
    void setDetailByType( ApplyDynamicEntity applyDynamicEntity );
    void setDetailByAccountId( ApprovalDetailEntity approvalDetailEntity );
    void submitFail( boolean flag );
    void submitSuccessful( boolean flag );
    void getExpContactByPhoneFail(int position );
    void getExpContactByPhoneSuccess(List<CustomerEntity> entity, int position );
}
