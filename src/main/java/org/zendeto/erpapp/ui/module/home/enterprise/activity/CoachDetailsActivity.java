/*
 * Shows one coach's profile from a CoachEntity passed in the launching Intent, and on confirm
 * posts that entity on the default EventBus before closing. start puts the entity under the
 * "coachEntity" extra, and initViews reads it back, fits the toolbar below the status bar, then
 * fills the avatar and the labelled fields. No presenter is used. If the extra is missing or of
 * another type, the fields stay as laid out and confirming posts an event holding null.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import java.io.Serializable;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.eventbus.ConfirmSelectCoachEvent;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StatusBarCompat;
import org.zendeto.erpapp.ui.util.StatusBarUtil2;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：导师详情
 */

public class CoachDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_permanent_agency)
    TextView mTvPermanentAgency;
    @BindView(R.id.tv_service_agency)
    TextView mTvServiceAgency;
    @BindView(R.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R.id.tv_skill)
    TextView mTvSkill;
    @BindView(R.id.tv_familiar_industry)
    TextView mTvFamiliarIndustry;

    /**
     * Coach shown on screen and sent on confirm; it stays null when the Intent lacks a CoachEntity
     * extra.
     */
    private CoachEntity mCoachEntity;

    public static void start(Context context, CoachEntity entity) {
        // A null entity launches nothing, so this entry point never opens the screen without data.
        if (entity == null) {
            return;
        }
        Intent intent = new Intent(context, CoachDetailsActivity.class);
        intent.putExtra("coachEntity", entity);
        context.startActivity(intent);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_coach_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initStatusBar() {
        StatusBarCompat.setStatusBarMode(this, true);
    }

    @Override
    protected void initViews() {
        // The instanceof check also rejects a missing extra, which leaves mCoachEntity null
        // instead of throwing a ClassCastException.
        Serializable serializableExtra = getIntent().getSerializableExtra("coachEntity");
        if (serializableExtra instanceof CoachEntity) {
            mCoachEntity = (CoachEntity) serializableExtra;
        }
        setToolBar();
        setDetails(mCoachEntity);
    }

    private void setDetails(CoachEntity entity) {
        if (entity == null) {
            return;
        }

        // With a URL, the image view may resize to the picture, and the default avatar covers both
        // loading and a failed load; without one, the default is set directly at fixed bounds.
        if (StringUtils.isNotEmpty(entity.getHeadUrl())) {
            mIvAvatar.setAdjustViewBounds(true);
            Picasso.with(this).load(entity.getHeadUrl()).placeholder(R.drawable.teacher_default_avatar)
                    .error(R.drawable.teacher_default_avatar).into(mIvAvatar);
        } else {
            mIvAvatar.setAdjustViewBounds(false);
            mIvAvatar.setImageResource(R.drawable.teacher_default_avatar);
        }
        mTvName.setText(entity.getName());
        setItemText(mTvPosition, "职位：", entity.getPosition());
        setItemText(mTvLevel, "等级：", entity.getLevel());
        setItemText(mTvPermanentAgency, "常驻区域：", entity.getPermanentAgency());
        setItemText(mTvServiceAgency, "可服务区域：", entity.getServiceAgency());
        setItemText(mTvServiceType, "可服务入企类型：", entity.getServiceType());
        setItemText(mTvSkill, "擅长领域：", entity.getSkillType());
        setItemText(mTvFamiliarIndustry, "熟悉行业：", entity.getFamiliarIndustry());
    }

    private void setItemText(TextView textView, String title, String value) {
        String valueTxt = value;
        // A null value becomes empty text so that the title still shows on its own.
        if (value == null) {
            valueTxt = "";
        }
        // Clearing first stops repeated calls from stacking titles; the title goes through
        // addBoldStyleSpan and the plain value is appended after it.
        textView.setText("");
        SpannableStringUtil.addBoldStyleSpan(textView, title);
        textView.append(valueTxt);
    }

    private void setToolBar() {
        // The cast requires the toolbar's parent to be a CollapsingToolbarLayout; pushing the
        // toolbar down by the status bar height keeps it from sitting under the status bar.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        params.topMargin = StatusBarUtil2.getStatusBarHeight(this);
        mToolbar.setLayoutParams(params);
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_button)
    public void onClickConfirm(View view) {
        // Subscribers to ConfirmSelectCoachEvent receive the coach, and the activity finishes
        // right after posting.
        EventBus.getDefault().post(new ConfirmSelectCoachEvent(mCoachEntity));
        finish();
    }
}
