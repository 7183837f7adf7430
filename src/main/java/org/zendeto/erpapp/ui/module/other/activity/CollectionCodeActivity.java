/*
 * Shows a payment QR code for one order, built from intent extras and the current user's code, and
 * watches the order until it is paid. payResult on CollectionCodePresenter reports back through
 * orderStatusSuccess, which either switches to the success panel or schedules the next check on
 * the handler. The result flag and the handler tie polling to the lifecycle: onStop and onDestroy
 * clear the flag and drop pending checks, and onRestart starts a new check. The code area can be
 * saved to the gallery or shared as a bitmap.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.QrcodeEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.other.presenter.CollectionCodePresenter;
import org.zendeto.erpapp.ui.module.other.view.ICollectionCodeView;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.ShareMaterialDialog;

/**
 * 收款码
 */

public class CollectionCodeActivity extends BaseActivity<CollectionCodePresenter> implements ICollectionCodeView {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.cl_content_layout)
    LinearLayout cl_content_layout;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.cl_fukuan_layout)
    ConstraintLayout cl_fukuan_layout;
    @BindView(R.id.cl_payment_succeeded)
    ConstraintLayout cl_payment_succeeded;
    @BindView(R.id.tv_payment_succeeded)
    TextView tv_payment_succeeded;
    @BindView(R.id.textView17)
    TextView textView17;
    private ShareMaterialDialog mShareMaterialDialog;
    /**
     * Runs the delayed status checks; pending ones are removed when the screen stops or is
     * destroyed.
     */
    private Handler handle = new Handler();
    private String moeny;
    /**
     * Gate for polling: while it is false, a status answer schedules no further check.
     */
    private boolean result = true;
    private String orderId;
    /**
     * Set once the order reaches a final status shown on the success panel.
     */
    private boolean isSuccess = false;

    @Override
    protected CollectionCodePresenter createPresenter() {
        return new CollectionCodePresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_collection_code;
    }

    @Override
    protected void initViews() {
        getIntent().getStringExtra("da6pId");
        moeny = getIntent().getStringExtra("moeny");
        String remarks = getIntent().getStringExtra("ed_remarks");
        String customerName = getIntent().getStringExtra("customer_Name");
        String qrcode = getIntent().getStringExtra("qrcode");
        orderId = getIntent().getStringExtra("orderId");
        String expiredDate = getIntent().getStringExtra("expiredDate");
        UserEntity userInfo = UserManager.instance.getUserInfo();
        userInfo.getUserName();
        String userCode = userInfo.getUserCode();
        if (!TextUtils.isEmpty(customerName)) {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(customerName + "  同学  专属付款码");
        } else {
            tv_name.setVisibility(View.GONE);
        }
        textView13.setText("￥" + moeny);
        textView14.setText("付款码有效期：" + expiredDate);
        if (!TextUtils.isEmpty(remarks)) {
            textView15.setVisibility(View.VISIBLE);
            textView15.setText("备注：" + remarks);
        } else {
            textView15.setVisibility(View.GONE);
        }
        textView6.setText("员工编号：" + userCode);
        // Draws the qrcode extra into imageView2 as a QR image.
        UIUtil.createChineseQRCode(this, imageView2, qrcode, 600);
        imageView.setOnClickListener(v -> {
            if (mShareMaterialDialog == null) {
                mShareMaterialDialog = new ShareMaterialDialog(this);
            }
            // The save button and cl_layout are hidden while cl_content_layout is drawn into a
            // bitmap, so the capture is taken without them, then shown again; the share dialog is
            // created on first use and reused.
            tv_save.setVisibility(View.GONE);
            cl_layout.setVisibility(View.GONE);
            Bitmap viewBitmap = CameraUtil.getCacheBitmapFromView(cl_content_layout);
            tv_save.setVisibility(View.VISIBLE);
            cl_layout.setVisibility(View.VISIBLE);
            mShareMaterialDialog.setShareContent(viewBitmap);
            mShareMaterialDialog.show();
        });
        // isSuccess still holds its initial false when the views are first set up, so the first
        // status check starts here.
        if (!isSuccess) {
            mPresenter.payResult(orderId);
        }
    }

    @OnClick({R.id.tv_save, R.id.iv_back, R.id.cl_layout, R.id.cl_fukuan_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                tv_save.setVisibility(View.GONE);
                cl_layout.setVisibility(View.GONE);
                Bitmap viewBitmap = CameraUtil.getCacheBitmapFromView(cl_content_layout);
                // Saving is skipped when no bitmap could be taken; the hidden views are restored
                // either way.
                if (viewBitmap != null) {
                    CameraUtil.save2MediaStore(this, viewBitmap);
                }

                tv_save.setVisibility(View.VISIBLE);
                cl_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_layout:
                IntentUtil.showIntent(this, MyCollectionActivity.class);
                break;
            case R.id.cl_fukuan_layout:

                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the stopped state starts polling again, since onStop removed any
        // pending check.
        mPresenter.payResult(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-opens the gate so answers arriving while the screen is visible schedule the next
        // check.
        result = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        result = false;
        handle.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the gate and dropping queued checks ends polling while the screen is not
        // visible; an answer already in flight will then not reschedule.
        result = false;
        handle.removeCallbacksAndMessages(null);
    }

    @Override
    public void qrcodeSuccess(QrcodeEntity entity) {

    }

    @Override
    public void orderStatusSuccess(String orderStatus) {
        // Both 已付款 and 转入退款 are final: the payment area is swapped for the success panel with the
        // amount, the first labelled 收款成功 and the second with the status text itself.
        if ("已付款".equals(orderStatus)) {
            cl_fukuan_layout.setVisibility(View.GONE);
            cl_payment_succeeded.setVisibility(View.VISIBLE);
            tv_payment_succeeded.setText("￥" + moeny);
            textView17.setText("收款成功");
            isSuccess = true;
        } else if ("转入退款".equals(orderStatus)) {
            cl_fukuan_layout.setVisibility(View.GONE);
            cl_payment_succeeded.setVisibility(View.VISIBLE);
            tv_payment_succeeded.setText("￥" + moeny);
            textView17.setText(orderStatus);
            isSuccess = true;
        } else {
            // Any other status repeats the check 8000 ms later while the gate is open, so an
            // unpaid order on a visible screen is checked about every 8 s plus request time until
            // it turns final or the screen stops.
            if (result) {// 页面未停止时继续轮询支付结果
                handle.postDelayed(() -> {
                    mPresenter.payResult(orderId);
                }, 8000);
            }
        }
    }
}
