/*
 * Collects a payment voucher for a teach member. The user picks a bill type from an action sheet
 * and then one photo, which is uploaded and sent to the presenter for OCR. When the presenter
 * returns the recognised JSON through ocrSuccessful, the bill type remembered in mCurrentOCRType
 * selects an OCRUtil parser. The parsed amount, fee code and uploaded image URL are then copied
 * into a registration bean built from the member passed to start. That bean goes to
 * TeachMemberRecordFeeDetailsActivity and this screen finishes; the next button skips the photo
 * and sends a bean holding only member fields.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberEntity;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberRegistrationEntity;
import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.backend.entity.home.OCREntity;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.TeachMemberRecordPayPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ITeachMemberRecordPayView;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.OCRUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.dialog.ActionSheetDialog;

public class TeachMemberRecordFeeActivity extends BaseToolbarActivity<TeachMemberRecordPayPresenter> implements ITeachMemberRecordPayView {

    @BindView(R.id.tv_button)
    TextView mTvButton;
    /**
     * Member read from the launching intent in initViews; it stays null if the extra is missing or
     * of another type, and then getDataBean copies no member fields.
     */
    private TeachMemberEntity mTeachMemberEntity;
    /**
     * Exercise id from the intent, passed on unchanged to the details screen in both exit paths.
     */
    private String mActivityId;
    /**
     * Bill type 1 to 4 from the action sheet, read later by ocrSuccessful to choose the parser;
     * its start value 0 matches no parser case.
     */
    private int mCurrentOCRType;
    /**
     * URL of the uploaded bill image, set only when the upload returns one URL for the one bitmap
     * sent, and later put into the bean's photo list.
     */
    private String mBillUrl;

    @Override
    protected TeachMemberRecordPayPresenter createPresenter() {
        return new TeachMemberRecordPayPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("上传凭证");
        setLeftMenu(R.drawable.common_back, this::finish);
    }

    @Override
    protected void initViews() {
        mTvButton.setText("下一步");
        // These keys must match the ones start puts into the intent.
        mActivityId = getIntent().getStringExtra("exercise_id");
        Serializable serializable = getIntent().getSerializableExtra("teachMemberEntity");
        if (serializable instanceof TeachMemberEntity) {
            mTeachMemberEntity = (TeachMemberEntity) serializable;
        }
    }

    @OnClick(R.id.cv_img)
    public void onImage(View view) {
        showImageDialog();
    }

    private void showImageDialog() {
        // Sheet items are numbered from 1: WeChat, Alipay, POS, bank receipt
        ActionSheetDialog.OnSheetItemClickListener listener = (which, obj) -> {
            // Each item number is passed straight through as the bill type, so choosing the third
            // item, POS, calls openCamera(3); any other value does nothing.
            switch (which) {
                case 1:
                    openCamera(1);
                    break;
                case 2:
                    openCamera(2);
                    break;
                case 3:
                    openCamera(3);
                    break;
                case 4:
                    openCamera(4);
                    break;
                default:
                    break;
            }
        };
        new ActionSheetDialog(this)
                .builder()
                .setTitle("选择录入方式")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("微信账单识别", 0, listener)
                .addSheetItem("支付宝账单识别", 0, listener)
                .addSheetItem("POS小票识别", 0, listener)
                .addSheetItem("银行回执识别", 0, listener)
                .show();
    }

    private void openCamera(int ocrType) {
        // Stored before the permission request because the type is needed only after the
        // asynchronous pick, upload and OCR have all finished.
        this.mCurrentOCRType = ocrType;
        PermissionUtils.requestPermissions(this,
                1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new PermissionUtils.OnPermissionListener() {

                    @Override
                    public void onPermissionGranted() {

                        CameraUtil.openDialogNoCut(TeachMemberRecordFeeActivity.this, Bimp.tempSelectBitmap.size(), 1);
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                        // On denial no picker opens, but mCurrentOCRType keeps the newly chosen
                        // type.
                        ToastUtils.showLongCenterToast(TeachMemberRecordFeeActivity.this, getResources().getString(R.string.tip_deny_camera_permission));
                    }
                });
    }

    /**
     * Wraps the single bitmap in a list for the uploader; any entry in errorList stops with a
     * toast and no OCR request is made.
     */
    private void uploadImg(Bitmap bitmap) {
        List<Bitmap> imgList = new ArrayList<>();
        imgList.add(bitmap);
        OSSUtil.uploadImgs(this, imgList, new OSSUtil.OnImgsCompleteListener() {

            @Override
            public void imgsComplete(List<String> imgUrlList, List<String> errorList) {

                if (!ValidationUtil.isEmpty(errorList)) {
                    ToastUtils.showShortCenterToast(TeachMemberRecordFeeActivity.this, getString(R.string.image_upload_failed));
                    return;
                }

                // The size check makes sure exactly one URL came back for the one bitmap, so
                // get(0) is the bill image; otherwise nothing further happens.
                if (imgUrlList != null && imgList.size() == imgUrlList.size()) {
                    mBillUrl = imgUrlList.get(0);
                    mPresenter.getJsonByImageUrl(mBillUrl);
                }
            }
        });
    }

    /**
     * Empty JSON, or a result without text detections, still leads to the details screen with a
     * fresh FeeDetailEntity that no parser has filled. Types 1 and 2 share one parser, which also
     * receives the type.
     */
    @Override
    public void ocrSuccessful(String jsonContent) {
        FeeDetailEntity feeDetailEntity = new FeeDetailEntity();
        if (!StringUtils.isEmpty(jsonContent)) {
            OCREntity ocrEntity = new Gson().fromJson(jsonContent, OCREntity.class);
            if (!ValidationUtil.isEmpty(ocrEntity.getTextDetections())) {
                switch (mCurrentOCRType) {
                    case 1:
                    case 2:
                        OCRUtil.ocrWechatOrAlipay(mCurrentOCRType, feeDetailEntity, ocrEntity);
                        break;
                    case 3:
                        OCRUtil.ocrPOS(feeDetailEntity, ocrEntity);
                        break;
                    case 4:
                        OCRUtil.ocrBank(feeDetailEntity, ocrEntity);
                        break;
                    default:
                        break;
                }
            }
        }

        showRecordPayActivity(feeDetailEntity);
    }

    private void showRecordPayActivity(FeeDetailEntity feeDetailEntity) {
        if (feeDetailEntity == null) {
            return;
        }

        TeachMemberRegistrationEntity dataBean = getDataBean();
        dataBean.setPayAmount(feeDetailEntity.getAmount() + "");
        dataBean.setPayNumber(feeDetailEntity.getFeeCode());
        // The photo list is set only after a successful upload; without a URL the bean keeps its
        // own default photo list.
        if (!TextUtils.isEmpty(mBillUrl)) {
            List<String> list = new ArrayList<>();
            list.add(mBillUrl);
            dataBean.setPhotoList(list);
        }
        TeachMemberRecordFeeDetailsActivity.start(this, dataBean, false, mActivityId);
        // Finishing removes this screen, so going back from the details screen does not return
        // here.
        finish();
    }

    /**
     * Builds a new bean on every call. The member's share user goes into UserName and UserNameId,
     * and the member's own user goes into EnusertityName and EnusertityNameId.
     */
    private TeachMemberRegistrationEntity getDataBean() {
        TeachMemberRegistrationEntity dataBean = new TeachMemberRegistrationEntity();
        if (mTeachMemberEntity != null) {
            dataBean.setContactRealName(mTeachMemberEntity.getContactRealName());
            dataBean.setContactName(mTeachMemberEntity.getContactName());
            dataBean.setContactId(mTeachMemberEntity.getContactId());
            dataBean.setPhoneNumber(mTeachMemberEntity.getContactPhone());
            dataBean.setUserName(mTeachMemberEntity.getShareUserName());
            dataBean.setUserNameId(mTeachMemberEntity.getShareUserId());
            dataBean.setEnusertityNameId(mTeachMemberEntity.getUserId());
            dataBean.setEnusertityName(mTeachMemberEntity.getUserName());
            dataBean.setTeamName(mTeachMemberEntity.getGroupName());
        }
        return dataBean;
    }

    /**
     * Entry point for this screen; the extras it puts are the ones initViews reads.
     */
    public static void start(Context context, TeachMemberEntity teachMemberEntity, String activityId) {
        Intent intent = new Intent(context, TeachMemberRecordFeeActivity.class);
        intent.putExtra("teachMemberEntity", teachMemberEntity);
        intent.putExtra("exercise_id", activityId);
        context.startActivity(intent);
    }

    @OnClick(R.id.rsl_button)
    public void onNext(View view) {
        // Skips the photo step: the bean carries member fields only, with no amount, fee code or
        // photo.
        TeachMemberRecordFeeDetailsActivity.start(this, getDataBean(), false, mActivityId);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. The first item's compressed path is decoded
        // and uploaded, and any further items are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (!ValidationUtil.isEmpty(localMediaList)) {
                        uploadImg(BitmapFactory.decodeFile(localMediaList.get(0).getCompressPath()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_teach_member_record_pay;
    }
}
