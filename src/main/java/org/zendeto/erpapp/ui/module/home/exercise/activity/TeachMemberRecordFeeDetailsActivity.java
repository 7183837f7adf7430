/*
 * Shows one teaching-member sign-up record and lets the user fill in its on-site payment, pick the
 * sign-up project, attach photos, and then save or delete it through the presenter. initViews
 * reads the record, the lock flag and the activity id from the launching intent, decides whether
 * the form is editable and fills it with setDetails. Confirming runs fillDateBean, then validate,
 * then uploadImages, which uploads any new bitmaps before saveInfo chooses between create and
 * edit. Project and photo picks come back through onActivityResult, and every step reads and
 * writes the shared mTeachMemberRegistrationEntity.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberProjectEntity;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberRegistrationEntity;
import org.zendeto.erpapp.backend.eventbus.TeachMemberRecordFeeSuccessEvent;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.adapter.other.AlbumListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.TeachMemberRecordFeeDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ITeachMemberRecordFeeDetailsView;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.GridViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;

public class TeachMemberRecordFeeDetailsActivity extends
        BaseToolbarActivity<TeachMemberRecordFeeDetailsPresenter> implements ITeachMemberRecordFeeDetailsView {

    @BindView(R.id.ll_content)
    LinearLayout       mLlContent;
    @BindView(R.id.etv_name)
    EditTextView       mEtvName;
    @BindView(R.id.etv_name1)
    EditTextView       mEtvName1;
    @BindView(R.id.tiv_project)
    TextItemView       mTivProject;
    @BindView(R.id.etv_amount)
    EditTextView       mEtvAmount;
    @BindView(R.id.etv_pay_amount)
    EditTextView       mEtvPayAmount;
    @BindView(R.id.tiv_pay_type)
    TextItemView       mTivPayType;
    @BindView(R.id.tiv_pay_date)
    TextItemView       mTivPayDate;
    @BindView(R.id.etv_pay_code)
    EditTextView       mEtvPayCode;
    @BindView(R.id.etv_remarks)
    EditTextView       mEtvRemarks;
    @BindView(R.id.ll_button)
    LinearLayout       mLlButton;
    @BindView(R.id.tv_delete)
    TextView           mTvDelete;
    @BindView(R.id.tv_confirm)
    TextView           mTvConfirm;

    /**
     * Cleared in initViews when the intent's signUpLock is true or the record's status matches the
     * literal checked there; it switches the form between fill-in and read-only detail mode.
     */
    private boolean mEditable = true;
    @BindView(R.id.tv_tip)
    TextView           mTvTip;

    private SingleChooseDialogView mChooseDialogView;
    private TipDialog                    mTipDialog;
    @BindView(R.id.etv_discount_price)
    EditTextView mEtvDiscountPrice;
    @BindView(R.id.etv_discount)
    EditTextView mEtvDiscount;
    /**
     * Set once a project has been picked so that the later setDetails refresh does not add the
     * record's saved photos to the album a second time.
     */
    private boolean isUpadeImage;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.gv_list)
    GridViewScroll gv_list;
    /**
     * Activity id from the launching intent; it is passed to project selection and delete, and
     * fillDateBean copies it into the entity.
     */
    private String mActivityId;
    private RxPermissions mRxPermissions;
    private AlbumListAdapter mAlbumListAdapter;
    private List<Bitmap> avatarList = new ArrayList<>();

    /**
     * Puts the record, the lock flag and the activity id into the intent under the same keys that
     * initViews reads back.
     */
    public static void start(Context context, TeachMemberRegistrationEntity teachMemberRegistrationEntity, boolean signUpLock, String exercise_id) {
        Intent intent = new Intent(context, TeachMemberRecordFeeDetailsActivity.class);
        intent.putExtra("teachMemberRegistrationEntity", teachMemberRegistrationEntity);
        intent.putExtra("signUpLock", signUpLock);
        intent.putExtra("exercise_id", exercise_id);
        context.startActivity(intent);
    }

    protected TeachMemberRecordFeeDetailsPresenter createPresenter() {
        return new TeachMemberRecordFeeDetailsPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected void initViews() {
        mActivityId = getIntent().getStringExtra("exercise_id");
        // Editable by default; a locked sign-up starts read-only, and the status check below can
        // also turn editing off.
        mEditable = !getIntent().getBooleanExtra("signUpLock", false);
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("teachMemberRegistrationEntity");
        // If no entity arrives, the field keeps its fresh empty entity, so the form starts blank
        // and saveInfo later creates a new record.
        if (serializableExtra instanceof TeachMemberRegistrationEntity) {
            mTeachMemberRegistrationEntity = (TeachMemberRegistrationEntity) serializableExtra;
            if ("已核实".equals(mTeachMemberRegistrationEntity.getStatus())) {
                mEditable = false;
            }
        }

        mAlbumListAdapter = new AlbumListAdapter(this);
        gv_list.setAdapter(mAlbumListAdapter);
        // Tapping a thumbnail opens the full-size viewer at that position; the list is attached
        // only when the adapter holds data.
        gv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到查看大图页面
                Intent intent2 = new Intent(TeachMemberRecordFeeDetailsActivity.this, PhotoViewActivity.class);
                intent2.putExtra("album_click_position", position);
                List<ImageItem> data = mAlbumListAdapter.getData();
                if (!ValidationUtil.isEmpty(mAlbumListAdapter.getData())) {
                    intent2.putExtra("album_photo_list", (Serializable) data);
                }
                startActivity(intent2);
                overridePendingTransition(R.anim.photo_zoom_in, R.anim.photo_zoom_out);
            }
        });
        mDatePickDialog = new DatePickDialog(this);
        mChooseDialogView = new SingleChooseDialogView(this, 0);

        mRxPermissions = new RxPermissions(this);

        // Must run after the adapter is created, because setDetails adds the record's saved photos
        // to it.
        setDetails(mTeachMemberRegistrationEntity);
        setTitle(mEditable ? "填写回款信息" : "报名详情");

        // Only the project, payment and remarks fields follow mEditable; name, amount and discount
        // stay as they are, and read-only mode hides the button bar and tip.
        mTivProject.setClick(mEditable);
        mEtvPayAmount.setEditable(mEditable);
        mTivPayType.setClick(mEditable);
        mTivPayDate.setClick(mEditable);
        mEtvPayCode.setEditable(mEditable);
        mEtvRemarks.setEditable(mEditable);
        mLlButton.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        mTvTip.setVisibility(mEditable ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the entity into the form and returns early on null. It runs from initViews and again
     * after a project pick, so photos are added only while isUpadeImage is false.
     */
    private void setDetails(TeachMemberRegistrationEntity entity) {
        if (entity == null) {
            return;
        }
        if (null != entity.getPhotoList() && entity.getPhotoList().size() > 0) {
            if (!isUpadeImage) {
                List<String> photoList = entity.getPhotoList();
                if (photoList != null && photoList.size() > 0) {
                    for (String s : photoList) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.imagePath = s;
                        mAlbumListAdapter.addData(imageItem);
                    }
                }

            }
        }
        // The delete button appears only for a record that already has a sign-up scene id, the
        // same test saveInfo uses to choose between edit and create.
        if (StringUtils.isNotEmpty(entity.getSignUpSceneId())) {
            mTvDelete.setVisibility(View.VISIBLE);
        }
        mEtvName.setTextContent(entity.getContactRealName());
        mEtvName1.setTextContent(entity.getContactName());
        mTivProject.setTextContent(entity.getProductName());//报名项目名称
        mEtvAmount.setTextContent(entity.getAmount());//报名金额
        mEtvPayAmount.setTextContent(entity.getPayAmount());//现场收款
        mTivPayType.setTextContent(entity.getPayType());//付款方式
        mTivPayDate.setTextContent(entity.getPayDate());//交易日期
        mEtvPayCode.setTextContent(entity.getPayNumber());//支付交易号
        mEtvRemarks.setTextContent(entity.getRemarks());//备注
        mEtvDiscountPrice.setTextContent(entity.getDiscountPrice());
        // Adds a percent sign to the discount value, so a discount of 80 shows as 80%.
        mEtvDiscount.setTextContent(entity.getDiscount()+"%");
    }

    @OnClick(R.id.tiv_project)
    public void onProject(View view) {
        // The chosen project comes back in onActivityResult under the SELECT_TEACH_MEMBER_PRODUCT
        // request code.
        TeachMemberSelectProjectActivity.start(this, mActivityId, PageCodeConstant.SELECT_TEACH_MEMBER_PRODUCT);
    }
    @OnClick(R.id.tv_add)
    public void onAddImg(View view) {
        //申请存储权限，方便选择和保存图片
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(allowed -> {
                    if (allowed) {
                        //已允许存储权限，打开图片选择
                        CameraUtil.openChooseDialog(this, 0, 9);
                    } else {
                        ToastUtils.showShortCenterToast(this, getResources()
                                .getString(R.string.tip_deny_camera_permission));
                    }
                });
    }
    @OnClick(R.id.tiv_pay_type)
    public void onPayType(View view) {
        // Asks the presenter for the pay-method code list; setCodeValue receives it and opens the
        // chooser.
        mPresenter.getCodeValue("TEACHER_PAY_METHOD");
    }
    private DatePickDialog mDatePickDialog;
    @OnClick(R.id.tiv_pay_date)
    public void onPayDate(View view) {
        mDatePickDialog.show();
        // Hour and minute are shown so the transaction time can be chosen, and the listener below
        // writes year-month-day hour:min with the seconds fixed at 00.
        mDatePickDialog.setHourAndMinuteVisible(View.VISIBLE);
        mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {

            @Override
            public void onSureClick(int year, int month, int day, int hour, int min) {
                mTivPayDate
                        .setTextContent(year + "-" + month + "-" + day + " " + hour + ":" + min + ":00");
            }
        });

    }
    @OnClick(R.id.tv_confirm)
    public void onConfirm(View view) {
        // Form values are copied into the entity before validation because validate checks the
        // product id on the entity, while it reads the other fields straight from the views.
        fillDateBean(mTeachMemberRegistrationEntity);
        if (!validate()) {
            return;
        }
        // Saving happens only after the image upload step, so the entity's photo list is complete
        // when it is sent.
        uploadImages();

    }
    @OnClick(R.id.tv_delete)
    public void onDelete(View view) {
        // The tip dialog is created on first use and reused afterwards; the presenter's delete
        // runs only after the user confirms.
        if (mTipDialog == null) {
            mTipDialog = new TipDialog(this);
        }
        mTipDialog.show();
        mTipDialog.setTipContent("确定删除吗？");
        mTipDialog.setOnDialogSuerListener(() -> {
            if (mTeachMemberRegistrationEntity != null) {
                mPresenter
                        .delete(this.mActivityId, mTeachMemberRegistrationEntity.getSignUpSceneId());
            }
        });
    }
    /**
     * A non-empty sign-up scene id means the record already exists and is edited; otherwise a new
     * record is saved.
     */
    private void saveInfo() {
        if (StringUtils.isNotEmpty(mTeachMemberRegistrationEntity.getSignUpSceneId())) {
            mPresenter.saveEdit(mTeachMemberRegistrationEntity);
        } else {
            mPresenter.save(mTeachMemberRegistrationEntity);
        }
    }

    /**
     * Splits the album into new images, which carry a bitmap, and existing ones, which carry a
     * path. For example, 2 saved photos plus 3 new picks give 3 bitmaps to upload and 2 paths
     * kept; after the upload the 3 returned paths are appended, so the entity ends with 5.
     */
    private void uploadImages() {
        List<Bitmap> bitmapList = new ArrayList<>();
        List<String> photoList = new ArrayList<>();//新添加的和编辑的数据
        List<ImageItem> data = mAlbumListAdapter.getData();
        if (data.size() > 0) {
            for (ImageItem imageItem : data) {
                if (imageItem.getBitmap() != null) {
                    Bitmap bitmap = imageItem.getBitmap();
                    bitmapList.add(bitmap);
                }
                if (imageItem.getImagePath() != null) {
                    photoList.add(imageItem.getImagePath());
                }
            }
        }
        if (bitmapList.size() > 0) {//请求网络上传图片
            // The upload is asynchronous, so saving continues inside the callback; any failed
            // image stops the save with a toast.
            OSSUtil.uploadImgs(this, bitmapList, (images, failList) -> {
                if (!ValidationUtil.isEmpty(failList)) {
                    ToastUtils.showShortCenterToast(this, getString(R.string.img_upload_failed));
                    return;
                }
                // The save and the picker cache cleanup run only when every bitmap produced a
                // returned path; otherwise the callback does nothing further.
                if (!ValidationUtil.isEmpty(images) && images.size() == bitmapList.size()) {
                    photoList.addAll(images);
                    mTeachMemberRegistrationEntity.setPhotoList(photoList);

                    saveInfo();
                    PictureFileUtils.deleteCacheDirFile(this);
                }
            });
        } else {
            // With no new images, the existing paths replace the photo list only when there are
            // any, so an empty album leaves the entity's list untouched.
            if (photoList.size() > 0) {
                mTeachMemberRegistrationEntity.setPhotoList(photoList);
            }
            saveInfo();
        }

    }

    /**
     * Checks the required fields in order and stops at the first empty one with a toast: project,
     * on-site payment, pay type, then pay date.
     */
    private boolean validate() {

        if (StringUtils.isEmpty(mTeachMemberRegistrationEntity.getProductId())) {
            ToastUtils.showShortCenterToast(this, "报读项目不能为空！");
            return false;
        }
        if (StringUtils.isEmpty(mEtvPayAmount.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "现场收款不能为空！");
            return false;
        }
        if (StringUtils.isEmpty(mTivPayType.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "付款方式不能为空！");
            return false;
        }
        if (StringUtils.isEmpty(mTivPayDate.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "交易日期不能为空！");
            return false;
        }

        return true;
    }

    @Override
    public void saveSuccess() {
        // Posting the event lets other screens subscribed to it refresh before this one closes.
        ToastUtils.showShortCenterToast(this, "保存成功");
        EventBus.getDefault().post(new TeachMemberRecordFeeSuccessEvent());
        finish();
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShortCenterToast(this, "删除成功");
        EventBus.getDefault().post(new TeachMemberRecordFeeSuccessEvent());
        finish();
    }

    /**
     * Writes the editable payment fields and the activity id back into the entity; the project
     * fields were already set when the project was picked.
     */
    private void fillDateBean(TeachMemberRegistrationEntity dataBean) {
        dataBean.setPayAmount(mEtvPayAmount.getTextContent());//现场收款
        dataBean.setPayType(mTivPayType.getTextContent());//付款方式
        dataBean.setPayDate(mTivPayDate.getTextContent());//交易日期
        dataBean.setPayNumber(mEtvPayCode.getTextContent());//支付交易号
        dataBean.setRemarks(mEtvRemarks.getTextContent());//备注
        dataBean.setActivityId(mActivityId);
    }

    /**
     * The single record that the form edits; it is either replaced by the intent's entity or stays
     * empty for a new record.
     */
    private TeachMemberRegistrationEntity mTeachMemberRegistrationEntity = new TeachMemberRegistrationEntity();

    @Override
    public void setCodeValue(String code, List<String> values) {
        // Only the pay-method code opens a chooser; any other code is ignored.
        switch (code) {
            case "TEACHER_PAY_METHOD":
                createChooseDialog(code, values, mTivPayType);
                break;
        }
    }

    private void createChooseDialog(String code, List<String> values, final TextItemView textView) {
        // An empty or null list shows the code error toast instead of an empty dialog. A chosen
        // value is written to the given row.
        if (!ValidationUtil.isEmpty(values)) {
            mChooseDialogView.show();
            mChooseDialogView.setData(values);
            mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {

                @Override
                public void onclickSure(String selcetedValue, int position) {
                    textView.setTextContent(selcetedValue);
                }
            });
        } else {
            ToastUtils.showShortCenterToast(this, getString(R.string.code_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored; both request branches need RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PageCodeConstant.SELECT_TEACH_MEMBER_PRODUCT) {
                //点击选择了报名项目（包含折扣信息）
                TeachMemberProjectEntity serializableExtra = (TeachMemberProjectEntity) data.getSerializableExtra("teachMemberProjectEntity");

                // The picked project sets the product id and name, the discount, the discount
                // price and the amount (taken from the project's price), and the form is then
                // refreshed.
                mTeachMemberRegistrationEntity.setProductId(serializableExtra.getSignUpProjectId());
                mTeachMemberRegistrationEntity.setProductName(serializableExtra.getSignUpProjectName());
                mTeachMemberRegistrationEntity.setDiscount(serializableExtra.getDiscount());
                mTeachMemberRegistrationEntity.setDiscountPrice(serializableExtra.getDiscountPrice());
                mTeachMemberRegistrationEntity.setAmount(serializableExtra.getPrice());
                isUpadeImage = true;
                setDetails(mTeachMemberRegistrationEntity);
            }
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Each compressed image file is decoded into a bitmap stored on the album item;
                // uploadImages later treats items with a bitmap as new uploads.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!ValidationUtil.isEmpty(selectList)) {
                    List<ImageItem> imageItems = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImgUri(localMedia.getCompressPath());
                        imageItem.setBitmap(BitmapFactory.decodeFile(localMedia.getCompressPath()));
                        imageItems.add(imageItem);
                        mAlbumListAdapter.addData(imageItem);
                    }
                }
            }
        }

    }
    @Override
    protected int setResLayoutId() {
        return R.layout.activity_teach_member_record_fee_details;
    }
}
