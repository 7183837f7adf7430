/*
 * Lists the fees of one order page by page and handles deleting, claiming and entering fees for
 * it. Adding starts from an action sheet whose items depend on button permissions and on the order
 * status. Every chosen item is first checked through the presenter's existProjectDiscount call,
 * and the "flag:message" answer in the existProjectDiscount callback decides what happens next.
 * Claiming goes through a commission check, RelevanceFeeActivity and then relevanceFee. Manual
 * entry opens CreateFeeActivity directly. The bill-recognition items open the camera, then wait
 * for an EventBus upload event, run OCR on the uploaded image and open CreateFeeActivity
 * pre-filled. mCurrentOCRType and mBillUrl carry state across these asynchronous steps, and
 * changes are announced to the rest of the screen with OrderUpdateEvent.
 */
package org.zendeto.erpapp.ui.module.home.order.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.backend.entity.home.FeeEntity;
import org.zendeto.erpapp.backend.entity.home.OCREntity;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.eventbus.OrderUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.UploadImageEvent;
import org.zendeto.erpapp.ui.adapter.home.FeeAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.home.order.activity.CreateFeeActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.RelevanceFeeActivity;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderFeeListPresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderFeeListView;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCreateActivity;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.OCRUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFeeListFragment extends BaseRecycleViewFragment<OrderFeeListPresenter> implements IOrderFeeListView {

    private FeeAdapter mFeeAdapter;

    private String mOrderId;
    private String orderStatus;
    private String mContactName;

    private String mContactId;

    private String mContactPhone;

    private String mProductId;

    private String mShowPayee;

    private String mXprojectContactId;

    private String mXprojectCode;

    private String productName;

    private String product_price;

    protected void processOper(View view) {
        super.processOper(view);
        // Removes the add button from the view when the user lacks the add-fee button permission.
        ButtonUtil.removePermissionView(view, new View[]{mIvAdd}, new String[]{getString(R.string.order_fee_add_id)});
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mFeeAdapter = new FeeAdapter(this, null, R.layout.item_fee);

        // A long press deletes a fee only when the user holds the delete permission and the fee
        // has a non-empty id; otherwise it does nothing.
        mFeeAdapter.setOnLongClickFeeListener(feeEntity -> {
            if (ButtonUtil.isHaveButtonOper(getString(R.string.order_fee_delete_id))) {
                if (null != feeEntity && !ValidationUtil.isEmpty(feeEntity.getFeeId())) {
                    mPresenter.deleteFee(feeEntity.getFeeId());
                }
            }
        });

        return mFeeAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The bundle must be non-null here; each missing key simply leaves its field null.
        Bundle bundle = getArguments();
        mOrderId = bundle.getString("order_id");
        orderStatus = bundle.getString("order_status");
        mContactName = bundle.getString("contact_name");
        mContactId = bundle.getString("contact_id");
        mContactPhone = bundle.getString("contact_phone");
        mProductId = bundle.getString("PRODUCT_ID");
        mShowPayee = bundle.getString("isShowPayee");
        mXprojectContactId = bundle.getString("xprojectContactId");
        mXprojectCode = bundle.getString("xprojectCode");
        productName = bundle.getString("productName");
        product_price = bundle.getString("product_price");
        mFeeAdapter.setContactName(mContactName);
        if (!StringUtils.isEmpty(mOrderId)) {
            mFeeAdapter.setFeeTypeAndId("产品课程", mOrderId);
        }

        // The three listed statuses always hide the add button; any other status, including null,
        // goes on to the permission check.
        if (!"已交费".equals(orderStatus) && !"关闭记录".equals(orderStatus) && !"退费中".equals(orderStatus)) {
            boolean isHaveManualPermission = ButtonUtil
                    .isHaveButtonOper(getString(R.string.order_fee_agg_charge_manual_id));
            boolean isHaveCliamPermission = ButtonUtil
                    .isHaveButtonOper(getString(R.string.order_fee_agg_charge_claim_id));
            // Either permission is enough to show the button; the dialog then offers only the
            // items each permission allows.
            if (isHaveManualPermission || isHaveCliamPermission) {
                setAddVisible(View.VISIBLE);
                setAddClickListener(view -> showAddDialog(isHaveManualPermission, isHaveCliamPermission));
            } else {
                setAddVisible(View.GONE);
            }
        } else {
            setAddVisible(View.GONE);
        }
    }

    private void showAddDialog(boolean isHaveManualPermission, boolean isHaveCliamPermission) {
        // Every item passes its own label to the presenter, so these labels must match the case
        // strings in existProjectDiscount exactly.
        ActionSheetDialog.OnSheetItemClickListener listener = (which, item) -> {
            mPresenter.existProjectDiscount(mOrderId, item);
        };

        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext).builder().setTitle("选择录入方式")
                .setCancelable(true);
        if (isHaveManualPermission) {
            actionSheetDialog.addSheetItem("手动录入", 0, listener);
        }
        if (isHaveCliamPermission) {
            actionSheetDialog.addSheetItem("认领费用", 0, listener);
            // The discount request is left out when the order is already at the confirm-payment
            // status.
            if (!"确认交费".equals(orderStatus)) {
                actionSheetDialog.addSheetItem("申请优惠", 0, listener);
            }
        }
        if (isHaveManualPermission) {
            actionSheetDialog.addSheetItem("微信账单识别", 0, listener);
            actionSheetDialog.addSheetItem("支付宝账单识别", 0, listener);
            actionSheetDialog.addSheetItem("POS小票识别", 0, listener);
            actionSheetDialog.addSheetItem("银行回执识别", 0, listener);
        }
        actionSheetDialog.show();

    }

    //打开相机
    private void openCamera(int currentOPCRType) {
        // The type is stored before the asynchronous permission, camera and upload steps, because
        // ocrSuccessful reads it only at the end of that chain.
        mCurrentOCRType = currentOPCRType;
        PermissionUtils.requestPermissions(mContext, 1000,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA},
                new PermissionUtils.OnPermissionListener() {

                    @Override
                    public void onPermissionGranted() {
                        // Runs only after all three permissions are granted; a denial shows a
                        // toast instead.
                        CameraUtil.openDialogNoCut(getActivity(), Bimp.tempSelectBitmap.size(), 1);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        ToastUtils.showLongCenterToast(mContext,
                                mContext.getResources().getString(R.string.tip_deny_camera_permission));
                    }

                });
    }

    /**
     * URL of the most recently uploaded bill image, forwarded to CreateFeeActivity; manual entry
     * clears it so an earlier image is not attached.
     */
    private String mBillUrl;

    /**
     * 图片上传成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnImageUploadSuccess(UploadImageEvent uploadImageEvent) {
        // An empty upload result is ignored, so no OCR request and no form follow.
        if (ValidationUtil.isEmpty(uploadImageEvent.getImageUrlList())) {
            return;
        }
        // Only the first uploaded image is used for recognition.
        mBillUrl = uploadImageEvent.getImageUrlList().get(0);
        mPresenter.getJsonByImageUrl(mBillUrl);
    }

    @Override
    public void ocrSuccessful(String ocrJson) {
        // The form always opens, even when the OCR JSON is empty, has no text detections or the
        // type matches no branch; in those cases its fields stay blank.
        FeeDetailEntity feeDetailEntity = new FeeDetailEntity();
        if (!StringUtils.isEmpty(ocrJson)) {

            // Malformed JSON makes Gson throw here instead of falling back to a blank form.
            OCREntity ocrEntity = new Gson().fromJson(ocrJson, OCREntity.class);
            if (!ValidationUtil.isEmpty(ocrEntity.getTextDetections())) {

                // WeChat and Alipay bills share one parser, which receives the type to tell them
                // apart.
                if (mCurrentOCRType == OCR_TYPE_WECHAT || mCurrentOCRType == OCR_TYPE_ALIPAY) {
                    OCRUtil.ocrWechatOrAlipay(mCurrentOCRType, feeDetailEntity, ocrEntity);
                } else if (mCurrentOCRType == OCR_TYPE_POS) {
                    OCRUtil.ocrPOS(feeDetailEntity, ocrEntity);
                } else if (mCurrentOCRType == OCR_TYPE_BANK) {
                    OCRUtil.ocrBank(feeDetailEntity, ocrEntity);
                }
            }
        }
        showCreateActivity(feeDetailEntity);
    }

    //显示手动录入界面
    private void showCreateActivity(FeeDetailEntity createData) {
        Intent intent = new Intent(getActivity(), CreateFeeActivity.class);
        intent.putExtra("contact_name", mContactName);
        intent.putExtra("FEE_CREATE_OR_EDIT", "fee_create");
        // Manual entry passes null here, so the pre-filled extra is left out.
        if (createData != null) {
            intent.putExtra("fee_create_qcr_data", createData);
        }
        intent.putExtra("fee_type", "产品课程");
        intent.putExtra("fee_type_id", mOrderId);
        intent.putExtra("PRODUCT_ID", mProductId);
        intent.putExtra("isShowPayee", mShowPayee);
        if (StringUtils.isNotEmpty(mBillUrl)) {
            intent.putExtra("orderBillUrl", mBillUrl);
        }
        intent.putExtra("is_order_intent_introduct", getArguments().getString("is_order_intent_introduct"));
        // FEE_CREATE routes the result to the create branch of onActivityResult.
        startActivityForResult(intent, PageCodeConstant.FEE_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents double registration on repeated onStart calls; since unregistering
        // happens only in onDestroy, events are still received while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void getDataList() {
        if (!StringUtils.isEmpty(mOrderId)) {
            // Requests the page held by the base fragment, so callers reset it to 1 before a full
            // reload.
            mPresenter.getFeeList(mOrderId, "产品课程", getCurrentPage());
        }
    }

    @Override
    protected OrderFeeListPresenter createPresenter() {
        return new OrderFeeListPresenter(this);
    }

    @Override
    public void deleteFeeSuccessful() {
        // Goes back to the first page, reloads the fees and announces the order change.
        setCurrentPage(1);
        getDataList(); // 重新获取费用列表
        updateOrder(); // 刷新订单状态
        // Sets the host activity's result to OK, so the screen that opened it gets RESULT_OK on
        // return.
        getActivity().setResult(Activity.RESULT_OK);

    }

    @Override
    public void loadData(List<FeeEntity> listData) {

        OrderUpdateEvent event = new OrderUpdateEvent();
        // Tells subscribers whether the order currently has any fees each time this method runs;
        // an empty or missing list counts as no fees.
        event.setHaveFee(!ValidationUtil.isEmpty(listData));
        EventBus.getDefault().post(event);

        mFeeAdapter.setData(listData);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<FeeEntity> listData) {
        mFeeAdapter.addData(listData);
        finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // A created fee also updates the order and sets the activity result, then falls
                // through into the edit branch so the list reloads from page 1 as well.
                case PageCodeConstant.FEE_CREATE:
                    updateOrder(); // 刷新订单状态
                    getActivity().setResult(Activity.RESULT_OK);
                    // fall through
                case PageCodeConstant.FEE_EDIT: // 保存、交费时，刷新费用列表
                    setCurrentPage(1);
                    getDataList(); // 重新获取费用列表
                    break;
                case PageCodeConstant.SELECT_RELEVANCE_FEE:
                    // A missing extra, or one of another type, fails the instanceof check and is
                    // skipped.
                    Serializable serializableExtra = data.getSerializableExtra("relevanceFeeEntity");

                    if (serializableExtra instanceof RelevanceFeeEntity) {
                        RelevanceFeeEntity relevanceFeeEntity = (RelevanceFeeEntity) serializableExtra;
                        String relevanceFeeInputAmount = data.getStringExtra("relevanceFeeInputAmount");
                        String payee = data.getStringExtra("payee");
                        // The amount and payee strings are forwarded exactly as returned, with no
                        // checks here; the list reloads in relevanceFeeSuccess.
                        mPresenter.relevanceFee(mOrderId, mContactId, relevanceFeeEntity.getFeeId(),
                                relevanceFeeInputAmount, mXprojectCode, relevanceFeeEntity.getEntityType(), payee);
                    }
                    break;

            }
        }
    }

    /**
     * Posts an event carrying only the update-order flag, separate from the have-fee event posted
     * by loadData.
     */
    private void updateOrder() {
        OrderUpdateEvent event = new OrderUpdateEvent();
        event.setUpdateOrder(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void relevanceFeeSuccess() {
        setCurrentPage(1);
        getDataList(); // 重新获取费用列表
    }

    @Override
    public void hasAllocationCommission(String isHasFee) {
        // Only "Y" opens the fee picker; any other value, including null, shows the
        // missing-commission toast.
        if ("Y".equals(isHasFee)) {
            Intent intent = new Intent(mContext, RelevanceFeeActivity.class);
            intent.putExtra("contact_id", mContactId);
            intent.putExtra("contact_phone", mContactPhone);
            startActivityForResult(intent, PageCodeConstant.SELECT_RELEVANCE_FEE);

        } else {
            ToastUtils.showShortCenterToast(getActivity(), "该笔订单未配置提成，请配置后再认领费用");
        }
    }

    @Override
    public void existProjectDiscount(String s, String item) {
        // The expected answer looks like "Y:..." or "N:some text"; empty input or input without a
        // colon is ignored silently.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (!s.contains(":")) {
            return;
        }
        // For example, "N:some text" splits into ["N", "some text"] and shows "some text" as a
        // toast, while any answer whose first part is "Y" dispatches on the chosen item.
        String[] split = s.split(":");
        if ("Y".equals(split[0])) {
            switch (item) {
                case "认领费用":
                    mPresenter.hasAllocationCommission(mOrderId);
                    break;
                case "手动录入":
                    // Clears any bill URL left over from an earlier OCR upload.
                    mBillUrl = null;
                    showCreateActivity(null);
                    break;
                case "申请优惠":
                    Intent intent = new Intent(mContext, ApplyCreateActivity.class);
                    intent.putExtra("apply_type", "优惠申请单");
                    intent.putExtra("order_code", mXprojectCode);
                    intent.putExtra("contact_name", mContactName);
                    intent.putExtra("contact_id", mContactId);
                    intent.putExtra("productName", productName);
                    intent.putExtra("product_price", product_price);
                    intent.putExtra("PRODUCT_ID", mProductId);
                    startActivity(intent);
                    break;
                case "微信账单识别":
                    openCamera(OCR_TYPE_WECHAT);
                    break;
                case "支付宝账单识别":
                    openCamera(OCR_TYPE_ALIPAY);
                    break;
                case "POS小票识别":
                    openCamera(OCR_TYPE_POS);
                    break;
                case "银行回执识别":
                    openCamera(OCR_TYPE_BANK);
                    break;
                default:
                    break;
            }

        } else {
            String msg = split[1];
            ToastUtils.showShortCenterToast(mContext, msg);
        }
    }

    /**
     * Recognition type codes; openCamera stores one in mCurrentOCRType and ocrSuccessful chooses
     * the parser by it.
     */
    public final static int OCR_TYPE_WECHAT = 1;
    public final static int OCR_TYPE_ALIPAY = 2;
    public final static int OCR_TYPE_POS = 3;
    public final static int OCR_TYPE_BANK = 4;
    /**
     * Starts at 0, which matches no type, so OCR results that arrive before any camera choice
     * produce a blank form.
     */
    private int mCurrentOCRType;
}
