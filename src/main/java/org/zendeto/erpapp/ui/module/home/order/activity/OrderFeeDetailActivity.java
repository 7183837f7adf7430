/*
 * Shows one order's fee details. initData sends the intent's order id to OrderFeeDetailPresenter,
 * which answers through setOrderDetail; that method fills the header views, keeps the entity and
 * builds a two-tab pager from fragments the presenter makes. The activity listens on EventBus from
 * onStart to onDestroy, so an OrderUpdateEvent can reload the order and switch the toolbar's
 * delete action on or off. Buttons open OrderQrcodeActivity for the plain, ticket or contract QR
 * code; the contract path first asks the presenter whether the protocol is signed.
 * onActivityResult keeps a returned contract QR URL, or decodes a chosen image, uploads it through
 * OSSUtil and posts the resulting paths as an UploadImageEvent.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.OrderDetailEntity;
import org.zendeto.erpapp.backend.eventbus.OrderUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.UploadImageEvent;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.adapter.home.ContactDetailPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderFeeDetailPresenter;
import org.zendeto.erpapp.ui.module.home.order.util.OrderConstant;
import org.zendeto.erpapp.ui.module.home.order.util.OrderUtil;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderFeeDetailView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：订单费用详情
 */
public class OrderFeeDetailActivity extends BaseToolbarActivity<OrderFeeDetailPresenter> implements IOrderFeeDetailView {

    @BindView(R.id.tv_product)
    TextView mTvProduct;
    @BindView(R.id.tv_order_code)
    TextView mTvOrderCode;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.tv_shoule_pay)
    TextView mTvShoulePay;
    @BindView(R.id.tv_paid)
    TextView mTvPaid;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tl_title)
    TabLayout mTlTitle;
    @BindView(R.id.vp_detail)
    ViewPager mVpDetail;
    @BindView(R.id.ib_urcode)
    ImageButton mIbUrcode;
    @BindView(R.id.ib_contract)
    ImageButton ib_contract;
    @BindView(R.id.tv_point_rate)
    TextView mTvPointRate;
    /**
     * Order id from the "order_id" extra. The load, delete, QR and protocol requests all use it,
     * and most of them skip the call when it is null or empty.
     */
    private String mOrderId;
    /**
     * Contact name handed to the QR screens. It comes from the intent, and the loaded order fills
     * it only when the intent gave none.
     */
    private String mContactName;
    private TipDialog mTipDialog;
    /**
     * When true, the pager opens on the second tab instead of the first.
     */
    private boolean mIsIntentAche;
    /**
     * Last order received by setOrderDetail. It stays null until the presenter answers, and the
     * top-container click, setIsSignature and the contract result do nothing while it is null.
     */
    private OrderDetailEntity mOrderDetail;

    @Override
    protected void processOper(View view) {
        super.processOper(view);
        // Pairs the toolbar's right text view with the delete permission id, matching array
        // entries by index.
        ButtonUtil.removePermissionView(view, new View[]{(TextView) view.findViewById(R.id.tv_right_one)},
                new String[]{getString(R.string.order_delete_id)});
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.order));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Back always reports RESULT_OK before finishing, even when nothing on the screen
                // changed.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected OrderFeeDetailPresenter createPresenter() {
        return new OrderFeeDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("order_id");
        mContactName = intent.getStringExtra("contact_name");
        // A missing "is_intent_ache" extra defaults to false, so the fee tab shows first.
        mIsIntentAche = intent.getBooleanExtra("is_intent_ache", false);
    }

    @Override
    protected void initData() {
        super.initData();
        // When the id extra is absent or empty, no request is made and the views stay unfilled.
        if (!StringUtils.isEmpty(mOrderId)) {
            getOrderDetailData();
        }
    }

    /**
     * Shared by the first load and by event-driven reloads. It repeats the empty-id check because
     * updateOrder calls it directly.
     */
    private void getOrderDetailData() {
        if (!StringUtils.isEmpty(mOrderId)) {
            mPresenter.getOrderDetail(mOrderId);
        }
    }

    @Override
    public void setOrderDetail(OrderDetailEntity orderDetail) {
        // Stored before the views are filled, so detail navigation and contract handling see the
        // newest order.
        mOrderDetail = orderDetail;
        mTvProduct.setText(orderDetail.getProductName());
        mTvContactName.setText(orderDetail.getContactName());
        mTvOrderCode.setText(orderDetail.getXprojectCode());
        // Both amounts pass through CommonUtil.formatFloatNumber and get the " 元" suffix.
        mTvShoulePay.setText(CommonUtil.formatFloatNumber(orderDetail.getActualAmount()) + " 元");
        mTvPaid.setText(CommonUtil.formatFloatNumber(orderDetail.getPaidAmount()) + " 元");
        // 优惠
        if (!TextUtils.isEmpty(orderDetail.getDiscountAmount())) {
            tv_discount.setText(orderDetail.getDiscountAmount() + " 元");
        } else {
            tv_discount.setText("0 元");
        }
        mTvStatus.setText(orderDetail.getPayStatus());
        mTvOrderTime.setText(orderDetail.getCreateDate());
        // A point ratio of exactly 0 shows the 暂无 text. Any other value is formatted and given a %
        // suffix.
        if (orderDetail.getPointRadio() == 0) {
            mTvPointRate.setText("积分率：暂无");
        } else {
            mTvPointRate.setText("积分率：" + CommonUtil.formatFloatNumber(orderDetail.getPointRadio()) + "%");
        }
        // 线上订单合同权限
        if ("已交费".equals(orderDetail.getPayStatus()) && ButtonUtil.isHaveButtonOper(getString(R.string.order_online_protocol_id))) {
            ib_contract.setVisibility(View.VISIBLE);
        }
        OrderUtil.setStatusBg(mTvStatus, orderDetail.getPayStatus(), this);
        // An order of type 转介绍 is passed to the fragments as "Y"; any other type is passed as "N".
        String isFromOther = "转介绍".equals(orderDetail.getXprojectType()) ? "Y" : "N";
        // Called on every load, so each reload replaces both tab fragments with ones built from
        // the current order.
        initViewPager(orderDetail.getPayStatus(), orderDetail.getContactName(), orderDetail.getMaxPercent(), isFromOther,orderDetail.getProductId(),orderDetail.getShowPayee(),orderDetail.getContactId(),orderDetail.getXprojectContactId(),orderDetail.getXprojectCode(),orderDetail.getProductName(),orderDetail.getPrice());
        // A name from the intent takes priority; the loaded contact name is used only when none
        // was passed.
        if (StringUtils.isEmpty(mContactName)) {
            mContactName = orderDetail.getContactName();
        }
    }

    private void initViewPager(String orderStatus, String contactName, double maxPercent, String isFromOther,String productId,String showPayee,String contactId,String xprojectContactId,String xprojectCode,String productName,String productPrice) {
        // Fragments come from the presenter in tab order. The adapter pairs them by index with the
        // two titles below, fee first and performance second.
        List<Fragment> fragments = mPresenter.initFragment(mOrderId, orderStatus, contactName, maxPercent, isFromOther,productId,showPayee,contactId,xprojectContactId,xprojectCode,productName,productPrice);
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.fee));
        titleList.add(getString(R.string.achievement_perform));
        ContactDetailPageAdapter adapter = new ContactDetailPageAdapter(getSupportFragmentManager(), fragments, titleList);
        mVpDetail.setAdapter(adapter);
        // Tabs are created from the adapter's titles and stay in sync with page swipes.
        mTlTitle.setupWithViewPager(mVpDetail);
        // 跳入业绩详情，传入的是 true
        if (mIsIntentAche) {
            // Index 1 is the performance tab.
            mVpDetail.setCurrentItem(1);
        }
    }


    @Override
    public void deleteOrderSuccessful() {
        // Presenter callback after a successful delete. It returns RESULT_OK to the caller and
        // closes the screen.
        ToastUtils.showShortCenterToast(this,getString(R.string.delete_order_successful));
        setResult(RESULT_OK);
        finish();
    }

    @Optional
    @OnClick(R.id.cl_top_container)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_top_container) {
            // Clicks do nothing until the order has loaded; the whole entity is then passed to
            // OrderDetailActivity as an extra.
            if (mOrderDetail != null) {
                // 跳入更多详情
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("order_detail_entity", mOrderDetail);
                startActivity(intent);
            }
        }
    }

    /**
     * Runs on the main thread for each posted OrderUpdateEvent. A reload happens only when
     * isUpdateOrder is true, but the right menu is reset on every event. An order without fees
     * gets a Delete text whose click opens confirmation only with the delete permission; an order
     * with fees gets empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrder(OrderUpdateEvent orderUpdateEvent) {
        if (orderUpdateEvent != null) {
            if (orderUpdateEvent.isUpdateOrder()) {
                getOrderDetailData();
            }
            if (!orderUpdateEvent.isHaveFee()) {
                setRightText(getString(R.string.delete), new OnMenuClickListener() {
                    @Override
                    public void onMenuClick() {
                        if(ButtonUtil.isHaveButtonOper(getString(R.string.order_delete_id))) {
                            clickDelete();
                        }
                    }
                });
            } else {
                setRightText("");
            }
        }
    }

    private void clickDelete() {
        // A new dialog is built on each click. Confirming sends the delete to the presenter, and
        // success ends in deleteOrderSuccessful.
        mTipDialog = new TipDialog(this);
        mTipDialog.show();
        mTipDialog.setTipContent(getString(R.string.sure_to_delete_order));
        mTipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {
            @Override
            public void onDialogSureClick() {
                if (!StringUtils.isEmpty(mOrderId)) {
                    mPresenter.deleteOrder(mOrderId);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again after a stop. Unregistering
        // waits until onDestroy, so events still arrive while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.ib_urcode)
    public void onViewClicked() {
        // Opens the plain order QR with only the order id and contact name, and no qrcode_type
        // extra.
        if (!StringUtils.isEmpty(mOrderId)) {
            String[] keys = {"order_id", "contact_name"};
            String[] values = {mOrderId, mContactName};
            IntentUtil.showIntent(this, OrderQrcodeActivity.class, keys, values);
        }
    }

    /**
     * Opens the same QR screen with the ticket type.
     */
    @OnClick(R.id.ib_ticket_code)
    public void onTicketCode() {
        if (!StringUtils.isEmpty(mOrderId)) {
            Intent intent = new Intent(this, OrderQrcodeActivity.class);
            intent.putExtra("order_id", mOrderId);
            intent.putExtra("contact_name", mContactName);
            intent.putExtra("qrcode_type", OrderConstant.QRCODE_TYPE_TICKET);
            startActivity(intent);
        }
    }

    @OnClick({R.id.ib_contract})
    public void onContractClicked() {
        // The presenter's answer comes back through setIsSignature.
        mPresenter.getProtocolDetail(mOrderId);
    }

    @Override
    public void setIsSignature(boolean isSignature) {
        // A signed protocol only shows a toast. Otherwise the contract QR screen opens with the
        // stored URL and both protocol mobiles, started for a result so onActivityResult can keep
        // the URL it returns.
        if (isSignature) {
            ToastUtils.showShortCenterToast(this, "协议已签署");
            return;
        }
        if (mOrderDetail != null) {
            Intent intent = new Intent(this, OrderQrcodeActivity.class);
            intent.putExtra("order_id", mOrderId);
            intent.putExtra("contact_name", mContactName);
            intent.putExtra("qrcode_type", OrderConstant.QRCODE_TYPE_CONTRACT);
            intent.putExtra("qrcode_url", mOrderDetail.getProtocolQrCodeUrl());
            intent.putExtra("protocol_mobile_1", mOrderDetail.getProtocolMobile1());
            intent.putExtra("protocol_mobile_2", mOrderDetail.getProtocolMobile2());
            startActivityForResult(intent, PageCodeConstant.GENERATE_PROTOCOL);
        }
    }

    /**
     * 上传图片
     *
     * @param bitmap 图片
     */
    private void uploadImg(Bitmap bitmap) {
        // The single bitmap is wrapped in a list for OSSUtil; the size check in the callback
        // compares against this list.
        final List<Bitmap> imgList = new ArrayList<>();
        imgList.add(bitmap);
        OSSUtil.uploadImgs(this, imgList, new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> succssList, List<String> errorList) {
                // Any failed upload shows the failure toast and posts nothing.
                if (!ValidationUtil.isEmpty(errorList)) {
                    ToastUtils.showShortCenterToast(OrderFeeDetailActivity.this, getString(R.string.image_upload_failed));
                    return;
                }

                // The event is posted only when every image came back with a path, here exactly
                // one.
                if (succssList != null && imgList.size() == succssList.size()) {
                    int imgPathCount = succssList.size();
                    LogUtils.e(OrderFeeDetailActivity.class, "succssList:" + imgPathCount);
                    EventBus.getDefault().post(new UploadImageEvent(succssList));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PageCodeConstant.GENERATE_PROTOCOL) {
                if (mOrderDetail != null) {
                    // Keeps the returned QR URL, so the next contract click passes the new URL
                    // instead of the one from the load.
                    mOrderDetail.setProtocolQrCodeUrl(data.getStringExtra("qrcode_url"));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used; its compressed path is decoded into a
                // bitmap for upload.
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                if (!ValidationUtil.isEmpty(mediaList)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mediaList.get(0).getCompressPath());
                    uploadImg(bitmap);
                }
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_order_fee_detail;
    }
}
