/*
 * Shows a payment QR code for an amount and a customer, then polls for payment until it succeeds.
 * initViews reads the amount, remarks and customer number from the intent and asks the presenter
 * for the code. qrcodeSuccess fills the labels, draws the code, stores the order id and starts the
 * first status query. orderStatusSuccess either switches to the success panel or schedules the
 * next query 8000 ms later, but only while the result flag is set. The screen can be saved or
 * shared as a bitmap of the content layout, taken with the save button and the link layout hidden.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.content.Intent;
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
import org.zendeto.erpapp.backend.entity.fee.ErpQrcodeEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.ErpCollectionCodePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.IErpCollectionCodeView;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.widget.ShareMaterialDialog;

public class ErpCollectionCodeActivity extends BaseActivity<ErpCollectionCodePresenter> implements IErpCollectionCodeView {

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;

    /**
     * Polling runs here, and onDestroy removes every pending callback.
     */
    private Handler handle = new Handler();

    /**
     * Set in onResume and cleared in onStop and onDestroy, so polls are only re-posted while the
     * screen is in the foreground.
     */
    private boolean result = true;

    @BindView(R.id.cl_fukuan_layout)
    ConstraintLayout cl_fukuan_layout;

    @BindView(R.id.cl_content_layout)
    LinearLayout cl_content_layout;

    @BindView(R.id.cl_payment_succeeded)
    ConstraintLayout cl_payment_succeeded;

    @BindView(R.id.tv_payment_succeeded)
    TextView tv_payment_succeeded;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;

    /**
     * Set once a payment status of 1 arrives, so a later QR result does not start polling again.
     */
    private boolean isSuccess = false;

    /**
     * Null until the QR code arrives, so onRestart does not poll before then.
     */
    private String orderId;

    private String moeny;

    private String ed_remarks;

    private ShareMaterialDialog mShareMaterialDialog;

    private String customerName;

    @Override
    protected ErpCollectionCodePresenter createPresenter() {
        return new ErpCollectionCodePresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_erp_collection_code;
    }

    @Override
    protected void initViews() {
        // The extra keys are read exactly as spelled here.
        moeny = getIntent().getStringExtra("moeny");
        ed_remarks = getIntent().getStringExtra("ed_remarks");
        String customerNo = getIntent().getStringExtra("customerNo");
        customerName = getIntent().getStringExtra("customerName");

        // The share dialog is created on first use and reused after that. The snapshot is taken
        // while the save button and the link layout are hidden, so neither appears in the shared
        // image.
        imageView.setOnClickListener(view -> {
            if (mShareMaterialDialog == null) {
                mShareMaterialDialog = new ShareMaterialDialog(this);
            }
            tv_save.setVisibility(View.GONE);
            cl_layout.setVisibility(View.GONE);

            Bitmap cacheBitmapFromView = CameraUtil.getCacheBitmapFromView(cl_content_layout);
            tv_save.setVisibility(View.VISIBLE);
            cl_layout.setVisibility(View.VISIBLE);

            mShareMaterialDialog.setShareContent(cacheBitmapFromView);
            mShareMaterialDialog.show();
        });

        // The amount and remarks are sent as they came from the intent.
        mPresenter.qrCode(moeny, ed_remarks, customerNo);
    }

    @OnClick({R.id.tv_save, R.id.cl_layout, R.id.iv_back, R.id.imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The link layout opens MyErpCollectionActivity on top of this screen.
            case R.id.cl_layout:
                startActivity(new Intent(this, MyErpCollectionActivity.class));
                break;
            case R.id.tv_save:   //保存图片
                tv_save.setVisibility(View.GONE);
                cl_layout.setVisibility(View.GONE);
                // The views are hidden and restored within the same click, so the hidden state is
                // never drawn on screen.
                Bitmap cacheBitmapFromView = CameraUtil.getCacheBitmapFromView(cl_content_layout);

                // Nothing is saved when no bitmap can be taken.
                if (cacheBitmapFromView != null) {
                    CameraUtil.save2MediaStore(this, cacheBitmapFromView);
                }

                tv_save.setVisibility(View.VISIBLE);
                cl_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen starts a new query, because onStop had stopped the re-posting.
        if (orderId != null) {
            mPresenter.payResult(orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms polling for the next non-success status.
        result = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        result = false;
        // Passing null removes every pending poll, so no query fires after destroy.
        handle.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        result = false;
    }

    @Override
    public void orderStatusSuccess(Integer payStatus) {
        // Status 1 swaps the payment panel for the success panel and shows the amount from the
        // intent.
        if (payStatus == 1) {
            cl_fukuan_layout.setVisibility(View.GONE);
            cl_payment_succeeded.setVisibility(View.VISIBLE);
            tv_payment_succeeded.setText("￥" + moeny);
            textView17.setText("收款成功");

            isSuccess = true;
        } else {
            // For any other status the same order is queried again 8000 ms later, for example at 8
            // s, 16 s and so on, until status 1 arrives or onStop clears the flag.
            if (result) {
                //8000毫秒后循环调用
                handle.postDelayed(() -> mPresenter.payResult(orderId), 8000);
            }
        }
    }

    @Override
    public void qrcodeSuccess(ErpQrcodeEntity erpQrcodeEntity) {
        // The name line is hidden when the contact name is empty or null.
        if (!TextUtils.isEmpty(erpQrcodeEntity.getContactName())) {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(erpQrcodeEntity.getContactName() + "  同学  专属付款码");
        } else {
            tv_name.setVisibility(View.GONE);
        }

        textView13.setText("￥" + moeny);

        textView14.setText("付款码有效期：" + erpQrcodeEntity.getExpiredDate());

        if (!TextUtils.isEmpty(ed_remarks)) {
            textView15.setVisibility(View.VISIBLE);
            textView15.setText("备注：" + ed_remarks);
        } else {
            textView15.setVisibility(View.GONE);
        }

        textView6.setText("员工编号：" + erpQrcodeEntity.getUserCode());

        // The QR payload is drawn into imageView2 with a size argument of 600.
        UIUtil.createChineseQRCode(this, imageView2, erpQrcodeEntity.getQrcode(), 600);

        // The order id is stored before polling begins so that onRestart and the re-posted polls
        // can use it.
        orderId = erpQrcodeEntity.getOrderId();
        if (!isSuccess) {
            mPresenter.payResult(orderId);
        }
    }
}
