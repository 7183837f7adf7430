/*
 * Camera screen that reads a QR code and then either signs a person in to an exercise or does a
 * makeup sign-in, depending on the scanType extra given to start. start asks for camera and
 * storage permission, then launches this screen for a result with the type and an id array, which
 * initViews reads back into mType and mIds. A decoded code, from the live camera or from a gallery
 * image, reaches onScanQRCodeSuccess. That method parses the code as a JSON string map and passes
 * its fields to the presenter. The presenter answers through signInFinish,
 * makeupPersonSignInFinish or onErrorCode, which set the caller's result or open the makeup result
 * screen, and then close this one.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.exercise.ScanExerciseResultEntity;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonSignResultEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.presenter.ScanQRCodePresenter;
import org.zendeto.erpapp.ui.module.common.view.IScanQRCodeView;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.ScanMakeupPersonResultActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

public class ScanQRCodeActivity extends BaseToolbarActivity<ScanQRCodePresenter> implements QRCodeView
        .Delegate, IScanQRCodeView {

    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    /**
     * Values for the scanType extra; onScanQRCodeSuccess and onErrorCode branch on the exercise
     * and makeup values.
     */
    public static final int SCAN_TYPE_EXERCISE_SIGN = 100;
    public static final int SCAN_TYPE_MAKEUP_SIGN = 200;
    public static final int SCAN_TYPE_ASSET = 300;
    /**
     * Result code for failures; it differs from RESULT_OK (-1) and RESULT_CANCELED (0), and every
     * use here except makeupSign also attaches a scanErrorMsg extra.
     */
    public static final int SCAN_RESULT_ERROR = 4;
    /**
     * Scan type read from the intent; it is 0 when the extra is absent, and 0 matches neither
     * branch.
     */
    private int mType;
    /**
     * Ids passed to start. Index 0 is the activity id for both scan types, and makeup scans also
     * read index 1 as the contact mobile, so callers must pass enough ids for their type.
     */
    private String[] mIds;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("扫描二维码");

        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });

        // The gallery button lets a saved QR image be decoded instead of the live camera; see
        // openGallery and onActivityResult.
        setRightText("相册", new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                openGallery();
            }
        });
    }

    @Override
    protected ScanQRCodePresenter createPresenter() {
        return new ScanQRCodePresenter(this);
    }

    @Override
    protected void initViews() {
        mType = getIntent().getIntExtra("scanType", 0);
        mIds = getIntent().getStringArrayExtra("ids");
        // Registers this activity to receive decode results and camera events from the scanner
        // view.
        mZXingView.setDelegate(this);
    }

    /**
     * Launches the scanner for a result only after camera and storage permissions are granted; on
     * denial nothing is launched. The ids varargs become the ids extra, so a call with no ids
     * stores an empty array.
     */
    public static void start(final Activity context, final int requestCode, final int type,
            final String... ids) {
        PermissionUtils.requestPermissions(context, 4000,
                new String[] {Manifest.permission.CAMERA, Manifest.permission
                        .READ_EXTERNAL_STORAGE }, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(context, ScanQRCodeActivity.class);
                        intent.putExtra("scanType", type);
                        intent.putExtra("ids", ids);
                        context.startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermission, boolean
                            isNeverAskAgain) {
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera runs only while the screen is visible: it is started here and released in
        // onStop.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops recognition and releases the camera, mirroring onStart.
        mZXingView.stopSpot();
        mZXingView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        // QRCodeView 必须要调用销毁方法，避免内存泄漏
        mZXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * 摄像头环境亮度发生变化
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean arg0) {
    }

    /**
     * 视图显示错误
     */
    @Override
    public void onErrorCode(ResultEntity entity) {
        // The progress shown during the presenter request is hidden first, because every branch
        // ends the wait.
        hideLoading();
        // The ACCOUNT_LOGGED_IN code clears the stored user and opens the login screen, with the
        // server message shown as a toast. Other codes are reported as a failure through the
        // finish method for the current scan type, with HTML stripped from the message; for any
        // other type only the loading view is hidden.
        if (BaseObserver.ACCOUNT_LOGGED_IN == entity.getCode()) {
            ToastUtils.showShortCenterToast(this, CommonUtil.getTextByHtml(entity.getError()));
            UserManager.instance.removeUserInfo();
            IntentUtil.showIntent(this, LoginActivity.class);
        } else {
            if (mType == SCAN_TYPE_EXERCISE_SIGN) {
                signInFinish(false, CommonUtil.getTextByHtml(entity.getError()), "", null);
            } else if (mType == SCAN_TYPE_MAKEUP_SIGN) {
                makeupPersonSignInFinish(false, CommonUtil.getTextByHtml(entity.getError()), null);
            }
        }
    }

    /**
     * 处理二维码结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.e(ScanQRCodeActivity.class, "result:" + result);
        Intent intent = new Intent();
        // Recognition is paused so that one code triggers one request; onStart and
        // onActivityResult start it again.
        mZXingView.stopSpot(); // 停止识别
        if (result != null) {
            if (mType == SCAN_TYPE_EXERCISE_SIGN) {
                Map<String, String> content = null;
                // The code must be a flat JSON object of strings. Any parse failure leaves content
                // null, which is reported as not being an exercise sign-in code.
                try {
                    content = new Gson().fromJson(result, new TypeToken<Map<String, String>>() {}
                            .getType());
                } catch (Exception e) {
                }
                if (content == null) {
                    intent.putExtra("scanErrorMsg", "该二维码不是活动签到二维码");
                    setResult(SCAN_RESULT_ERROR, intent);
                    finish();
                } else {
                    // An activity id from the caller wins, and the code's activityId is used only
                    // when mIds[0] is null. Example: ids {null} and a code
                    // {"activityId":"7","contactMobile":"..."} sign in to activity 7.
                    String activityId = mIds[0];
                    if (activityId == null) {
                        activityId = content.get("activityId");
                    }
                    // The outcome comes back later through signInFinish or onErrorCode.
                    mPresenter.scanSignIn(activityId, content.get("contactMobile"));
                }
            } else if (mType == SCAN_TYPE_MAKEUP_SIGN) {
                // 扫码结果eg:{"shortTermStudentId":"xxx","mobile":"xxx"}
                makeupSign(result);
            }
        } else {
            intent.putExtra("scanErrorMsg", "无效的二维码");
            setResult(SCAN_RESULT_ERROR, intent);
            finish();
        }
    }

    /**
     * Parses the makeup code, shaped like the example in onScanQRCodeSuccess. It sends the student
     * id and mobile from the code, plus the activity id and contact mobile from mIds, to the
     * presenter. On a parse failure it shows a toast and returns SCAN_RESULT_ERROR without a
     * message extra.
     */
    private void makeupSign(String result) {

        Map<String, String> content = null;
        try {
            content = new Gson().fromJson(result, new TypeToken<Map<String, String>>() {}
                    .getType());
        } catch (Exception e) {
        }
        if (content == null) {
            ToastUtils.showShortCenterToast(this, "二维码数据异常");
            setResult(SCAN_RESULT_ERROR);
            finish();
        } else {
            String shortTermStudentId = content.get("shortTermStudentId");
            String mobile = content.get("mobile");
            String finalActivityId = mIds[0];
            String finalContactMobile = mIds[1];
            mPresenter.makeupPersonSign(shortTermStudentId, mobile, finalActivityId,
                    finalContactMobile);
        }
    }

    /**
     * Success returns RESULT_OK with the mobile and the result entity as extras; failure returns
     * SCAN_RESULT_ERROR with the message under scanErrorMsg. Both paths close the screen.
     */
    @Override
    public void signInFinish(boolean isSuccess, String message, String mobile, ScanExerciseResultEntity entity) {
        Intent intent = new Intent();
        if (isSuccess) {
            intent.putExtra("exerciseMobile", mobile);
            intent.putExtra("exerciseScanResultEntity", entity);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            intent.putExtra("scanErrorMsg", message);
            setResult(SCAN_RESULT_ERROR, intent);
            finish();
        }
    }

    @Override
    public void makeupPersonSignInFinish(boolean isSuccess, String message,
            MakeupPersonSignResultEntity entity) {
        // finish only marks this screen to close, so the result screen below is still started.
        finish();
        ScanMakeupPersonResultActivity.start(this, isSuccess, message, entity);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.e(ScanQRCodeActivity.class, "打开相机出错！");
    }

    /**
     * Once storage and camera permissions are granted, opens a single-image picker with
     * compression, and the pick comes back through onActivityResult with
     * PictureConfig.CHOOSE_REQUEST. Denial only shows a toast.
     */
    private void openGallery() {
        PermissionUtils.requestPermissions(this, 1000, new String[] {Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                .permission.CAMERA }, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                PictureSelector.create(ScanQRCodeActivity.this).openGallery(PictureMimeType
                        .ofImage())
                        .theme(R.style.picture_orange_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .enableCrop(false) // 不裁剪
                        .compress(true) // 开启压缩
                        .minimumCompressSize(500) // 小于500kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST); // 结果回调onActivityResult code
            }

            @Override
            public void onPermissionDenied(String[] deniedPermission, boolean isNeverAskAgain) {
                ToastUtils.showLongCenterToast(ScanQRCodeActivity.this, getString(R.string
                        .tip_deny_gallery_permission));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts recognition on every return to this screen, whatever the request code or
        // result.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别

        // Only a confirmed gallery pick is decoded. The compressed copy's path goes to the scanner
        // view, and its decoded text is then handled like a camera scan.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data); // 图片选择结果回调
            if (!ValidationUtil.isEmpty(localMedia)) {
                // 压缩
                String path = localMedia.get(0).getCompressPath();
                // 扫描二维码
                mZXingView.decodeQRCode(path);
            }
        }
    }
}
