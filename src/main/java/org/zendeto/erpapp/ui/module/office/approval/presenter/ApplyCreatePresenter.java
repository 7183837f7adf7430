/*
 * Drives the screen that creates or edits a dynamic apply form. It fetches form definitions, saved
 * details, repayment debt, budgets and expense types through request() and passes each first
 * result to the IApplyCreateView callbacks. covertApplyItem (new form) and covertEditEntity (saved
 * form) turn server form entities into DynamicApplyItem rows for ApplyDynamicAdapter, building
 * each row through getDynamicApplyItem and processDataSource. Before saving, validateApply copies
 * row submit data back into the form entities and checks it, with validateFeeShare filling the
 * caller's cost list; saveApplyAccount then posts the form. Values stored by setPreferentialModel,
 * setClaimCustomerChangeSourceModel and setCodeValue are read later, so those setters must run
 * before the conversion or fill step that uses them.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.ExpFormUserInFoEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFormEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;
import org.zendeto.erpapp.backend.entity.office.TeamOrProjectBudgetEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.backend.vo.ApplyCostVO;
import org.zendeto.erpapp.backend.vo.ApplyShareVO;
import org.zendeto.erpapp.backend.vo.CreateDynamicApplyVO;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.adapter.office.ApplyDynamicAdapter;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contract.presenter.CreateContractPresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.IApplyCreateView;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;

/**
 * Holds screen state between calls. The customer, code-value and preferential fields are written
 * by setters and read when rows are built or filled, so their values depend on call order.
 */
public class ApplyCreatePresenter extends BasePresenter {

    /**
     * The view that receives every result callback. It is the same object handed to BasePresenter,
     * so the base observers and this presenter talk to one view.
     */
    private IApplyCreateView mILoanView;

    // 保存草稿
    private static final int SAVE_AS_DRAFT = 1;

    // 提交申请
    private static final int SUBMIT_APPLY = 2;

    /**
     * Bound to the Looper of the thread that runs the constructor. setReverseBill uses it to post
     * adapter refreshes instead of running them inline.
     */
    private final Handler mHandler;
    private String mXprojectCode;
    private String mContactName;
    private String productName;// 产品名称
    private String product_price;//产品金额
    private String mProductId;
    private String contactId;
    /**
     * Code values stored by setCodeValue. getDynamicApplyItem uses them as the choice list of the
     * newSource field on the 认领客户改来源单 form, so that field has a null list if conversion runs
     * first.
     */
    private List<String> mData;
    /**
     * Customer stored by setClaimCustomerChangeSourceModel and read by setCustomerValue. A null
     * value makes setCustomerValue clear the contact fields.
     */
    private CustomerEntity customerEntity;

    /**
     * The no-argument Handler needs a Looper on the calling thread. Build the presenter on the
     * main thread so posted refreshes reach the adapter on the UI thread.
     */
    public ApplyCreatePresenter(IApplyCreateView iLoanView) {
        super(iLoanView);
        mILoanView = iLoanView;
        mHandler = new Handler();
    }

    /**
     * 获取动态表单数据
     * @param applyType
     */
    public void getShowForm(String applyType) {
        // Requests the form definition for applyType and passes element 0 of the returned list to
        // setDetailByType. An error is only logged, so the view receives no callback.
        request(mRetrofitApi.getApplyForm(getToken(), applyType), new BaseObserver<ApplyDynamicEntity>(mILoanView) {

            @Override
            public void onSuccess(ResultEntity<ApplyDynamicEntity> resultEntity) {
                List<ApplyDynamicEntity> applyDynamicForm = resultEntity.getData();
                // 获取用户表单填写详情成功
                mILoanView.setDetailByType(applyDynamicForm.get(0));
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ApplyCreatePresenter.class, "获取动态表单数据的token ：error:Msg:" + message);

            }
        });

    }

    /**
     * Shows a loading state that blocks clicks, then sends the form. The observer is built with
     * NOT_LOADING_DIALOG so it shows no second dialog. Both callbacks call hideLoading, which
     * clears the loading state on success and on failure.
     */
    public void saveApplyAccount(CreateDynamicApplyVO applyType, boolean isDraft) {
        mILoanView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        // isDraft true sends 1 (save as draft) and false sends 2 (submit). The same isDraft goes
        // back through submitSuccessful so the view can react differently to each case.
        int isType = isDraft ? SAVE_AS_DRAFT : SUBMIT_APPLY;

        request(mRetrofitApi.savaApplyAccount(getToken(), isType, applyType),
                new BaseObserver<ResultEntity>(mILoanView, BaseObserver.NOT_LOADING_DIALOG) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        mILoanView.hideLoading();
                        mILoanView.submitSuccessful(isDraft);
                    }

                    @Override
                    public void onError(String message) {
                        mILoanView.hideLoading();
                        LogUtils.e(ApplyCreatePresenter.class, "保存申请单：error:Msg:" + message);
                    }
                });

    }

    /**
     * Picks the endpoint from projectIds. "p1,p2" contains a comma, so it is split by string2List
     * and sent to the multi-project endpoint. A single id, an empty string or null goes to the
     * single endpoint. The first string of a non-empty result goes to setRepayData, and an empty
     * result produces no callback.
     */
    public void getRepay(String payee, String projectIds) {
        request(StringUtils.isNotEmpty(projectIds) && projectIds.contains(",")
                ? mRetrofitApi.getMultiProjectRepayData(getToken(), payee, StringUtils.string2List(projectIds))
                : mRetrofitApi.getRepayData(getToken(), payee, projectIds), new BaseObserver<String>(mILoanView) {
            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                List<String> repayData = resultEntity.getData();
                if (!ValidationUtil.isEmpty(repayData)) {
                    mILoanView.setRepayData(repayData.get(0));
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e(ApplyCreatePresenter.class, "获取该用户的欠款金额：error:Msg:" + message);
            }
        });
    }

    /**
     * Loads a saved account by id and type and passes it to the same setDetailByType that
     * getShowForm uses, so the view fills an existing form the same way it fills a new one. An
     * empty list produces no callback.
     */
    public void getAccountDetail(String accountId, String applyType) {
        request(mRetrofitApi.getTravelAccountDetail(getToken(), accountId, applyType),
                new BaseObserver<ApplyDynamicEntity>(mILoanView) {
                    @Override
                    public void onSuccess(ResultEntity<ApplyDynamicEntity> resultEntity) {
                        List<ApplyDynamicEntity> applyAccountDetailList = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(applyAccountDetailList)) {
                            mILoanView.setDetailByType(applyAccountDetailList.get(0));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "获取出差报销单详情：error:Msg:" + message);
                    }
                });
    }

    /**
     * userVO must not be null because its id is read at once. The three level codes choose the
     * budget line. isShare, userVO and dynamicApplyItem are not sent. They are passed unchanged to
     * setTeamOrProjectBudget so the view knows which row and user the first budget entry belongs
     * to.
     */
    public void validateHaveTeamBudget(boolean isShare, UserAndOrganizationEntity.UserVO userVO, String levelOne, String levelTwo, String levelThree, DynamicApplyItem dynamicApplyItem) {
        LogUtils.e(ApplyCreatePresenter.class, "levelone:" + levelOne + "//leveltwo:" + levelTwo);
        request(mRetrofitApi.getTeamBudget(getToken(), userVO.getUserId(), levelOne, levelTwo, levelThree),
                new BaseObserver<TeamOrProjectBudgetEntity>(mILoanView) {
                    @Override
                    public void onSuccess(ResultEntity<TeamOrProjectBudgetEntity> resultEntity) {
                        List<TeamOrProjectBudgetEntity> budgetEntities = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(budgetEntities)) {
                            mILoanView.setTeamOrProjectBudget(budgetEntities.get(0), dynamicApplyItem, isShare, userVO);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "校验用户是否可以进行分摊：error:Msg:" + message);
                    }
                });
    }

    /**
     * Builds a new UserVO from UserManager's cached user. When no user info exists, it returns an
     * empty VO with null fields instead of null, so callers such as getGroupSetHolidayStatus can
     * read ids without a null check on the VO.
     */
    public UserAndOrganizationEntity.UserVO getCurrentUserVO() {
        UserEntity userEntity = UserManager.instance.getUserInfo();
        UserAndOrganizationEntity.UserVO userVO = new UserAndOrganizationEntity.UserVO();
        if (userEntity != null) {
            userVO.setUserId(userEntity.getUserId());
            userVO.setUserName(userEntity.getUserName());
            userVO.setDeptId(userEntity.getDeptId());
            userVO.setUserCode(userEntity.getUserCode());
            userVO.setDeptName(userEntity.getDeptName());
        }
        return userVO;
    }

    /**
     * Works like validateHaveTeamBudget, but for projects and with userVO as the first parameter.
     * A comma in projectIds, as in "p1,p2", selects the multi-project fiscal endpoint with the
     * split list. Otherwise the single project budget endpoint is used. Only element 0 of the
     * result reaches the view.
     */
    public void validateHaveProjectBudget(UserAndOrganizationEntity.UserVO userVO, boolean isShare, String projectIds, String levelOne, String levelTwo, DynamicApplyItem dynamicApplyItem) {
        request(StringUtils.isNotEmpty(projectIds) && projectIds.contains(",")
                        ? mRetrofitApi.getProjectsFiscalAmount(getToken(), StringUtils.string2List(projectIds), levelOne, levelTwo)
                        : mRetrofitApi.getProjectBudget(getToken(), projectIds, levelOne, levelTwo),
                new BaseObserver<TeamOrProjectBudgetEntity>(mILoanView) {
                    @Override
                    public void onSuccess(ResultEntity<TeamOrProjectBudgetEntity> resultEntity) {
                        List<TeamOrProjectBudgetEntity> budgetEntities = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(budgetEntities)) {
                            mILoanView.setTeamOrProjectBudget(budgetEntities.get(0), dynamicApplyItem, isShare, userVO);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "校验用户是否可以进行分摊：error:Msg:" + message);
                    }
                });
    }

    /**
     * Calls the multi-project endpoint even for a single id, because string2List turns "p1" into a
     * one-element list. The whole budget list goes to setMultiProjectBudget. An empty result shows
     * a toast through the application context instead.
     */
    public void validateHaveMultiProjectBudget(String projectIds, String levelOne, String levelTwo, DynamicApplyItem dynamicApplyItem) {
        request(mRetrofitApi.getProjectsFiscalAmount(getToken(), StringUtils.string2List(projectIds), levelOne, levelTwo),
                new BaseObserver<TeamOrProjectBudgetEntity>(mILoanView) {
                    @Override
                    public void onSuccess(ResultEntity<TeamOrProjectBudgetEntity> resultEntity) {
                        List<TeamOrProjectBudgetEntity> budgetEntities = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(budgetEntities)) {
                            mILoanView.setMultiProjectBudget(budgetEntities, dynamicApplyItem);
                        } else {
                            ToastUtils.showShortCenterToast(CrmApplication.getInstance(), "该项目没有预算，请重新选择");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "校验多项目获取可用额度：error:Msg:" + message);
                    }
                });
    }

    /**
     * The server returns the expense type tree as JSON text in element 0.
     * JsonUtil.convert2SecondMap turns it into a map from each key to a list of strings, and
     * setExpenseType receives that map together with the row that asked for it.
     */
    public void getExpenseType(String applyType, DynamicApplyItem dynamicApplyItem) {
        request(mRetrofitApi.getExpenseType(getToken(), getUserId(), applyType),
                new BaseObserver2<String>(mILoanView) {

                    @Override
                    public void onSuccess(ResultEntity<String> resultEntity) {
                        List<String> expenseType = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(expenseType)) {
                            HashMap<String, List<String>> expenseTypeMap = JsonUtil.convert2SecondMap(expenseType.get(0));
                            mILoanView.setExpenseType(expenseTypeMap, dynamicApplyItem);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "获取报销单类型：error:Msg:" + message);
                    }
                });
    }

    /**
     * Uses the same comma rule as getRepay to choose between the multi-project budget-level
     * endpoint and the single project expense type endpoint. Both results go through the same
     * convert2SecondMap step as getExpenseType.
     */
    public void getProjectExpenseType(String projectIds, String applyType, DynamicApplyItem dynamicApplyItem) {
        request(StringUtils.isNotEmpty(projectIds) && projectIds.contains(",")
                        ? mRetrofitApi.getMultiProjectBudgetLevel(getToken(), StringUtils.string2List(projectIds), applyType)
                        : mRetrofitApi.getProjectExpenseType(getToken(), projectIds, applyType),
                new BaseObserver2<String>(mILoanView) {

                    @Override
                    public void onSuccess(ResultEntity<String> resultEntity) {
                        List<String> expenseType = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(expenseType)) {
                            HashMap<String, List<String>> expenseTypeMap = JsonUtil.convert2SecondMap(expenseType.get(0));
                            mILoanView.setExpenseType(expenseTypeMap, dynamicApplyItem);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "获取报销单类型：error:Msg:" + message);
                    }
                });
    }

    /**
     * Sends only the token to the fee type endpoint. The response is turned into a map with
     * convert2SecondMap and passed to setExpenseType, the same as in getExpenseType.
     */
    public void getFeeType(String projectIds, String applyType, DynamicApplyItem dynamicApplyItem) {
        request(mRetrofitApi.getFeeType(getToken()),
                new BaseObserver2<String>(mILoanView) {

                    @Override
                    public void onSuccess(ResultEntity<String> resultEntity) {
                        List<String> expenseType = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(expenseType)) {
                            HashMap<String, List<String>> expenseTypeMap = JsonUtil.convert2SecondMap(expenseType.get(0));
                            mILoanView.setExpenseType(expenseTypeMap, dynamicApplyItem);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "获取报销单类型：error:Msg:" + message);
                    }
                });
    }

    /**
     * Loads a saved form for editing, with null for the last two query arguments. hideLoading runs
     * in onSuccess. onComplete is overridden with an empty body and does not call super, so none
     * of BaseObserver's completion handling runs for this request.
     */
    public void getDetail(String accountId) {
        request(mRetrofitApi.getApplyAccountDetail(getToken(), accountId, null, null),
                new BaseObserver<ApprovalDetailEntity>(mILoanView) {

                    @Override
                    public void onSuccess(ResultEntity<ApprovalDetailEntity> resultEntity) {
                        mILoanView.hideLoading();
                        List<ApprovalDetailEntity> applyAccountDetailList = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(applyAccountDetailList)) {
                            ApprovalDetailEntity approvalDetailEntity = applyAccountDetailList.get(0);
                            mILoanView.setDetailByAccountId(approvalDetailEntity);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ApplyCreatePresenter.class, "获取申请单详情：" + message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Works only on the first REPAY row. It stores the debt text on the row, works out the amount
     * to offset, caps it with getReverseBillByRepay, writes the result and refreshes that one
     * position, then stops.
     */
    public void setRepayItemData(ApplyDynamicAdapter adapter, String repayData) {
        List<DynamicApplyItem> data = adapter.getData();
        if (!ValidationUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                DynamicApplyItem item = data.get(i);
                if ("REPAY".equals(item.getType())) {
                    item.setRepayData(repayData);
                    // Starts from the REPAY item's own submit data. The sum of all FEE_SHARE and
                    // MULTI_PROJECT_FEE_SHARE items with a fee amount then replaces it. The
                    // submit data is cast to String and parsed, so it must hold numeric text.
                    double amount = 0L;
                    if (item.getSubmitData() != null) {
                        amount = Double.parseDouble((String) item.getSubmitData());
                    }
                    boolean hasFee = false;
                    for (DynamicApplyItem applyItem : data) {
                        if (("FEE_SHARE".equals(applyItem.getType()) || "MULTI_PROJECT_FEE_SHARE".equals(applyItem.getType()))
                                && applyItem.getCostVO() != null && applyItem.getCostVO().getFeeAmount() != null) {
                            // When the first fee row is found, hasFee is still false, so the REPAY
                            // row's own amount is dropped and the fee sums start from 0. With
                            // submit "50" and fee rows "30" and "20", the amount goes to 30 and
                            // then to 50.
                            amount = (hasFee ? amount : 0) + Double.parseDouble(applyItem.getCostVO().getFeeAmount());
                            hasFee = true;
                        }
                    }

                    // 冲单金额取金额与欠款中的较小值

                    double revervseBill = getReverseBillByRepay(amount, repayData);
                    // Show and submit data get the same formatted text. The next call parses this
                    // submit data again with parseDouble, so it must stay numeric text.
                    item.setShowData(CommonUtil.formatFloatNumber(revervseBill));
                    item.setSubmitData(CommonUtil.formatFloatNumber(revervseBill));
                    // The row is refreshed inline here. setReverseBill posts its refresh through
                    // mHandler instead.
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

    }

    /**
     * Scans the rows in adapter order. A reserveBills row showing "否" stops the scan only if it
     * comes before the payee row. A payee row with no submit data also stops it. Otherwise the
     * payee id and the adapter's project id go to getRepay, whose single or multi-project choice
     * follows the comma rule.
     */
    public void loadRepay(ApplyDynamicAdapter adapter) {
        List<DynamicApplyItem> data = adapter.getData();
        if (!ValidationUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                DynamicApplyItem item = data.get(i);
                if ("reserveBills".equals(item.getFieldName()) && "否".equals(item.getShowData())) {
                    return;
                }
                if ("payee".equals(item.getFieldName())) {
                    if (item.getSubmitData() == null) {
                        return;
                    }
                    getRepay((String) item.getSubmitData(), adapter.getProjectId());
                }
            }
        }
    }

    /**
     * Recomputes the reverse bill from a new amount and the debt text that setRepayItemData stored
     * on the REPAY row. If no debt text is stored yet, getReverseBillByRepay returns 0 and the row
     * shows 0.
     */
    public void setReverseBill(ApplyDynamicAdapter adapter, double amount) {
        List<DynamicApplyItem> data = adapter.getData();
        if (!ValidationUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                DynamicApplyItem item = data.get(i);
                if ("REPAY".equals(item.getType())) {
                    double revervseBill = getReverseBillByRepay(amount, item.getRepayData());
                    item.setShowData(CommonUtil.formatFloatNumber(revervseBill));
                    item.setSubmitData(CommonUtil.formatFloatNumber(revervseBill));
                    // Copied into a local so the lambda can capture the index. The loop variable i
                    // changes and cannot be captured.
                    int position = i;
                    Runnable task = () -> adapter.notifyItemChanged(position);
                    // Posting runs notifyItemChanged after the current message ends. This keeps
                    // the refresh out of any binding or layout pass that may be running when the
                    // caller hands in a new amount.
                    mHandler.post(task);
                    break;
                }
            }
        }
    }

    /**
     * Returns the smaller of amount and the parsed debt. Amount 120 with debt "100" gives 100 -
     * 120 = -20, so the result is 100. Amount 60 with debt "100" gives 40, so the result is 60.
     * Equal values give 0, which counts as non-negative, so amount is returned. An empty debt
     * string returns 0, and non-numeric text throws NumberFormatException.
     */
    private double getReverseBillByRepay(double amount, String repayStr) {
        double revervseBill = 0;
        if (!ValidationUtil.isEmpty(repayStr)) {
            double repay = Double.parseDouble(repayStr);
            revervseBill = repay - amount;

            if (revervseBill >= 0) {
                revervseBill = amount;
            } else {
                revervseBill = repay;
            }
        }
        return revervseBill;
    }

    /**
     * Returns a date only when the entity's isFee is "Y". It takes the first reimburseTime
     * variable and prefers its non-empty variableName, then its value if that value is a String.
     * If neither is usable, or no such variable exists, it returns null.
     */
    public String getApplyDate(ApprovalDetailEntity entity) {
        if (!ValidationUtil.isEmpty(entity.getExpVariableVOList())) {
            for (ApplyDynamicFormEntity formEntity : entity.getExpVariableVOList()) {
                if ("Y".equals(entity.getIsFee())) {
                    if ("reimburseTime".equals(formEntity.getVariableColumn())) {
                        if (!StringUtils.isEmpty(formEntity.getVariableName())) {
                            return formEntity.getVariableName();
                        }
                        if (formEntity.getVariableValue() instanceof String) {
                            return (String) formEntity.getVariableValue();
                        }
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds the parsed fee amounts and skips empty ones. For "10.5", "" and "4" the sum is 14.5. A
     * non-numeric amount throws NumberFormatException, and an empty or null list gives 0.
     */
    public double getFeeSum(List<ApplyCostVO> feeList) {
        double sum = 0;
        if (!ValidationUtil.isEmpty(feeList)) {
            for (ApplyCostVO costVO : feeList) {
                if (!StringUtils.isEmpty(costVO.getFeeAmount())) {
                    sum += Double.parseDouble(costVO.getFeeAmount());
                }
            }
        }
        return sum;
    }

    /**
     * All three branches build the rows in the same order: form fields first, then an
     * invoice-number header if isNeedInvoice, then a fee-use header if isFee is "Y", then the
     * attachment row last. The APPENDIX row is held aside so it ends the list. With more than one
     * APPENDIX field, only the last one is kept.
     */
    public List<DynamicApplyItem> covertApplyItem(ApplyDynamicEntity entity, boolean isNeedInvoice, String addDate) {
        List<DynamicApplyItem> applyItems = new ArrayList<>();
        String isFee = entity.getIsFee();
        // The title is built from the current user name. Five fields are filled from the values
        // stored by setPreferentialModel, so they are null unless that setter ran first.
        if ("优惠申请单".equals(entity.getApplyType())) {
            DynamicApplyItem appendixItem = null;
            for (int i = 0; i < entity.getExpVariableVOList().size(); i++) {
                ApplyDynamicFormEntity formEntity = entity.getExpVariableVOList().get(i);
                DynamicApplyItem applyItem = getDynamicApplyItem(formEntity, entity.getApplyType());

                if ("title".equals(formEntity.getVariableColumn())) {
                    String title = getUserName() + "提交的优惠申请单";
                    applyItem.setShowData(title);
                    applyItem.setSubmitData(title);
                }
                if ("xprojectCode".equals(formEntity.getVariableColumn())) {
                    applyItem.setShowData(mXprojectCode);
                    applyItem.setSubmitData(mXprojectCode);
                }
                if ("contactName".equals(formEntity.getVariableColumn())) {
                    applyItem.setShowData(mContactName);
                    applyItem.setSubmitData(mContactName);
                }
                if ("projectName".equals(formEntity.getVariableColumn())) {
                    applyItem.setShowData(productName);
                    applyItem.setSubmitData(productName);
                }
                if ("projectPrice".equals(formEntity.getVariableColumn())) {
                    applyItem.setShowData(product_price);
                    applyItem.setSubmitData(product_price);
                }
                if ("APPENDIX".equals(formEntity.getVariableType())) {
                    appendixItem = applyItem;
                } else {
                    applyItems.add(applyItem);
                }
            }

            // Group 12 for invoice rows and group 9 for fee rows are the same ids that
            // covertEditEntity uses. Keep them equal so new and edited forms group rows the same
            // way.
            if (isNeedInvoice) {
                DynamicApplyItem invoiceTitleItem = new DynamicApplyItem();
                invoiceTitleItem.setType("INVOICE_NOS_TITLE");
                invoiceTitleItem.setTitle("发票号");
                invoiceTitleItem.setEditable(true);
                invoiceTitleItem.setGroupId(12);
                applyItems.add(invoiceTitleItem);
            }

            if ("Y".equals(isFee)) {
                DynamicApplyItem feeTitleItem = new DynamicApplyItem();
                feeTitleItem.setType("FEE_SHARE_TITLE");
                feeTitleItem.setTitle("费用用途");
                feeTitleItem.setEditable(true);
                feeTitleItem.setGroupId(9);
                applyItems.add(feeTitleItem);
            }

            if (appendixItem != null) {
                applyItems.add(appendixItem);
            }

        } else if ("认领客户改来源单".equals(entity.getApplyType())) {
            DynamicApplyItem appendixItem = null;
            for (int i = 0; i < entity.getExpVariableVOList().size(); i++) {
                ApplyDynamicFormEntity formEntity = entity.getExpVariableVOList().get(i);
                DynamicApplyItem applyItem = getDynamicApplyItem(formEntity, entity.getApplyType());

                if ("title".equals(formEntity.getVariableColumn())) {
                    String title = getUserName() + "提交的认领客户改来源单";
                    applyItem.setShowData(title);
                    applyItem.setSubmitData(title);
                }
                if ("APPENDIX".equals(formEntity.getVariableType())) {
                    appendixItem = applyItem;
                } else {
                    applyItems.add(applyItem);
                }
            }

            if (isNeedInvoice) {
                DynamicApplyItem invoiceTitleItem = new DynamicApplyItem();
                invoiceTitleItem.setType("INVOICE_NOS_TITLE");
                invoiceTitleItem.setTitle("发票号");
                invoiceTitleItem.setEditable(true);
                invoiceTitleItem.setGroupId(12);
                applyItems.add(invoiceTitleItem);
            }

            if ("Y".equals(isFee)) {
                DynamicApplyItem feeTitleItem = new DynamicApplyItem();
                feeTitleItem.setType("FEE_SHARE_TITLE");
                feeTitleItem.setTitle("费用用途");
                feeTitleItem.setEditable(true);
                feeTitleItem.setGroupId(9);
                applyItems.add(feeTitleItem);
            }

            if (appendixItem != null) {
                applyItems.add(appendixItem);
            }

        } else {


            DynamicApplyItem appendixItem = null;
            for (int i = 0; i < entity.getExpVariableVOList().size(); i++) {
                ApplyDynamicFormEntity formEntity = entity.getExpVariableVOList().get(i);
                DynamicApplyItem applyItem = getDynamicApplyItem(formEntity, entity.getApplyType());

                // On fee forms, reimburseTime keeps a non-empty String value and falls back to
                // today's date when the value is empty. A non-empty value that is not a String
                // leaves the show data as getDynamicApplyItem set it.
                if ("Y".equals(isFee)) {

                    if ("reimburseTime".equals(formEntity.getVariableColumn())) {
                        if (!ValidationUtil.isEmpty(formEntity.getVariableValue())) {
                            if (formEntity.getVariableValue() instanceof String) {
                                applyItem.setShowData((String) formEntity.getVariableValue());
                                applyItem.setSubmitData((String) formEntity.getVariableValue());
                            }
                        } else {
                            applyItem.setShowData(DateUtils.getCurrentDay());
                            applyItem.setSubmitData(DateUtils.getCurrentDay());
                        }

                    }
                }

                // The REPAY row is hidden when the form is built. Its amount is filled in later by
                // setRepayItemData and setReverseBill.
                if ("REPAY".equals(formEntity.getVariableType())) {
                    applyItem.setNotShow(true);
                }
                // A non-empty addDate from the caller replaces whatever the form supplied for that
                // field. An empty or null addDate keeps the server value.
                if ("addDate".equals(formEntity.getVariableColumn())) {
                    if (StringUtils.isNotEmpty(addDate)) {
                        applyItem.setShowData(addDate);
                        applyItem.setSubmitData(addDate);
                    }
                }

                if ("APPENDIX".equals(formEntity.getVariableType())) {
                    appendixItem = applyItem;
                } else {
                    applyItems.add(applyItem);
                }

            }

            if (isNeedInvoice) {
                DynamicApplyItem invoiceTitleItem = new DynamicApplyItem();
                invoiceTitleItem.setType("INVOICE_NOS_TITLE");
                invoiceTitleItem.setTitle("发票号");
                invoiceTitleItem.setEditable(true);
                invoiceTitleItem.setGroupId(12);
                applyItems.add(invoiceTitleItem);
            }

            if ("Y".equals(isFee)) {
                DynamicApplyItem feeTitleItem = new DynamicApplyItem();
                feeTitleItem.setType("FEE_SHARE_TITLE");
                feeTitleItem.setTitle("费用用途");
                feeTitleItem.setEditable(true);
                feeTitleItem.setGroupId(9);
                applyItems.add(feeTitleItem);
            }

            if (appendixItem != null) {
                applyItems.add(appendixItem);
            }
        }

        return applyItems;
    }

    /**
     * Rebuilds rows from a saved form. As a side effect, each IPROJECT or SPROJECT row writes its
     * id and name into the adapter, and the last such row wins. loadRepay later reads that project
     * id from the adapter.
     */
    public List<DynamicApplyItem> covertEditEntity(Context context, ApprovalDetailEntity entity, ApplyDynamicAdapter adapter, boolean isNeedInvoice) {
        List<DynamicApplyItem> applyItems = new ArrayList<>();

        List<ApplyDynamicFormEntity> variableItems = entity.getExpVariableVOList();
        for (ApplyDynamicFormEntity formEntity : variableItems) {
            DynamicApplyItem item = getDynamicApplyItem(formEntity, entity.getApplyType());
            if ("IPROJECT".equals(item.getType()) || "SPROJECT".equals(item.getType())) {
                if (!ValidationUtil.isEmpty(item.getSubmitData())) {
                    adapter.setProjectId((String) item.getSubmitData());
                }
                if (!ValidationUtil.isEmpty(item.getShowData())) {
                    adapter.setProjectName(item.getShowData());
                }
            }
            applyItems.add(item);
        }

        if (isNeedInvoice) {
            DynamicApplyItem invoiceTitleItem = new DynamicApplyItem();
            invoiceTitleItem.setType("INVOICE_NOS_TITLE");
            invoiceTitleItem.setTitle("发票号");
            invoiceTitleItem.setEditable(true);
            invoiceTitleItem.setGroupId(12);
            applyItems.add(invoiceTitleItem);

            // The stored invoice numbers are split by string2List into one editable INVOICE_NOS
            // row each, placed after the header row and in group 12.
            if (!ValidationUtil.isEmpty(entity.getInvoiceNos())) {
                List<String> invoiceNos = StringUtils.string2List(entity.getInvoiceNos());
                for (String invoiceNo : invoiceNos) {
                    DynamicApplyItem invoiceItem = new DynamicApplyItem();
                    invoiceItem.setType("INVOICE_NOS");
                    invoiceItem.setTitle(context.getString(R.string.invoice_nos));
                    invoiceItem.setShowData(invoiceNo);
                    invoiceItem.setGroupId(12);
                    invoiceItem.setEditable(true);
                    applyItems.add(invoiceItem);
                }
            }
        }

        // The fee header appears here only when the saved form has fee entries, whereas
        // covertApplyItem decides by the isFee flag. Each cost becomes a group 9 row that holds
        // the same ApplyCostVO object, so later edits to the row change the entity's cost.
        if (!ValidationUtil.isEmpty(entity.getExpFeeList())) {
            DynamicApplyItem feeShareTitleItem = new DynamicApplyItem();
            feeShareTitleItem.setType("FEE_SHARE_TITLE");
            feeShareTitleItem.setTitle(context.getString(R.string.cost_utility));
            feeShareTitleItem.setGroupId(9);
            feeShareTitleItem.setEditable(true);
            applyItems.add(feeShareTitleItem);
            for (ApplyCostVO costVO : entity.getExpFeeList()) {
                DynamicApplyItem costItem = new DynamicApplyItem();
                costItem.setGroupId(9);
                costItem.setEditable(true);
                costItem.setCostVO(costVO);
                // Both multi-project apply types are forced to isFeeShare "Y" before the "N" check
                // on the next branch. Their share lists are therefore never cleared.
                if ("多项目报销单".equals(entity.getApplyType()) || "多项目付款单".equals(entity.getApplyType())) {
                    costItem.setType("MULTI_PROJECT_FEE_SHARE");
                    costItem.getCostVO().setIsFeeShare("Y");
                } else {
                    costItem.setType("FEE_SHARE");
                }
                // A cost marked "N" loses its share list. This changes the ApplyCostVO inside the
                // entity, not a copy.
                if ("N".equals(costVO.getIsFeeShare())) {
                    costVO.setExpFeeShareVOList(null);
                }
                applyItems.add(costItem);
            }
        }

        return applyItems;
    }

    /**
     * Copies the form metadata into a new row. maxVal and minVal are parsed as int, so non-integer
     * text throws NumberFormatException. Submit data is the raw variable value, while show data is
     * worked out below and set after the attachment step.
     */
    private DynamicApplyItem getDynamicApplyItem(ApplyDynamicFormEntity formEntity, String applyType) {
        DynamicApplyItem applyItem = new DynamicApplyItem();
        applyItem.setTitle(formEntity.getVariableTitle());
        applyItem.setType(formEntity.getVariableType());
        if (!StringUtils.isEmpty(formEntity.getMaxVal())) {
            applyItem.setMaxLength(Integer.parseInt(formEntity.getMaxVal()));
        }
        if (!StringUtils.isEmpty(formEntity.getMinVal())) {
            applyItem.setMinLenth(Integer.parseInt(formEntity.getMinVal()));
        }
        applyItem.setRequired("Y".equals(formEntity.getIsRequire()));
        applyItem.setEditable("Y".equals(formEntity.getEdit()));
        applyItem.setEditHint(formEntity.getHint());
        applyItem.setFieldName(formEntity.getVariableColumn());
        applyItem.setSubmitData(formEntity.getVariableValue());
        // Changes for the 认领客户改来源单 form. newSource becomes a SELECT row whose choices come from
        // mData. introducer is made read-only, and introducer and introducerMobile change type
        // depending on whether a value is present. Their values are cast to String, so any other
        // value type throws ClassCastException.
        if ("认领客户改来源单".equals(applyType)) {
            if ("newSource".equals(formEntity.getVariableColumn())) {
                //  来源
                applyItem.setType("SELECT");
                List<String> stringList = mData;
                applyItem.setChooseData(stringList);
            }
            if ("introducer".equals(formEntity.getVariableColumn())) {
                applyItem.setEditable(false);
                String content = (String) formEntity.getVariableValue();
                if(!TextUtils.isEmpty(content)){
                    applyItem.setType("LABEL");
                }else{
                    applyItem.setType("INVOICE_NOS_TITLE");
                }
            }
            if ("introducerMobile".equals(formEntity.getVariableColumn())) {
                applyItem.setEditable(true);
                applyItem.setType("PHONE");
                applyItem.setEditHint("新来源为转介绍必填");
                String content = (String) formEntity.getVariableValue();
                if(!TextUtils.isEmpty(content)){
                    applyItem.setType("PHONE");
                }else{
                    applyItem.setType("INVOICE_NOS_TITLE");
                }
            }
            if ("contactMobile".equals(formEntity.getVariableColumn())) {
                applyItem.setEditable(true);
                applyItem.setEditHint("必填");
                applyItem.setType("PHONE");
            }
        }

        // 单独标签以不可编辑的文本域显示
        if ("LABEL".equals(formEntity.getVariableType())) {
            if ("Y".equals(formEntity.getIsSingleLabel())) {
                applyItem.setEditable(false);
                applyItem.setType("TEXTAREA");
            }
        }

        // A non-empty variableName is shown as it is. Otherwise a String value is used, and a
        // non-empty optional value is appended after a space, so "Other" with "walk-in" shows
        // "Other walk-in".
        String showName = "";
        if (!StringUtils.isEmpty(formEntity.getVariableName())) {
            showName = formEntity.getVariableName();
        } else {
            if (formEntity.getVariableValue() instanceof String) {
                showName = (String) formEntity.getVariableValue();
            }
            if (!TextUtils.isEmpty(showName) && !TextUtils.isEmpty(formEntity.getVariableValueOptional())) {
                showName = showName + " " + formEntity.getVariableValueOptional();
            }
        }
        // For two-level and three-level selects, the show text is a JSON object whose values are
        // joined with "/" in insertion order. {"a":"Travel","b":"Hotel"} shows "Travel/Hotel".
        // Text that is not JSON makes Gson throw JsonSyntaxException.
        if ("SECONDSELECT".equals(formEntity.getVariableType())
                || "THIRDSELECT".equals(formEntity.getVariableType())) {
            LinkedHashTreeMap map = new Gson().fromJson(showName, LinkedHashTreeMap.class);
            if (map != null) {
                String data = "";
                Collection<String> collection = (Collection<String>) map.values();
                int index = 0;
                for (String chooseStr : collection) {
                    // The last value gets no separator, so three values give "x/y/z" with no
                    // trailing slash.
                    if (index == map.values().size() - 1) {
                        data += chooseStr;
                    } else {
                        data += chooseStr + "/";
                    }
                    index++;
                }
                showName = data;
            }
        }

        // The value is a comma-separated list of image paths, and empty parts are skipped, so
        // "a.jpg,,b.jpg" gives two images. Each image is also added to the static
        // Bimp.tempSelectBitmap list. That list is added to, not replaced, so every conversion
        // appends to it again.
        if ("APPENDIX".equals(formEntity.getVariableType())) {
            String imgsValue = (String) formEntity.getVariableValue();
            if (!ValidationUtil.isEmpty(imgsValue)) {
                String[] imgs = imgsValue.split(",");
                ArrayList<ImageItem> imageItems = new ArrayList<>();
                for (int j = 0; j < imgs.length; j++) {
                    if (!StringUtils.isEmpty(imgs[j])) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImagePath(imgs[j]);
                        imageItems.add(imageItem);
                        Bimp.tempSelectBitmap.add(imageItem);
                    }
                }
                applyItem.setImgs(imageItems);
            }
        }
        applyItem.setShowData(showName);

        // Runs last and keys on the form entity's declared type. For newSource, a SELECT-like
        // declared type with a dataSource would replace the mData choices set above.
        processDataSource(formEntity, applyItem);

        return applyItem;
    }

    /**
     * 对数据源进行装配
     *
     * @param formEntity
     * @param applyItem
     */
    private void processDataSource(ApplyDynamicFormEntity formEntity, DynamicApplyItem applyItem) {
        // Reads the field's dataSource JSON into the structure its declared type needs: a
        // second-level map, a flat choice list, or a third-level map. Empty sources and all other
        // types leave the row unchanged.
        String dataSource = formEntity.getDataSource();
        if (StringUtils.isEmpty(dataSource)) {
            return;
        }
        if ("SECONDSELECT".equals(formEntity.getVariableType())) {
            applyItem.setSecondMap(JsonUtil.convert2SecondMap(dataSource));
        } else if ("SELECT".equals(formEntity.getVariableType()) || "SELECT_OPTIONAL".equals(formEntity.getVariableType())
                || "CHECKBOX".equals(formEntity.getVariableType()) || "RADIO".equals(formEntity.getVariableType())
                || "CHECKBOX_OPTIONAL".equals(formEntity.getVariableType())) {
            List<String> chooseData = JsonUtil.toList(dataSource);
            applyItem.setChooseData(chooseData);
        } else if ("THIRDSELECT".equals(formEntity.getVariableType())) {
            applyItem.setThirdMap(JsonUtil.convertToThirdMap(dataSource));
        }
    }

    /**
     * Gathers the non-empty image paths of every APPENDIX row and joins them with commas.
     * ["a","b","c"] gives "a,b,c", and no images give an empty string. validateApply uses this
     * result to accept a required attachment that was already uploaded.
     */
    public String getAlreadyUploadUrl(List<DynamicApplyItem> data) {
        List<String> imgUrls = new ArrayList<>();
        for (DynamicApplyItem item : data) {
            if ("APPENDIX".equals(item.getType()) && !ValidationUtil.isEmpty(item.getImgs())) {
                for (ImageItem imgItem : item.getImgs()) {
                    if (!StringUtils.isEmpty(imgItem.getImagePath())) {
                        imgUrls.add(imgItem.getImagePath());
                    }
                }
            }
        }
        String alreadyUploadUrl = "";
        for (int i = 0; i < imgUrls.size(); i++) {
            if (i == imgUrls.size() - 1) {
                alreadyUploadUrl += imgUrls.get(i);
                continue;
            }
            alreadyUploadUrl += imgUrls.get(i) + ",";
        }
        return alreadyUploadUrl;
    }

    /**
     * Checks the form entities in order and stops at the first failure, which shows a toast and
     * returns false. Entities before the failing one have already been updated from the rows, and
     * later ones have not. An empty applyItems list returns false at once.
     */
    public boolean validateApply(boolean isShowFeeShare, Context context, String applyType, List<DynamicApplyItem> data, List<ApplyDynamicFormEntity> applyItems, List<CreateDynamicApplyVO.CreateCostVO> costVOList, List<Bitmap> bitmaps, List<DynamicApplyItem> invoiceItems, boolean isCopy) {
        if (ValidationUtil.isEmpty(applyItems)) {
            return false;
        }
        String transactionNos = "";
        String payTypes = "";
        for (ApplyDynamicFormEntity formEntity : applyItems) {
            // Clears the dataSource on each entity so the choice definitions are not sent back
            // with the values.
            formEntity.setDataSource(null);
            for (DynamicApplyItem item : data) {
                // Every form entity must have a non-null variableColumn. When several rows share a
                // field name, the last matching row's data wins.
                if (formEntity.getVariableColumn().equals(item.getFieldName())) {
                    String type = item.getType();
                    formEntity.setVariableValue(item.getSubmitData());
                    String optionValue = item.getVariableValueOptional();
                    if (!TextUtils.isEmpty(optionValue)) {
                        formEntity.setVariableValueOptional(optionValue);
                    }
                    // For picker types, the visible text such as a user or department name is
                    // saved as variableName next to the submitted id. This is the same
                    // variableName that getDynamicApplyItem shows first when the form is edited
                    // again.
                    if ("DEPT".equals(type) || "USER".equals(type)
                            || "IPROJECT".equals(type)
                            || "SPROJECT".equals(type)
                            || "TEAM".equals(type)
                            || "COMPANY".equals(type)) {
                        formEntity.setVariableName(item.getShowData());
                    }
                }
            }

            String type = formEntity.getVariableType();
            // The required check tests only for null. An empty string passes here. LABEL rows are
            // skipped, and APPENDIX rows are checked further down against the images.
            if ("Y".equals(formEntity.getIsRequire()) && formEntity.getVariableValue() == null && !"LABEL".equals(type) && !"APPENDIX".equals(type)) {
                ToastUtils.showShortCenterToast(context, formEntity.getVariableTitle() + "不能为空！");
                return false;
            }

            // A phone value passes if it matches either the mobile pattern or the landline
            // pattern. The value is cast to String.
            if ("PHONE".equals(type)) {
                String phone = (String) formEntity.getVariableValue();
                if (!ValidatorUtil.isMobile(phone) && !ValidatorUtil.IsTelephone(phone)) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.phone_illegal));
                    return false;
                }
            } else if ("EMAIL".equals(type)) {
                String email = (String) formEntity.getVariableValue();
                if (!ValidatorUtil.isEmail(email)) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.email_illegal));
                    return false;
                }
            } else if ("MONEY".equals(type) || "NUMBER".equals(type)) {
                // The minimum is parsed as an int and compared with the value parsed as a double.
                // With min "100", a value of "99.5" fails and "100" passes. An empty value skips
                // the check.
                if (!StringUtils.isEmpty(formEntity.getMinVal()) && !ValidationUtil.isEmpty(formEntity.getVariableValue())) {
                    int min = Integer.parseInt(formEntity.getMinVal());
                    if (min > Double.parseDouble((String) formEntity.getVariableValue())) {
                        ToastUtils.showShortCenterToast(context, formEntity.getVariableTitle() + "不能低于" + min);
                        return false;
                    }
                }
            } else if ("INPUT".equals(type) || "TEXTAREA".equals(type)) {
                // The minimum applies to the character count of a non-empty value. With min 5,
                // "abc" fails, and an empty value passes this check.
                if (!StringUtils.isEmpty(formEntity.getMinVal())) {
                    int minLength = Integer.parseInt(formEntity.getMinVal());

                    if (!ValidationUtil.isEmpty(formEntity.getVariableValue()) && minLength > ((String) formEntity.getVariableValue()).length()) {
                        ToastUtils.showShortCenterToast(context, formEntity.getVariableTitle() + "字数不能少于" + minLength);
                        return false;
                    }
                }
            } else if ("Y".equals(formEntity.getIsRequire()) && "APPENDIX".equals(type)) {
                // A required attachment passes if new bitmaps were picked or getAlreadyUploadUrl
                // finds paths that were uploaded before.
                if (ValidationUtil.isEmpty(bitmaps) && ValidationUtil.isEmpty(getAlreadyUploadUrl(data))) {
                    ToastUtils.showShortCenterToast(context, formEntity.getVariableTitle() + "不能为空！");
                    return false;
                }
            }
            // These two values are kept for the refund check after the loop. If several entities
            // match, the last non-empty one wins.
            if ("payType".equals(formEntity.getVariableColumn())) {
                if (!ValidationUtil.isEmpty(formEntity.getVariableValue())) {
                    payTypes = formEntity.getVariableValue().toString();
                }
            }
            if ("transactionNumbers".equals(formEntity.getVariableColumn())) {
                if (!ValidationUtil.isEmpty(formEntity.getVariableValue())) {
                    transactionNos = formEntity.getVariableValue().toString();
                }
            }
        }
        // Every invoice-number row needs non-empty show text, including rows the user added and
        // left blank.
        for (DynamicApplyItem invoiceItem : invoiceItems) {
            if (StringUtils.isEmpty(invoiceItem.getShowData())) {
                ToastUtils.showShortCenterToast(context, "发票号不能为空！");
                return false;
            }
        }
        // For the 退费单 type, any of the four listed pay types needs a transaction number. Other pay
        // types, or other apply types, skip this rule.
        if ("退费单".equals(applyType) && StringUtils.isEmpty(transactionNos)
                && ("微信".equals(payTypes)
                || "支付宝".equals(payTypes) || "刷卡".equals(payTypes)
                || "抖音".equals(payTypes))) {
            ToastUtils.showShortCenterToast(context, "原交易单号或参考号不能为空！");
            return false;
        }
        // When fee rows are shown, the result depends on validateFeeShare, which also rebuilds
        // costVOList for the request.
        if (isShowFeeShare) {
            return validateFeeShare(context, data, costVOList, isCopy);
        }
        return true;
    }

    /**
     * Clears costVOList and refills it from the FEE_SHARE and MULTI_PROJECT_FEE_SHARE rows in
     * order. On a false return, the list keeps the costs built before the failing row. Rows of
     * every other type are ignored.
     */
    private boolean validateFeeShare(Context context, List<DynamicApplyItem> data, List<CreateDynamicApplyVO.CreateCostVO> costVOList, boolean isCopy) {
        costVOList.clear();
        for (DynamicApplyItem item : data) {
            if ("FEE_SHARE".equals(item.getType())) {
                ApplyCostVO curCostVO = item.getCostVO();
                // The fee's first-level type and its description must both be filled. validText
                // gets the labels to use in its message.
                if (!StringUtils.validText(new String[]{
                                curCostVO.getFeeFirstType(), curCostVO.getFeeDesc()},
                        new String[]{
                                context.getResources().getString(R.string.cost_type1),
                                context.getResources().getString(R.string.cost_reason1)},
                        context)) {
                    return false;
                }
                if (StringUtils.isEmpty(curCostVO.getFeeAmount())) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.fee_no_empty));
                    return false;
                }

                double feeAmount = Double.parseDouble(curCostVO.getFeeAmount());
                // The fee may exceed its balance only when shares exist or when copying. A fee of
                // 500 against a balance of 300 with no shares fails. With shares, each share's own
                // balance is checked instead.
                if (!StringUtils.isEmpty(curCostVO.getBalanceCost())) {
                    if (feeAmount > Double.parseDouble(curCostVO.getBalanceCost())
                            && ValidationUtil.isEmpty(curCostVO.getExpFeeShareVOList()) && !isCopy) {
                        ToastUtils.showShortCenterToast(context, context.getString(R.string.fee_smaller_budget));
                        return false;
                    }

                }

                if (feeAmount == 0) {
                    ToastUtils.showShortCenterToast(context, context.getString(R.string.fee_no_0));
                    return false;
                }
                if (!ValidationUtil.isEmpty(curCostVO.getExpFeeShareVOList())) {
                    BigDecimal feeShareSum = BigDecimal.ZERO;
                    for (ApplyShareVO feeShareVO : curCostVO.getExpFeeShareVOList()) {
                        if (StringUtils.isEmpty(feeShareVO.getUserId()) || StringUtils.isEmpty(feeShareVO.getUserName())) {
                            ToastUtils.showShortCenterToast(context, context.getString(R.string.user_no_empty));
                            return false;
                        }
                        if (StringUtils.isEmpty(feeShareVO.getAmount())) {
                            ToastUtils.showShortCenterToast(context, context.getString(R.string.fee_no_empty));
                            return false;
                        }
                        // A zero share is allowed only for the current user's own entry. The
                        // current user id must not be null here.
                        if (Double.parseDouble(feeShareVO.getAmount()) == 0 && !UserManager.instance.getUserId().equals(feeShareVO.getUserId())) {
                            ToastUtils.showShortCenterToast(context, context.getString(R.string.share_fee_no_0));
                            return false;
                        }
                        if (!StringUtils.isEmpty(feeShareVO.getBalanceCost())) {
                            if (Double.parseDouble(feeShareVO.getAmount()) > Double.parseDouble(feeShareVO.getBalanceCost())) {
                                ToastUtils.showShortCenterToast(context, context.getString(R.string.share_fee_smaller_budget));
                                return false;
                            }
                        }

                        // BigDecimal.valueOf works from the double's shortest decimal text, so
                        // shares 0.1 and 0.2 add up to exactly 0.3, while plain double addition
                        // would give 0.30000000000000004. compareTo ignores scale, so 100.0 and
                        // 100.00 count as equal.
                        feeShareSum = feeShareSum.add(BigDecimal.valueOf(Double.parseDouble(feeShareVO.getAmount())));
                    }
                    // The shares must sum exactly to the fee amount. For example, 100 split as 60
                    // and 40 passes, while 60 and 30 fails. The values are compared as exact
                    // decimals.
                    if (BigDecimal.valueOf(feeAmount).compareTo(feeShareSum) != 0) {
                        ToastUtils.showShortCenterToast(context, context.getString(R.string.fee_and_share_no_same));
                        return false;
                    }
                    // This runs after the sum check, so one share equal to the whole fee still
                    // fails. A shared fee needs at least two people.
                    if (curCostVO.getExpFeeShareVOList().size() < 2) {
                        ToastUtils.showLongCenterToast(context, "请选择费用类型为" + curCostVO.getFeeFirstType() + "/" + curCostVO.getFeeSecondType() + "的分摊人!");
                        return false;
                    }
                }

                // Copies the checked cost into the request object. Share entries carry only user
                // and department fields. Project fields are used only by the multi-project branch.
                List<CreateDynamicApplyVO.CreateFeeShareVO> feeShareVOList = new ArrayList<>();
                CreateDynamicApplyVO.CreateCostVO costVO = new CreateDynamicApplyVO.CreateCostVO();
                costVO.setFeeAmount(curCostVO.getFeeAmount());
                costVO.setFeeDesc(curCostVO.getFeeDesc());
                costVO.setTax(curCostVO.getTax());
                costVO.setFeeFirstType(curCostVO.getFeeFirstType());
                costVO.setFeeSecondType(curCostVO.getFeeSecondType());
                costVO.setIsFeeShare(curCostVO.getIsFeeShare());
                if (!ValidationUtil.isEmpty(curCostVO.getExpFeeShareVOList())) {
                    for (ApplyShareVO shareVO : curCostVO.getExpFeeShareVOList()) {
                        CreateDynamicApplyVO.CreateFeeShareVO feeShareVO = new CreateDynamicApplyVO.CreateFeeShareVO();
                        feeShareVO.setAmount(shareVO.getAmount());
                        feeShareVO.setUserId(shareVO.getUserId());
                        feeShareVO.setUserCode(shareVO.getUserCode());
                        feeShareVO.setUserName(shareVO.getUserName());
                        feeShareVO.setDeptId(shareVO.getDeptId());
                        feeShareVO.setDeptName(shareVO.getDeptName());
                        feeShareVOList.add(feeShareVO);
                    }
                }

                costVO.setExpFeeShareList(feeShareVOList);

                costVOList.add(costVO);
            } else if ("MULTI_PROJECT_FEE_SHARE".equals(item.getType())) {
                ApplyCostVO curCostVO = item.getCostVO();

                if (!StringUtils.validText(new String[]{curCostVO.getFeeFirstType()},
                        new String[]{context.getResources().getString(R.string.cost_type1)},
                        context)) {
                    return false;
                }

                if (ValidationUtil.isEmpty(curCostVO.getExpFeeShareVOList())) {
                    ToastUtils.showLongCenterToast(context, "请选择费用类型为" + curCostVO.getFeeFirstType() + "/" + curCostVO.getFeeSecondType() + "的项目!");
                    return false;
                }
                for (ApplyShareVO shareVO : curCostVO.getExpFeeShareVOList()) {
                    if (StringUtils.isEmpty(shareVO.getProjectId()) || StringUtils.isEmpty(shareVO.getProjectName())) {
                        ToastUtils.showShortCenterToast(context, "项目不能为空");
                        return false;
                    }
                    if (StringUtils.isEmpty(shareVO.getFeeDesc())) {
                        ToastUtils.showShortCenterToast(context, "费用事由不能为空");
                        return false;
                    }
                    if (StringUtils.isEmpty(shareVO.getAmount())) {
                        ToastUtils.showShortCenterToast(context, context.getString(R.string.fee_no_empty));
                        return false;
                    }
                    if (Double.parseDouble(shareVO.getAmount()) == 0) {
                        ToastUtils.showShortCenterToast(context, context.getString(R.string.fee_no_0));
                        return false;
                    }
                    if (!StringUtils.isEmpty(shareVO.getBalanceCost())) {
                        if (Double.parseDouble(shareVO.getAmount()) > Double.parseDouble(shareVO.getBalanceCost())) {
                            ToastUtils.showShortCenterToast(context, "项目费用不能大于对应的余额");
                            return false;
                        }
                    }
                }
                List<CreateDynamicApplyVO.CreateFeeShareVO> feeShareVOList = new ArrayList<>();
                CreateDynamicApplyVO.CreateCostVO costVO = new CreateDynamicApplyVO.CreateCostVO();
                costVO.setFeeAmount(curCostVO.getFeeAmount());
                costVO.setFeeDesc(curCostVO.getFeeDesc());
                costVO.setFeeFirstType(curCostVO.getFeeFirstType());
                costVO.setFeeSecondType(curCostVO.getFeeSecondType());
                costVO.setIsFeeShare(curCostVO.getIsFeeShare());
                costVO.setTax(curCostVO.getTax());
                // The cost's project id joins every share's project id with list2String, in share
                // order.
                costVO.setProjectId(StringUtils.list2String(curCostVO.getExpFeeShareVOList().stream().map(ApplyShareVO::getProjectId).collect(Collectors.toList())));
                for (ApplyShareVO shareVO : curCostVO.getExpFeeShareVOList()) {
                    CreateDynamicApplyVO.CreateFeeShareVO feeShareVO = new CreateDynamicApplyVO.CreateFeeShareVO();
                    feeShareVO.setAmount(shareVO.getAmount());
                    feeShareVO.setFeeDesc(shareVO.getFeeDesc());
                    feeShareVO.setProjectId(shareVO.getProjectId());
                    feeShareVO.setProjectName(shareVO.getProjectName());
                    feeShareVOList.add(feeShareVO);
                }

                costVO.setExpFeeShareList(feeShareVOList);
                costVOList.add(costVO);
            }
        }
        // A form with fee rows shown but no FEE_SHARE or MULTI_PROJECT_FEE_SHARE rows fails here,
        // even when every other check passed.
        if (ValidationUtil.isEmpty(costVOList)) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.share_cost_no_empty));
            return false;
        }
        return true;
    }

    /**
     * Sends the current user's id and department id, which are null when no user is cached. Errors
     * are ignored, so the view gets no callback on failure.
     */
    public void getGroupSetHolidayStatus() {
        UserAndOrganizationEntity.UserVO userVO =  getCurrentUserVO();
        String userId = userVO.getUserId();
        String deptId = userVO.getDeptId();
        request(mRetrofitApi.getGroupSetHolidayStatus(getToken(),userId,deptId), new BaseObserver<String>(mILoanView) {
            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                List<String> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)){
                    mILoanView.getGroupSetHolidayStatusSuccess(data.get(0));
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * currentPosition is not sent. It is handed back with the first result so the view can update
     * the row that asked for the count.
     */
    public void getApplyFormCount(String ids, String value, String applyItem,
                                  String code, String applyType, int currentPosition) {
        UserAndOrganizationEntity.UserVO userVO =  getCurrentUserVO();
        String userId = userVO.getUserId();
        request(mRetrofitApi.getApplyFormCount(getToken(),userId,ids,value,applyItem,code,applyType),
                new BaseObserver<String>(mILoanView) {
            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                List<String> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)){
                    mILoanView.getApplyFormCountSuccess(data.get(0),currentPosition);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Passes the first user info entry to the view. An empty result or an error produces no
     * callback.
     */
    public void getExpFormUserInFo(String userId){
        request(mRetrofitApi.getExpFormUserInFo(getToken(),userId), new BaseObserver<ExpFormUserInFoEntity>(mILoanView) {
            @Override
            public void onSuccess(ResultEntity<ExpFormUserInFoEntity> resultEntity) {
                List<ExpFormUserInFoEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)){
                    mILoanView.getExpFormUserInFoSuccess(data.get(0));
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * applyDynamicEntity and item are not sent. They return with the first matching customer so
     * the view can fill that row of that form.
     */
    public void getExpContactByPhone(String phone,ApplyDynamicEntity applyDynamicEntity,DynamicApplyItem item){
        request(mRetrofitApi.getExpContactByPhone(getToken(),phone), new BaseObserver<CustomerEntity>(mILoanView) {
            @Override
            public void onSuccess(ResultEntity<CustomerEntity> resultEntity) {
                List<CustomerEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)){
                    mILoanView.getExpContactByPhoneSuccess(data.get(0),applyDynamicEntity,item);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public String getUserId() {
        return super.getUserId();
    }

    /**
     * Must be called before covertApplyItem builds a 优惠申请单 form, because that conversion copies
     * these values into the fields.
     */
    public void setPreferentialModel(String xprojectCode, String contactName, String productName,
                                     String productPrice,String mProductId,String contactId) {
        mXprojectCode = xprojectCode;
        mContactName = contactName;
        this.productName = productName;
        product_price = productPrice;
        this.mProductId = mProductId;
        this.contactId = contactId;
    }

    public void setClaimCustomerChangeSourceModel(CustomerEntity customerEntity) {
        this.customerEntity = customerEntity;
    }

    /**
     * Fills contactName, contactCode and oldSource from the stored customer, or clears them when
     * it is null. Row 0 is refreshed too. A field that is not found leaves its index at 0, so row
     * 0 is simply refreshed again.
     */
    public void setCustomerValue(ApplyDynamicAdapter adapter) {
        List<DynamicApplyItem> data = adapter.getData();
        int contactNameIndex = 0, contactCodeIndex = 0, oldSourceIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            DynamicApplyItem item = data.get(i);
            if ("contactName".equals(item.getFieldName())) {
                item.setShowData(customerEntity == null ? null : customerEntity.getContactName());
                item.setSubmitData(customerEntity == null ? null : customerEntity.getContactName());
                contactNameIndex = i;
            }
            if ("contactCode".equals(item.getFieldName())) {
                item.setShowData(customerEntity == null ? null : customerEntity.getContactCode());
                item.setSubmitData(customerEntity == null ? null : customerEntity.getContactCode());
                contactCodeIndex = i;
            }
            if ("oldSource".equals(item.getFieldName())) {
                item.setShowData(customerEntity == null ? null : customerEntity.getOldSource());
                item.setSubmitData(customerEntity == null ? null : customerEntity.getOldSource());
                oldSourceIndex = i;
            }
        }
        adapter.notifyItemChanged(0);
        adapter.notifyItemChanged(contactNameIndex);
        adapter.notifyItemChanged(contactCodeIndex);
        adapter.notifyItemChanged(oldSourceIndex);
    }

    /**
     * Uses the customer passed in, not the stored field. A null customer clears the introducer's
     * show and submit data. If no introducer row exists, row 0 is refreshed.
     */
    public void setIntroducerCustomerValue(ApplyDynamicAdapter adapter, CustomerEntity customerEntity) {
        List<DynamicApplyItem> data = adapter.getData();
        int introducerIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            DynamicApplyItem item = data.get(i);
            if ("introducer".equals(item.getFieldName())) {
                if(customerEntity!=null)
                {
                    item.setShowData(customerEntity.getContactName());
                    item.setSubmitData(customerEntity.getContactName());
                }else{
                    item.setShowData(null);
                    item.setSubmitData(null);
                }

                introducerIndex = i;
            }
        }
        adapter.notifyItemChanged(introducerIndex);
    }

    /**
     * Requests the CONTACT_SOURCE code values and hands the list and both entities unchanged to
     * the view's setCodeValue. On failure, the error is only logged.
     */
    public void getCodeValuesSource(ApprovalDetailEntity approvalDetailEntity, ApplyDynamicEntity applyDynamicEntity) {
        request(mRetrofitApi.getCodeValue(getToken(),"CONTACT_SOURCE"), new BaseObserver<List<String>>(mILoanView) {
            @Override
            public void onSuccess(ResultEntity<List<String>> resultEntity) {
                mILoanView.setCodeValue(resultEntity.getData(),approvalDetailEntity,applyDynamicEntity);
            }

            @Override
            public void onError(String message) {
                LogUtils.e(CreateContractPresenter.class, "获取编码值：error:" + message);

            }
        });
    }

    /**
     * Stores the list reference. getDynamicApplyItem reads it when building newSource rows, so it
     * must be set before covertApplyItem or covertEditEntity runs for the 认领客户改来源单 form.
     */
    public void setCodeValue(List<String> data) {
        this.mData = data;

    }
}
