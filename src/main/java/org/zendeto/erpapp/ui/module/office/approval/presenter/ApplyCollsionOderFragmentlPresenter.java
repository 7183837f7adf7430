/*
 * Presenter for the approval-detail screen. Each network method sends one request through the
 * inherited request() with the session token, and on success passes the first element of the
 * result's data list to the matching callback on the IApprovalDetailView given to the constructor;
 * errors are only logged. getDynamicApplyItems turns an ApprovalDetailEntity into read-only
 * display rows in a fixed order: form fields, then invoice rows when isNew, then fee rows with a
 * total, and the attachment row last. It also refills the shared Bimp.tempSelectBitmap list when
 * an attachment field has paths.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFormEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ApplyCostVO;
import org.zendeto.erpapp.backend.vo.ApprovalAccountVO;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.IApprovalDetailView;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApplyCollsionOderFragmentlPresenter extends BasePresenter {

    /**
     * The same view passed to super, kept with its own type so the callbacks can reach setDetail,
     * setSubmitResult and the other detail-screen methods.
     */
    private IApprovalDetailView mIApprovalDetailView;

    public ApplyCollsionOderFragmentlPresenter(IApprovalDetailView view) {
        super(view);
        mIApprovalDetailView = view;
    }

    /**
     * A null or empty data list sends nothing to the view; otherwise only the first element is
     * used, cast to ApprovalDetailEntity.
     */
    public void getDetail(String bussinessId, String processInstanceId, String taskId) {
        request(mRetrofitApi.getApplyAccountDetail(getToken(), bussinessId, processInstanceId, taskId),
                new BaseObserver(mIApprovalDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List entity = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(entity)) {
                            mIApprovalDetailView.setDetail((ApprovalDetailEntity) entity.get(0));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ApplyCollsionOderFragmentlPresenter.class, "获取申请单详情：" + msg);
                    }
                });
    }

    /**
     * The first data element is cast to String for setWithdrawResult; an empty list returns early
     * and the view is not told anything.
     */
    public void withdrawApply(String id) {
        request(mRetrofitApi.withdrawApply(getToken(), id),
                new BaseObserver(mIApprovalDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List entity = resultEntity.getData();
                        if (ValidationUtil.isEmpty(entity)) {
                            return;
                        }

                        mIApprovalDetailView.setWithdrawResult((String) entity.get(0));
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ApplyCollsionOderFragmentlPresenter.class, "撤回申请单error：" + msg);
                    }
                });
    }

    /**
     * The ApprovalAccountVO is sent as given; the first data element, as a String, goes to
     * setSubmitResult.
     */
    public void approvalAccount(ApprovalAccountVO params) {
        request(mRetrofitApi.approvalAccount(getToken(), params),
                new BaseObserver(mIApprovalDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List entity = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(entity)) {
                            mIApprovalDetailView.setSubmitResult((String) entity.get(0));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ApplyCollsionOderFragmentlPresenter.class, "审批申请单，驳回/同意error：" + msg);
                    }
                });
    }

    /**
     * The response data is not read: any success reports the fixed message "加签成功" to the view.
     */
    public void pendTask(String id, String remark) {
        request(mRetrofitApi.pendTask(getToken(), id, remark),
                new BaseObserver(mIApprovalDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        mIApprovalDetailView.pendTaskSuccess("加签成功");
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ApplyCollsionOderFragmentlPresenter.class, "加签：" + msg);
                    }
                });
    }

    /**
     * The current user's code is sent along with the request; with no user in UserManager the
     * method returns before any request and without notifying the view.
     */
    public void shiftApprover(String id,String bussinessName, String remark) {
        UserEntity userEntity = UserManager.instance.getUserInfo();
        if (userEntity == null) {
            return;
        }

        request(mRetrofitApi.shiftApprover(getToken(), id,bussinessName, userEntity.getUserCode(), remark),
                new BaseObserver(mIApprovalDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List entity = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(entity)) {
                            mIApprovalDetailView.setShiftResult((String) entity.get(0));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ApplyCollsionOderFragmentlPresenter.class, "转审error：" + msg);
                    }
                });
    }

    /**
     * Every row built here has editing turned off, so the list only displays the entity and is not
     * used to edit it.
     */
    public List<DynamicApplyItem> getDynamicApplyItems(Context context, ApprovalDetailEntity approvalDetailEntity, boolean isNew) {
        List<DynamicApplyItem> dynamicApplyItems = new ArrayList<>();
        DynamicApplyItem item = null;
        // The form-variable list must not be null, because the for-each loop dereferences it.
        for(ApplyDynamicFormEntity applyDynamicFormEntity : approvalDetailEntity.getExpVariableVOList()) {
            DynamicApplyItem dynamicApplyItem = new DynamicApplyItem();
            dynamicApplyItem.setTitle(applyDynamicFormEntity.getVariableTitle());
            dynamicApplyItem.setType(applyDynamicFormEntity.getVariableType());
            // A non-empty maxVal or minVal must be an integer string, or parseInt throws
            // NumberFormatException; for example "200" gives a length limit of 200.
            if (!StringUtils.isEmpty(applyDynamicFormEntity.getMaxVal())) {
                dynamicApplyItem.setMaxLength(Integer.parseInt(applyDynamicFormEntity.getMaxVal()));
            }
            if (!StringUtils.isEmpty(applyDynamicFormEntity.getMinVal())) {
                dynamicApplyItem.setMinLenth(Integer.parseInt(applyDynamicFormEntity.getMinVal()));
            }
            // Only the exact value "Y" marks a field as required; null or any other text means
            // optional.
            dynamicApplyItem.setRequired("Y".equals(applyDynamicFormEntity.getIsRequire()));
            dynamicApplyItem.setEditable(false);
            dynamicApplyItem.setEditHint(applyDynamicFormEntity.getHint());
            dynamicApplyItem.setFieldName(applyDynamicFormEntity.getVariableColumn());
            // The shown text prefers variableName and falls back to variableValue only when that
            // is a String; other value types leave it empty. A non-empty optional part is added
            // after a space, so "A" and "B" give "A B".
            String temp = "";
            if (!StringUtils.isEmpty(applyDynamicFormEntity.getVariableName())) {
                temp = applyDynamicFormEntity.getVariableName();
            } else if (applyDynamicFormEntity.getVariableValue() instanceof String) {
                temp = (String) applyDynamicFormEntity.getVariableValue();
            }

            if (!StringUtils.isEmpty(applyDynamicFormEntity.getVariableValueOptional())) {
                temp = temp + " " + applyDynamicFormEntity.getVariableValueOptional();
            }

            //专门处理二级、三级联动选择数据
            if ("SECONDSELECT".equals(applyDynamicFormEntity.getVariableType()) || "THIRDSELECT".equals(applyDynamicFormEntity.getVariableType())) {
                int index = 0;
                String result = "";
                Gson gson = new Gson();
                // temp must hold a JSON object or be empty, or Gson throws. LinkedHashTreeMap keeps
                // the JSON key order, so the level values join in order. For example,
                // {"p":"A","c":"B","d":"C"} gives "A/B/C".
                LinkedHashTreeMap<String, String> map = gson.fromJson(temp, LinkedHashTreeMap.class);
                // Values are joined with "/" and none after the last one; a null map, from empty
                // text, gives an empty result.
                for (String item1 : map == null ? new ArrayList<String>() : map.values()) {
                    if (index == map.values().size() - 1) {
                        result += item1;
                    } else {
                        result += item1 + "/";
                    }
                    index++;
                }
                temp = result;
            } else if ("APPENDIX".equals(applyDynamicFormEntity.getVariableType())) {
                // The value is a comma-separated list of paths, so "a.jpg,b.jpg" gives two
                // ImageItems. The shared selection list is cleared first, so it then holds only
                // this field's images.
                String path = (String) applyDynamicFormEntity.getVariableValue();
                if (!ValidationUtil.isEmpty(path)) {
                    String[] paths = path.split(",");
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    Bimp.tempSelectBitmap.clear();
                    for (int i = 0; i < paths.length; i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImagePath(paths[i]);
                        imageItems.add(imageItem);
                        Bimp.tempSelectBitmap.add(imageItem);
                    }
                    dynamicApplyItem.setImgs(imageItems);
                }
            }
            // Every row gets its shown text: the joined string for linked selects, and the plain
            // text built above for all other types, attachments included.
            dynamicApplyItem.setShowData(temp);
            // For this type the raw variable value, of whatever type, is kept as the data to
            // submit, next to the shown text.
            if ("SAPPENDIX".equals(applyDynamicFormEntity.getVariableType())) {
                dynamicApplyItem.setSubmitData(applyDynamicFormEntity.getVariableValue());
            }
            // Attachment rows are held back and added after all other sections; if several
            // attachment fields exist, only the last one is kept.
            if ("APPENDIX".equals(applyDynamicFormEntity.getVariableType())) {
                item = dynamicApplyItem;
            } else {
                dynamicApplyItems.add(dynamicApplyItem);
            }
        }

        //发票信息
        if (isNew) {
            // The invoice title row is added whenever isNew is true, even with no invoice numbers;
            // it and its rows share group 12.
            DynamicApplyItem titleItem = new DynamicApplyItem();
            titleItem.setType("INVOICE_NOS_TITLE");
            titleItem.setTitle("发票号");
            titleItem.setEditable(false);
            titleItem.setGroupId(12L);
            dynamicApplyItems.add(titleItem);

            if (!ValidationUtil.isEmpty(approvalDetailEntity.getInvoiceNos())) {
                // The invoice string is split by StringUtils.string2List, and each number gets its
                // own row.
                List<String> invoiceNos = StringUtils.string2List(approvalDetailEntity.getInvoiceNos());
                for (String invoiceNo : invoiceNos) {
                    DynamicApplyItem invoiceItem = new DynamicApplyItem();
                    invoiceItem.setType("INVOICE_NOS");
                    invoiceItem.setTitle(context.getString(R.string.invoice_nos));
                    invoiceItem.setShowData(invoiceNo);
                    invoiceItem.setGroupId(12L);
                    invoiceItem.setEditable(false);
                    dynamicApplyItems.add(invoiceItem);
                }
            }
        }
        //费用明细
        if (!ValidationUtil.isEmpty(approvalDetailEntity.getExpFeeList())) {
            // The title row is added first so it sits above its rows, but its text is set only
            // after the loop, once the total and the count are known.
            DynamicApplyItem titleItem = new DynamicApplyItem();
            titleItem.setType("FEE_SHARE_TITLE");
            titleItem.setEditable(false);
            titleItem.setGroupId(9L);
            dynamicApplyItems.add(titleItem);
            double totalNum = 0d;
            int expCount = 0;
            for (ApplyCostVO applyCostVO : approvalDetailEntity.getExpFeeList()) {
                DynamicApplyItem item1 = new DynamicApplyItem();
                item1.setEditable(false);
                item1.setGroupId(9L);
                item1.setCostVO(applyCostVO);
                // For the two multi-project apply types the row type changes and the fee-share
                // flag is set to "Y" on the cost object held by the row.
                if ("多项目报销单".equals(approvalDetailEntity.getApplyType()) || "多项目付款单".equals(approvalDetailEntity.getApplyType())) {
                    item1.setType("MULTI_PROJECT_FEE_SHARE");
                    //多项目报销单、付款单都是共享
                    item1.getCostVO().setIsFeeShare("Y");
                } else {
                    item1.setType("FEE_SHARE");
                }
                // Each fee amount must parse as a double or parseDouble throws; for example "12.5"
                // and "7.5" give a total of 20.0 and a count of 2.
                totalNum += Double.parseDouble(applyCostVO.getFeeAmount());
                expCount++;
                dynamicApplyItems.add(item1);
            }
            // The total goes through CommonUtil.formatFloatNumber before "合计：" and "元" are added
            // around it; the count goes into the title in parentheses.
            titleItem.setShowData("合计：" + CommonUtil.formatFloatNumber(totalNum) + "元");
            titleItem.setTitle(context.getString(R.string.cost_utility) + " (" + expCount + ")");
        }
        // The held-back attachment row is added here, after the invoice and fee sections.
        if (item != null) {
            dynamicApplyItems.add(item);
        }
        return dynamicApplyItems;
    }


}
