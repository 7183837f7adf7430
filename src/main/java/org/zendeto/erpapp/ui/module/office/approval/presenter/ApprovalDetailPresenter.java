/*
 * Loads one approval form's detail and runs the actions taken on it (withdraw, approve or reject,
 * add a signer, transfer to another approver), passing the first element of each result list to
 * the matching view callback and only logging failures. getDynamicApplyItems turns a loaded detail
 * entity into a flat list of read-only display rows. The order is form fields first, then an
 * optional invoice section, then cost-center rows under a title that carries their total and
 * count, and finally the attachment field. Building the rows also refills the shared
 * Bimp.tempSelectBitmap list with the attachment images, so each call replaces whatever that list
 * held before.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;

import java.util.ArrayList;
import java.util.Iterator;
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

/**
 * 审批详情
 */
public class ApprovalDetailPresenter extends BasePresenter {

    /**
     * View set once in the constructor; every callback in this class reports through it.
     */
    private IApprovalDetailView mIApprovalDetailView;

    public ApprovalDetailPresenter(IApprovalDetailView baseIView) {
        super(baseIView);
        this.mIApprovalDetailView = baseIView;
    }

    /**
     * Only data.get(0) reaches the view; an empty or null result list leaves the view without a
     * setDetail call.
     */
    public void getDetail(String accountId, String accountType, String taskId) {
        request(mRetrofitApi.getApplyAccountDetail(getToken(), accountId, accountType, taskId), new BaseObserver(
                mIApprovalDetailView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ApprovalDetailEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIApprovalDetailView.setDetail(data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalDetailPresenter.class, "获取申请单详情：" + msg);
            }
        });
    }

    /**
     * On success the first list element is cast to String and shown as the withdraw result; an
     * empty list produces no callback.
     */
    public void withdrawApply(String accountId) {
        request(mRetrofitApi.withdrawApply(getToken(), accountId), new BaseObserver(mIApprovalDetailView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIApprovalDetailView.setWithdrawResult((String) data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalDetailPresenter.class, "撤回申请单error：" + msg);
            }
        });
    }

    /**
     * The VO carries the approve or reject decision; the presenter forwards it unchanged and
     * reports the first result string.
     */
    public void approvalAccount(ApprovalAccountVO approvalAccountVO) {
        request(mRetrofitApi.approvalAccount(getToken(), approvalAccountVO), new BaseObserver(
                mIApprovalDetailView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIApprovalDetailView.setSubmitResult((String) data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalDetailPresenter.class, "审批申请单，驳回/同意error：" + msg);
            }
        });
    }

    /**
     * Success ignores the response data and always reports the fixed message "加签成功".
     */
    public void pendTask(String accountId, String taskId) {
        request(mRetrofitApi.pendTask(getToken(), accountId, taskId), new BaseObserver(mIApprovalDetailView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIApprovalDetailView.pendTaskSuccess("加签成功");
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalDetailPresenter.class, "加签：" + msg);
            }
        });
    }

    /**
     * The current user's code is sent next to the target userCode as the one handing the task
     * over. With no logged-in user the method returns before any request, and the view gets no
     * callback.
     */
    public void shiftApprover(String accountId, String taskId, String userCode) {
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (userInfo == null) {
            return;
        }
        String userCode1 = userInfo.getUserCode();
        request(mRetrofitApi.shiftApprover(getToken(), accountId, taskId, userCode1, userCode), new BaseObserver(
                mIApprovalDetailView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIApprovalDetailView.setShiftResult((String) data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ApprovalDetailPresenter.class, "转审error：" + msg);
            }
        });
    }

    /**
     * Every returned row is non-editable. isFeeShareEditable only decides whether the invoice
     * section is added; it does not make anything editable.
     */
    public List<DynamicApplyItem> getDynamicApplyItems(Context context, ApprovalDetailEntity entity,
                                                       boolean isFeeShareEditable) {
        List<DynamicApplyItem> items = new ArrayList<>();
        DynamicApplyItem item;
        DynamicApplyItem appendixItem = null;
        for (ApplyDynamicFormEntity formEntity : entity.getExpVariableVOList()) {
            item = new DynamicApplyItem();
            item.setTitle(formEntity.getVariableTitle());
            item.setType(formEntity.getVariableType());
            // 设置字数限制
            if (!StringUtils.isEmpty(formEntity.getMaxVal())) {
                // The min and max limits are parsed with Integer.parseInt, so a non-numeric value
                // throws NumberFormatException out of this method.
                item.setMaxLength(Integer.parseInt(formEntity.getMaxVal()));
            }
            if (!StringUtils.isEmpty(formEntity.getMinVal())) {
                item.setMinLenth(Integer.parseInt(formEntity.getMinVal()));
            }
            // Only the exact string "Y" marks a field as required; any other value, including
            // null, means optional.
            item.setRequired("Y".equals(formEntity.getIsRequire()));
            item.setEditable(false);
            item.setEditHint(formEntity.getHint());
            item.setFieldName(formEntity.getVariableColumn());
            String showData;
            // Display text precedence: variableName if non-empty, otherwise variableValue when it
            // is a String, otherwise "".
            if (!StringUtils.isEmpty(formEntity.getVariableName())) {
                showData = formEntity.getVariableName();
            } else if (formEntity.getVariableValue() instanceof String) {
                showData = (String) formEntity.getVariableValue();
            } else {
                showData = "";
            }
            // The optional part is appended after a space, so "A" with optional "B" becomes "A B".
            // For multi-level selects this happens before JSON parsing, so the suffix becomes part
            // of the JSON text.
            if (!StringUtils.isEmpty(formEntity.getVariableValueOptional())) {
                showData += " " + formEntity.getVariableValueOptional();
            }
            if ("SECONDSELECT".equals(formEntity.getVariableType()) || "THIRDSELECT".equals(formEntity
                    .getVariableType())) {
                // 多级选择的值以 "/" 连接显示
                LinkedHashTreeMap<String, String> map = new Gson().fromJson(showData, LinkedHashTreeMap.class);
                int i = 0;
                showData = "";
                for (String s : map == null ? new ArrayList<String>() : map.values()) {
                    // The last value gets no trailing "/"; the index is compared with the map size
                    // on each pass.
                    if (i == map.values().size() - 1) {
                        showData += s;
                    } else {
                        showData += s + "/";
                    }
                    i++;
                }
            } else if ("APPENDIX".equals(formEntity.getVariableType())) {
                // 数据回显
                String variableValue = (String) formEntity.getVariableValue();
                if (!ValidationUtil.isEmpty(variableValue)) {
                    // The value is a comma-separated list of image paths. Each path becomes one
                    // ImageItem that is added both to the row and to Bimp.tempSelectBitmap, which
                    // is cleared first so that only this field's images remain.
                    String[] images = variableValue.split(",");
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    Bimp.tempSelectBitmap.clear();
                    for (int i = 0; i < images.length; i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImagePath(images[i]);
                        imageItems.add(imageItem);
                        Bimp.tempSelectBitmap.add(imageItem);
                    }
                    item.setImgs(imageItems);
                }
            }
            // Attachment rows keep the text computed above; their images travel separately through
            // setImgs.
            item.setShowData(showData);
            // SAPPENDIX 类型保存变量值作为提交数据
            if ("SAPPENDIX".equals(formEntity.getVariableType())) {
                // For SAPPENDIX the raw variable value, whatever its type, is kept as submit data
                // beside the display text.
                item.setSubmitData(formEntity.getVariableValue());
            }
            // APPENDIX rows are held back and appended after all other sections. If several
            // APPENDIX fields exist, only the last one is kept.
            if ("APPENDIX".equals(formEntity.getVariableType())) {
                appendixItem = item;
            } else {
                items.add(item);
            }

        }
        // 获取发票
        if (isFeeShareEditable) {
            // The invoice title row is added whenever the section is enabled, even when there are
            // no invoice numbers. It shares group id 12 with the invoice rows below.
            DynamicApplyItem invoiceTitleItem = new DynamicApplyItem();
            invoiceTitleItem.setType("INVOICE_NOS_TITLE");
            invoiceTitleItem.setTitle("发票号");
            invoiceTitleItem.setEditable(false);
            invoiceTitleItem.setGroupId(12L);
            items.add(invoiceTitleItem);
            if (!ValidationUtil.isEmpty(entity.getInvoiceNos())) {
                List<String> invoiceNos = StringUtils.string2List(entity.getInvoiceNos());
                DynamicApplyItem invoiceItem;
                for (String invoiceNo : invoiceNos) {
                    invoiceItem = new DynamicApplyItem();
                    invoiceItem.setType("INVOICE_NOS");
                    invoiceItem.setTitle(context.getString(R.string.invoice_nos));
                    invoiceItem.setShowData(invoiceNo);
                    invoiceItem.setGroupId(12L);
                    invoiceItem.setEditable(false);
                    items.add(invoiceItem);
                }
            }
        }
        // 获取成本中心
        if (!ValidationUtil.isEmpty(entity.getExpFeeList())) {
            // The title row is added before its children so it sits first in the list. Its text
            // and count are filled in after the loop, once the total is known.
            DynamicApplyItem costCenterTitleItem = new DynamicApplyItem();
            costCenterTitleItem.setType("FEE_SHARE_TITLE");
            costCenterTitleItem.setEditable(false);
            costCenterTitleItem.setGroupId(9L);
            items.add(costCenterTitleItem);
            double sum = 0;
            int costCentCount = 0;
            for (ApplyCostVO vo : entity.getExpFeeList()) {
                DynamicApplyItem costCenterItem = new DynamicApplyItem();
                costCenterItem.setEditable(false);
                costCenterItem.setGroupId(9L);
                costCenterItem.setCostVO(vo);
                // For these two apply types each row gets the multi-project layout, and the cost
                // VO inside the entity is itself changed to mark it as fee-shared.
                if ("多项目报销单".equals(entity.getApplyType()) || "多项目付款单".equals(entity.getApplyType())) {
                    costCenterItem.setType("MULTI_PROJECT_FEE_SHARE");
                    costCenterItem.getCostVO().setIsFeeShare("Y");
                } else {
                    costCenterItem.setType("FEE_SHARE");
                }
                // Each feeAmount is parsed as a double. For example, amounts "100.5" and "20" give
                // sum 120.5 and count 2, which the title shows as the total and "(2)".
                sum += Double.parseDouble(vo.getFeeAmount());
                costCentCount++;
                items.add(costCenterItem);
            }
            costCenterTitleItem.setShowData("合计：" + CommonUtil.formatFloatNumber(sum) + "元");
            costCenterTitleItem.setTitle(context.getString(R.string.cost_utility) + " (" + costCentCount + ")");
        }
        // 添加附件
        if (appendixItem != null) {
            items.add(appendixItem);
        }
        return items;
    }
}
