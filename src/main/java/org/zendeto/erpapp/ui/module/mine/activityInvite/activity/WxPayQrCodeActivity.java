/*
 * Shows a postpone payment QR code with its amount and expiry, all taken from the starting intent,
 * and lets the user save the payment area as an image. initViews reads the extras and fills the
 * bound views. The save button snapshots the bound content layout and writes the bitmap to the
 * media store. There is no presenter, and the back icon just finishes the page.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.DateUtils;

// 微信支付二维码页面
public class WxPayQrCodeActivity extends BaseActivity {

    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView14)
    TextView textView14;
    /**
     * Bound to cl_content_layout; this layout is what gets captured when saving.
     */
    @BindView(R.id.cl_content_layout)
    LinearLayout cl_fukuan_layout;
    @BindView(R.id.textView13)
    TextView textView13;

    private String activitySignId;
    private String activityName;
    private String activitySignCode;
    private String expirationDate;
    private String payAmount;
    private String oldPayAmount;
    private String preparationSignCode;


    @Override
    protected void initViews() {
        activitySignId = getIntent().getStringExtra("activitySignId");
        activityName = getIntent().getStringExtra("activityName");
        try {
            URLEncoder.encode(activityName, "UTF-8");
            activitySignCode = getIntent().getStringExtra("activitySignCode");
            //二维码url
            String qrCodeUrl = getIntent().getStringExtra("postponeDiffQRCode");
            expirationDate = getIntent().getStringExtra("expirationDate");
            preparationSignCode = getIntent().getStringExtra("preparationSignCode");
            textView14.setText("付款码有效期：" + expirationDate);
            DateUtils.convertTime2long(expirationDate);
            // payAmount must be present in the intent, since endsWith is called on it directly.
            payAmount = getIntent().getStringExtra("payAmount");
            // Pads a single trailing decimal zero: "12.0" shows as "12.00", while "12.5" and "12"
            // are shown unchanged.
            if (payAmount.endsWith(".0"))
                textView13.setText(payAmount + "0");
            else textView13.setText(payAmount);

            oldPayAmount = getIntent().getStringExtra("oldPayAmount");
            // Loads the QR code image from the postponeDiffQRCode extra into imageView2.
            PICImageLoader.displayImage(this, qrCodeUrl, imageView2);
            View saveBtn = findViewById(R.id.tv_save);
            findViewById(R.id.tv_save).setOnClickListener(v -> {
                // The save button is hidden before the snapshot and shown again only after a
                // non-null bitmap has been saved.
                saveBtn.setVisibility(View.GONE);
                Bitmap bitmap = CameraUtil.getCacheBitmapFromView(cl_fukuan_layout);
                if (bitmap != null) {
                    CameraUtil.save2MediaStore(this, bitmap);
                    saveBtn.setVisibility(View.VISIBLE);
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_wechat_payment_qr_code;
    }

    /**
     * Returns no presenter; all data comes from the intent.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

}
