/*
 * Displays one QR code for an order and picks its kind from the "qrcode_type" extra, with the
 * title taken from "contact_name" and today's date underneath. A contract code reuses a
 * "qrcode_url" extra when one is present; every other case asks the presenter. The presenter calls
 * back setQrcode to load a ready image from a URL, or createQrcode and setContractQrcode to draw
 * the code on the device from text at size 600. setContractQrcode also returns the URL as the
 * result, so the caller can pass it in next time and skip the request.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderQrcodePresenter;
import org.zendeto.erpapp.ui.module.home.order.util.OrderConstant;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderQrcodeView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UIUtil;

/**
 * 订单二维码
 */
public class OrderQrcodeActivity extends BaseActivity<OrderQrcodePresenter> implements IOrderQrcodeView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    /**
     * Stays as the layout sets it unless a contract code comes with at least one phone number;
     * then it shows who must scan.
     */
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;

    @Override
    protected OrderQrcodePresenter createPresenter() {
        return new OrderQrcodePresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("order_id");
        String title = intent.getStringExtra("contact_name");
        // A missing or unrecognised type falls through to the last branch and shows the fee code.
        int type = intent.getIntExtra("qrcode_type", OrderConstant.QRCODE_TYPE_FEE);
        if (OrderConstant.QRCODE_TYPE_CONTRACT == type) {
            // 合同二维码
            String qrcodeUrl = intent.getStringExtra("qrcode_url");
            String mobile1 = intent.getStringExtra("protocol_mobile_1");
            String mobile2 = intent.getStringExtra("protocol_mobile_2");
            // A URL already passed in is drawn straight away with no request, and in that case no
            // result is set.
            if (StringUtils.isNotEmpty(qrcodeUrl)) {
                createQrcode(qrcodeUrl, mobile1, mobile2);
            } else {
                mPresenter.getContractQrcode(orderId);
            }
            mTvTitle.setText(title + "合同二维码");
        } else if (OrderConstant.QRCODE_TYPE_REGISTRATION == type) {
            // 报名表二维码
            String registrationFromId = intent.getStringExtra("registrationFromId");
            mPresenter.getRegistrationQrcode(registrationFromId);
            mTvTitle.setText(title + "报名表二维码");
        } else if (OrderConstant.QRCODE_TYPE_TICKET == type) {
            // 开票二维码
            mPresenter.getTicketQrcode(orderId);
            mTvTitle.setText(title + "开票二维码");
        } else if (OrderConstant.QRCODE_TYPE_ACTIVITY == type) {
            // 活动二维码
            mPresenter.getActivityQrcode(orderId);
            // The activity code shows the contact name alone, without a suffix.
            mTvTitle.setText(title);
        } else {
            mPresenter.getQrcode(orderId);
            mTvTitle.setText(title + "交费二维码");
        }
        mTvDate.setText(DateUtils.getCurrentDay());
    }

    @Override
    public void showLoading(int type) {
        // Posts to the UI thread before calling the base version, so this can be called from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OrderQrcodeActivity.super.showLoading(type);
            }
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_order_qrcode;
    }

    @OnClick(R.id.tv_back)
    public void onBackClick() {
        finish();
    }

    private void createQrcode(final String url, String mobile1, String mobile2) {
        // With both numbers, the tip reads 请用 + masked number 1 + 或 + masked number 2, then a line
        // break and the scan-to-sign line; with neither number, the tip view is left untouched.
        if (StringUtils.isNotEmpty(mobile1) || StringUtils.isNotEmpty(mobile2)) {
            tv_bottom_tip.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("请用");
            if (StringUtils.isNotEmpty(mobile1)) {
                stringBuilder.append(StringUtils.maskPhone(mobile1));
            }
            if (StringUtils.isNotEmpty(mobile2)) {
                stringBuilder.append("或" + StringUtils.maskPhone(mobile2));
            }
            stringBuilder.append("\n登录博商app扫码签署");
            tv_bottom_tip.setText(stringBuilder.toString());
        }
        // Draws the QR bitmap into mIvQrcode from the URL text, at size 600.
        UIUtil.createChineseQRCode(OrderQrcodeActivity.this, mIvQrcode, url, 600);
    }

    @Override
    public void setQrcode(final String url) {
        // Loads a ready-made QR image from the server URL; nothing is drawn on the device.
        PICImageLoader.DisplayNoPlaceHolder(this, url, mIvQrcode);
    }

    @Override
    public void setContractQrcode(final String url, String mobile1, String mobile2) {
        createQrcode(url, mobile1, mobile2);
        Intent data = new Intent();
        data.putExtra("qrcode_url", url);
        // RESULT_OK with "qrcode_url" lets the caller store the contract URL and pass it back in
        // the same extra.
        setResult(RESULT_OK, data);
        ToastUtils.showShortCenterToast(OrderQrcodeActivity.this, "成功生成协议");
    }

    @Override
    public void createQrcode(String url) {
        UIUtil.createChineseQRCode(OrderQrcodeActivity.this, mIvQrcode, url, 600);
    }
}
