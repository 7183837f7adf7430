/*
 * Callbacks through which the apply-creation screen receives its data. Several callbacks pass back
 * the `DynamicApplyItem` the request was made for, so the result can be applied to that form row.
 */
package org.zendeto.erpapp.ui.module.office.approval.view;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.ExpFormUserInFoEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;
import org.zendeto.erpapp.backend.entity.office.TeamOrProjectBudgetEntity;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 创建申请
 *
 */

public interface IApplyCreateView extends IBaseView {

    /**
     * Carries the code values together with the approval detail and form definition they belong
     * to.
     */
    void setCodeValue(List<String> data, ApprovalDetailEntity detailEntity, ApplyDynamicEntity applyDynamicEntity);

    void setDetailByType(ApplyDynamicEntity entity);

    void setDetailByAccountId(ApprovalDetailEntity data);

    void getExpFormUserInFoSuccess(ExpFormUserInFoEntity data);

    void submitFail(boolean isWithDraw);

    void submitSuccessful(boolean isDelete);

    /**
     * The boolean says which kind of budget the data holds, and `account` is the user the lookup
     * concerned.
     */
    void setTeamOrProjectBudget(TeamOrProjectBudgetEntity data, DynamicApplyItem menuItem, boolean isTeamOrProjectBudget, UserAndOrganizationEntity.UserVO account);

    /**
     * Multi-project variant: one budget entry per project, bound to the same form item.
     */
    void setMultiProjectBudget(List<TeamOrProjectBudgetEntity> data, DynamicApplyItem menuItem);

    void getExpContactByPhoneSuccess(CustomerEntity data, ApplyDynamicEntity applyDynamicEntity, DynamicApplyItem item);

    /**
     * Map of expense categories to their options, delivered for the item that asked for them.
     */
    void setExpenseType(HashMap<String, List<String>> data, DynamicApplyItem item);

    /**
     * Count result keyed by a type string, with a day count.
     */
    void getApplyFormCountSuccess(String type, int days);

    void getGroupSetHolidayStatusSuccess(String status);

    void setRepayData(String month);
}
