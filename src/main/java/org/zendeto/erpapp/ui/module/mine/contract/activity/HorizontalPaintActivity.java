/*
 * Full-screen signature pad. It reads the canvas size, crop flag, output format, background colour
 * and an optional background image from the launching intent, then sizes the PaintView to match.
 * The user can draw, switch between finger drawing and dragging, and clear the canvas. On submit,
 * the drawing is rendered and saved on a worker thread, and mHandler brings the outcome back to
 * the main thread. There it either returns the saved file path as the "path" extra with RESULT_OK,
 * or shows a failure toast. Leaving with strokes on the canvas asks for confirmation, and any exit
 * other than saving sets RESULT_CANCELED.
 */
package org.zendeto.erpapp.ui.module.mine.contract.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.king.signature.config.PenConfig;
import android.king.signature.util.BitmapUtil;
import android.king.signature.view.PaintSettingWindow;
import android.king.signature.view.PaintView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.StatusBarCompat;

/**
 * @Description: 横屏签名画板
 * 满屏、缩放和拖拽
 */
public class HorizontalPaintActivity extends AppCompatActivity implements View.OnClickListener, PaintView.StepCallback {

    /**
     * Message codes that the save thread posts to mHandler.
     */
    private static final int MSG_SAVE_SUCCESS = 1;
    private static final int MSG_SAVE_FAILED = 2;

    private PaintView mPaintView;
    private ProgressDialog mSaveProgressDlg;
    private Button mClearView;
    /**
     * The canvas size in pixels passed to PaintView.init. It is either a fraction of the screen or
     * an absolute size from the extras or the background image.
     */
    private float mWidth, mHeight;
    private boolean isCrop;
    private String format;
    /**
     * Zero means no background fill. A JPG save with no colour changes it to white.
     */
    private int bgColor;
    private ImageView mHandView;
    private PaintSettingWindow settingWindow;
    /**
     * Written by the save thread before it posts MSG_SAVE_SUCCESS; the handler then returns it to
     * the caller.
     */
    private String mSavePath;
    /**
     * True once the size is absolute (from the extras or the image). After that, rotation no
     * longer resizes the canvas.
     */
    private boolean hasSize = false;
    /**
     * The fractions of the usable screen width and height applied by getResizeWidth and
     * getResizeHeight. A value of 1 means the full size.
     */
    private float widthRate = 1.0f;
    private float heightRate = 1.0f;

    /**
     * Built during activity construction on the main thread, so the messages the save thread sends
     * here are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SAVE_SUCCESS:
                    mSaveProgressDlg.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("path", mSavePath);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;

                case MSG_SAVE_FAILED:
                    mSaveProgressDlg.dismiss();
                    Toast.makeText(getApplicationContext(), "保存失败",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = getLayout();
        setContentView(layoutResID);
        initView();
        initData();
    }

    protected int getLayout() {
        return R.layout.activity_horizontal_sign_paint;
    }

    protected void initView() {
        int cancelBtnId = R.id.btn_back;
        View cancelBtn = findViewById(cancelBtnId);

        int submitBtnId = R.id.btn_submit;
        View submitBtn = findViewById(submitBtnId);

        mPaintView = (PaintView) findViewById(R.id.paint_view);
        mHandView = (ImageView) findViewById(R.id.btn_hand);

        int clearBtnId = R.id.btn_clear;
        mClearView = (Button) findViewById(clearBtnId);

        mClearView.setOnClickListener(this);
        mHandView.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // The clear button is only active while something is drawn; onOperateStatusChanged keeps
        // it in step afterwards.
        mClearView.setEnabled(!mPaintView.isEmpty());
        mPaintView.setBackgroundColor(Color.WHITE);


        mPaintView.setStepCallback(this);
        // Loads the saved pen size and colour into PenConfig's static fields before any drawing
        // starts.
        PenConfig.PAINT_SIZE_LEVEL = PenConfig.getPaintTextLevel(this);
        PenConfig.PAINT_COLOR = PenConfig.getPaintColor(this);
        BitmapUtil.setImage(mHandView, R.drawable.sign_ic_hand, PenConfig.THEME_COLOR);
    }

    private int getResizeWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // In landscape, the metrics may still report portrait sides, so the larger side is taken
        // as the width. For example, with reported metrics of 1080x1920 and widthRate 0.5, the
        // result is 960.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && metrics.widthPixels < metrics.heightPixels) {
            return (int) (metrics.heightPixels * widthRate);
        } else
            return (int) (metrics.widthPixels * widthRate);
    }

    private int getResizeHeight() {
        // The toolbar, action bar and status bar heights are taken off the available height. For
        // example, with a height of 1080, a top of 200 and heightRate 1, the result is 880.
        int top = getResources().getDimensionPixelSize(R.dimen.sign_grid_toolbar_height)
                + getResources().getDimensionPixelSize(R.dimen.sign_actionbar_height)
                + StatusBarCompat.getStatusBarHeight(this);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && metrics.widthPixels < metrics.heightPixels) {
            return (int) ((metrics.widthPixels - top) * heightRate);
        } else
            return (int) ((metrics.heightPixels - top) * heightRate);
    }


    protected void initData() {
        Intent intent = this.getIntent();
        isCrop = getIntent().getBooleanExtra("crop", false);
        format = getIntent().getStringExtra("format");
        bgColor = getIntent().getIntExtra("background", 0);
        String image = intent.getStringExtra("image");
        // Both extras default to 1, which means the full screen. Values in (0,1] are fractions of
        // the screen; anything else, including 0, negatives and values above 1, is used as
        // absolute pixels and sets hasSize. For example, 0.8 on a 1920-pixel width gives 1536, and
        // 600 gives 600.
        float width = intent.getFloatExtra("width", 1);
        float height = intent.getFloatExtra("height", 1);
        if (width > 0 && width <= 1) {
            widthRate = width;
            mWidth = getResizeWidth();
        } else {
            hasSize = true;
            mWidth = width;
        }
        if (height > 0 && height <= 1) {
            heightRate = height;
            mHeight = getResizeHeight();
        } else {
            hasSize = true;
            mHeight = height;
        }

        // These limits are checked before PaintView.init, so an oversized request closes the
        // screen without building a canvas.
        if (mWidth > 5000) {
            Toast.makeText(getApplicationContext(), "画板宽度已超过5000", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if (mHeight > 4000) {
            Toast.makeText(getApplicationContext(), "画板高度已超过4000", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Fractional sizes are replaced by the background image's own size when an image path is
        // given and can be decoded.
        if (!hasSize) {
            if (!TextUtils.isEmpty(image)) {
                Bitmap bgImage = BitmapFactory.decodeFile(image);
                if (bgImage != null) {
                    mWidth = bgImage.getWidth();
                    mHeight = bgImage.getHeight();
                    hasSize = true;

                    if (mWidth > 5000 || mHeight > 4000) {
                        // The scaled bitmap is used only for its dimensions, which bring the
                        // canvas within the 5000x4000 limits.
                        Bitmap rezieBitmap = BitmapUtil.zoomImg(bgImage, 5000, 4000);
                        mWidth = rezieBitmap.getWidth();
                        mHeight = rezieBitmap.getHeight();

                    }
                }
            }
        }
        // Sizes are truncated to whole pixels; image may be null when no background image was
        // given.
        mPaintView.init((int) mWidth, (int) mHeight, image);
        // A nonzero background extra replaces the white set in initView.
        if (bgColor != 0) {
            mPaintView.setBackgroundColor(bgColor);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The settings popup is dismissed on rotation so it is not left placed for the old layout.
        if (settingWindow != null) {
            settingWindow.dismiss();
        }
        int height = getResizeHeight();
        int width = getResizeWidth();
        // Only fraction-based canvases follow the new screen size. The current bitmap is passed so
        // the view can resize from what is already drawn.
        if (mPaintView != null && !hasSize) {
            mPaintView.resize(mPaintView.getLastBitmap(), width, height);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The hand button toggles finger drawing, and its icon shows the mode now active: hand for
        // drawing, drag for moving.
        if (id == R.id.btn_hand) {
            mPaintView.setFingerEnable(!mPaintView.isFingerEnable());
            if (mPaintView.isFingerEnable()) {
                BitmapUtil.setImage(mHandView, R.drawable.sign_ic_hand, PenConfig.THEME_COLOR);
            } else {
                BitmapUtil.setImage(mHandView, R.drawable.sign_ic_drag, PenConfig.THEME_COLOR);
            }
        } else if (id == R.id.btn_clear) {
            mPaintView.reset();
        }
        if (id == R.id.btn_submit) {
            save();
        } else if (id == R.id.btn_back) {
            // The back button behaves like the system back key in onBackPressed.
            if (!mPaintView.isEmpty()) {
                showQuitTip();
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mPaintView != null) {
            mPaintView.release();
        }
        // Pending save messages are dropped so a late result cannot dismiss dialogs or finish an
        // activity that is already destroyed.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 初始化保存Dialog
     */
    private void initSaveProgressDlg() {
        mSaveProgressDlg = new ProgressDialog(this);
        mSaveProgressDlg.setMessage("正在保存,请稍候...");
        mSaveProgressDlg.setCancelable(false);
    }

    private void save() {
        // An empty canvas is rejected before any thread starts.
        if (mPaintView.isEmpty()) {
            Toast.makeText(getApplicationContext(), "没有写入任何文字",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The write-storage permission must already be granted; here it is only checked, never
        // requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "没有读写存储的权限",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (mSaveProgressDlg == null) {
            initSaveProgressDlg();
        }
        // The progress dialog cannot be cancelled; it stays up until the handler receives a
        // success or failure message.
        mSaveProgressDlg.show();
        new Thread(() -> {
            try {
                Bitmap b = mPaintView.buildAreaBitmap(isCrop);
                // JPG has no alpha channel, so white becomes the fill when no colour was given.
                // This also changes bgColor for any later save.
                if ("JPG".equals(format) && bgColor == 0) {
                    bgColor = Color.WHITE;
                }
                if (bgColor != 0)
                    b = BitmapUtil.drawBgToBitmap(b, bgColor);
                if (b == null)
                    mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
                else {
                    // 保存图片
                    mSavePath = BitmapUtil.saveImage(HorizontalPaintActivity.this, b, 100, format);
                    if (mSavePath != null) {
                        mHandler.obtainMessage(MSG_SAVE_SUCCESS).sendToTarget();
                    } else {
                        mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
                    }
                }
            } catch (Exception e) {
                // Any exception during rendering or saving becomes a failure message, so the
                // dialog is still dismissed and the screen stays open.
                mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
            }
        }).start();
    }

    @Override
    public void onOperateStatusChanged() {
        // Called by PaintView after each drawing step, so the clear button follows the canvas
        // state.
        mClearView.setEnabled(!mPaintView.isEmpty());
    }

    @Override
    public void onBackPressed() {
        if (!mPaintView.isEmpty()) {
            showQuitTip();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Cancel keeps the user on the canvas; confirm discards the drawing and returns
     * RESULT_CANCELED.
     */
    private void showQuitTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("当前文字未保存，是否退出？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
        builder.show();
    }
}
