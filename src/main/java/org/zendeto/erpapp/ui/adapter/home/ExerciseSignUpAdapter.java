/*
 * Binds one row of an exercise sign-up list from a SignUpEntity: contact and company details,
 * order code, sign-up date, paid amount, sharer, check-in date and information field. Several text
 * fields pass through CommonUtil.exchangeText before display, while others are shown exactly as
 * returned. Check-in and certification status are optional sections. Each is shown only when the
 * entity carries a non-empty value for it. The pay status badge is coloured from the exact status
 * text.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.SignUpEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 练习报名 adapter
 */
public class ExerciseSignUpAdapter extends RevBaseAdapter<SignUpEntity> {
    /**
     * Used only to fetch the badge drawables and colours.
     */
    private Context mContext;
    public ExerciseSignUpAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder revBaseHolder, SignUpEntity signUpEntity, int position) {
        TextView tvContactMobile = revBaseHolder.getView(R.id.tv_contact_mobile);
        TextView tvPosition = revBaseHolder.getView(R.id.tv_position);
        TextView tvOrderCode = revBaseHolder.getView(R.id.tv_order_code);
        TextView tvSignUpDate = revBaseHolder.getView(R.id.tv_signup_date);
        TextView tvCompanyName = revBaseHolder.getView(R.id.tv_company);
        TextView tvPayAmount = revBaseHolder.getView(R.id.tv_amount);
        TextView tvContactName = revBaseHolder.getView(R.id.tv_student_name);
        TextView tvUserName = revBaseHolder.getView(R.id.tv_share_person);
        TextView tvSignIn = revBaseHolder.getView(R.id.tv_signin);
        TextView tvSignInDate = revBaseHolder.getView(R.id.tv_signin_date);
        TextView tvSignInDateCont = revBaseHolder.getView(R.id.tv_sign_date_title);
        TextView tvInformationData = revBaseHolder.getView(R.id.tv_information_data);
        TextView tvPayStatus = revBaseHolder.getView(R.id.tv_pay_status);
        TextView tvAuthenticationStatus = revBaseHolder.getView(R.id.tv_certification_status);
        LinearLayout llAuthenticationStatus = revBaseHolder.getView(R.id.ll_certification_status);
        LinearLayout tvSignInCont = revBaseHolder.getView(R.id.tv_sign_layout);
        tvContactMobile.setText(signUpEntity.getContactMobile());
        tvPosition.setText(CommonUtil.exchangeText(signUpEntity.getContactPostion()));
        tvOrderCode.setText(signUpEntity.getActivitySignCode());
        tvSignUpDate.setText(signUpEntity.getSignDate());
        tvCompanyName.setText(CommonUtil.exchangeText(signUpEntity.getCompanyName()));
        // The amount is shown as returned with the 元 unit appended; no number formatting is
        // applied here.
        tvPayAmount.setText(signUpEntity.getPayAmount() + "元");
        tvContactName.setText(signUpEntity.getContactName());
        tvUserName.setText(CommonUtil.exchangeText(signUpEntity.getUserName()));
        // The pay status text is shown unmodified; its exact value also drives the badge colour
        // below.
        tvPayStatus.setText(signUpEntity.getPayStatus());
        tvSignInDate.setText(CommonUtil.exchangeText(signUpEntity.getCheckInDate()));
        tvInformationData.setText(CommonUtil.exchangeText(signUpEntity.getIsCollect()));

        // TextUtils.isEmpty treats null and "" alike, so a missing check-in flag hides the whole
        // check-in layout rather than showing 否; a present flag shows 是 only for "Y".
        if (!TextUtils.isEmpty(signUpEntity.getHasCheckIn())) {
            tvSignInCont.setVisibility(View.VISIBLE);
            tvSignIn.setText("Y".equals(signUpEntity.getHasCheckIn()) ? "是" : "否");
        } else {
            tvSignInCont.setVisibility(View.GONE);
        }
        // Certification status follows the same rule: the row appears only when the text is
        // non-empty, and the text is shown verbatim.
        if (!TextUtils.isEmpty(signUpEntity.getAuthenticationStatus())) {
            llAuthenticationStatus.setVisibility(View.VISIBLE);
            tvAuthenticationStatus.setText(signUpEntity.getAuthenticationStatus());
        } else {
            llAuthenticationStatus.setVisibility(View.GONE);
        }
        // The badge is green only for the exact text 已付款 (paid); any other status, including null,
        // gets the red badge.
        if ("已付款".equals(signUpEntity.getPayStatus())) {
            tvPayStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_exercise_green_bg));
            tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.project_progress));
        } else {
            tvPayStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_exercise_red_bg));
            tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.statistics_project_unfinish));
        }
    }
}
