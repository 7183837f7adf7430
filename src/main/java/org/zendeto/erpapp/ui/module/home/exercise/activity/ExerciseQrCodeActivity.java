/*
 * Shows one sign-up invite's details and a QR code built from the invite's activity id and contact
 * mobile. start() puts the invite into the launching intent, initToolbar reads it back into
 * mActivityInviteEntity, and initViews fills the text rows and draws the QR image from that field.
 * There is no presenter and no network call. Everything shown comes from the intent. If the extra
 * is missing or of another type, the field stays null and initViews leaves every view as the
 * layout defines it.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import java.io.Serializable;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.UIUtil;

public class ExerciseQrCodeActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_activity_name)
    TextView mTvActivityName;

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_review_status)
    TextView mTvReviewStatus;

    @BindView(R.id.tv_sign_status)
    TextView mTvSignStatus;

    @BindView(R.id.tv_id_card)
    TextView tv_id_card;

    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;

    @BindView(R.id.tv_group)
    TextView tv_group;

    @BindView(R.id.tv_activity_time)
    TextView tv_activity_time;

    /**
     * Holds the invite only when the intent extra really is an ActivityInviteEntity. It stays null
     * otherwise, and then initViews fills nothing.
     */
    private ActivityInviteEntity mActivityInviteEntity;

    /**
     * Stores the invite under the same "activityInviteEntity" key that initToolbar reads back.
     */
    public static void start(Context context, ActivityInviteEntity activityInviteEntity) {
        Intent intent = new Intent(context, ExerciseQrCodeActivity.class);
        intent.putExtra("activityInviteEntity", activityInviteEntity);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("活动签到二维码");
        setLeftMenu(R.drawable.common_back, () -> finish());
        Serializable inviteEntity = getIntent().getSerializableExtra("activityInviteEntity");
        // A missing extra is null and fails instanceof, as does an object of any other type, so
        // the cast below cannot throw.
        if (inviteEntity instanceof ActivityInviteEntity) {
            mActivityInviteEntity = (ActivityInviteEntity) inviteEntity;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because the screen needs no presenter; all of its data arrives in the
        // intent.
        return null;
    }

    @Override
    protected void initViews() {
        if (mActivityInviteEntity != null) {
            mTvActivityName.setText(mActivityInviteEntity.getActivityName());
            mTvPhone.setText("手机号：" + mActivityInviteEntity.getContactMobile());
            mTvName.setText("姓名：" + mActivityInviteEntity.getContactName());

            // The review status must equal this exact text to count as passed. Any other value,
            // null included, takes the main_color branch.
            boolean isSuccess = "已通过".equals(mActivityInviteEntity.getSignUpStatus());

            int color = getResources().getColor(isSuccess ? R.color.default_exercise_bg : R.color.main_color);
            mTvReviewStatus.setText("审核状态：" + mActivityInviteEntity.getSignUpStatus());
            mTvReviewStatus.setTextColor(color);

            // Only the exact value "Y" counts as checked in. Null or any other value shows the
            // not-checked-in text in main_color.
            if ("Y".equals(mActivityInviteEntity.getHasCheckIn())) {
                mTvSignStatus.setText("签到状态：已签到");
                mTvSignStatus.setTextColor(getResources().getColor(R.color.default_exercise_bg));
            } else {
                mTvSignStatus.setText("签到状态：未签到");
                mTvSignStatus.setTextColor(getResources().getColor(R.color.main_color));
            }

            // A non-empty value forces the row visible. An empty or null one keeps the layout's
            // visibility and shows a dash placeholder.
            if (!TextUtils.isEmpty(mActivityInviteEntity.getIdentity())) {
                tv_id_card.setVisibility(View.VISIBLE);
                tv_id_card.setText("身份证号：" + mActivityInviteEntity.getIdentity());
            } else {
                tv_id_card.setText("身份证号：--");
            }

            if (!TextUtils.isEmpty(mActivityInviteEntity.getGroupAssistant())) {
                tv_teacher_name.setVisibility(View.VISIBLE);
                tv_teacher_name.setText("助教名称：" + mActivityInviteEntity.getGroupAssistant());
            } else {
                tv_teacher_name.setText("助教名称：");
            }
            if (!TextUtils.isEmpty(mActivityInviteEntity.getGroupName())) {
                tv_group.setVisibility(View.VISIBLE);
                tv_group.setText("分组：" + mActivityInviteEntity.getGroupName());
            } else {
                tv_group.setText("分组：");
            }
            // The row is keyed on the start time only. The end time is appended as it is, so start
            // "S" with an empty end shows "S - ".
            if (!TextUtils.isEmpty(mActivityInviteEntity.getActivityStar())) {
                tv_activity_time.setVisibility(View.VISIBLE);
                tv_activity_time.setText("活动时间：" + mActivityInviteEntity.getActivityStar() + " - " + mActivityInviteEntity.getActivityEnd());
            } else {
                tv_activity_time.setText("活动时间：");
            }
            // The QR payload is a JSON object with two keys, for example activityId "A1" and
            // mobile "m1" give {"activityId":"A1","contactMobile":"m1"}. ArrayMap does not keep
            // insertion order, so the key order in the text is not fixed.
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("activityId", mActivityInviteEntity.getActivityId());
            arrayMap.put("contactMobile", mActivityInviteEntity.getContactMobile());

            String s = new Gson().toJson(arrayMap);
            // Encodes the JSON string into the image view, so anyone scanning the code reads that
            // JSON text.
            UIUtil.createChineseQRCode(this, mIvQrcode, s, 600);
        }
    }

    @Override
    protected int setResLayoutId() {
        // This layout must contain every id bound above, because the generated binding throws when
        // a required view is absent.
        return R.layout.activity_exercise_qr_code;
    }
}
