/*
 * Fills one row of an exercise sign-in list from a SignInEntity: the contact's avatar, name,
 * position, mobile and inviter, plus a check-in block. One check-in flag decides three things
 * together: the yes/no status text, whether the check-in date and its title show, and the status
 * badge's background and text colour. RevBaseAdapter calls onBind for each row with the item at
 * that position. This class only keeps the context for image loading and resource lookups.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.SignInEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.widget.CircleImageView;

/**
 * 练习签到 adapter
 */

public class ExerciseSignInAdapter extends RevBaseAdapter<SignInEntity> {
    /**
     * Kept for image loading and for reading the badge drawables and colours in onBind.
     */
    private Context mContext;
    public ExerciseSignInAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder revBaseHolder, SignInEntity signInEntity, int position) {
        CircleImageView civAvater = (CircleImageView) revBaseHolder.getView(R.id.civ_avater);
        TextView tvName = (TextView) revBaseHolder.getView(R.id.tv_name);
        TextView tvPosition = (TextView) revBaseHolder.getView(R.id.tv_position);
        TextView tvDate = (TextView) revBaseHolder.getView(R.id.tv_date);
        TextView tvMobile = (TextView) revBaseHolder.getView(R.id.tv_mobile);
        TextView tvInviter = (TextView) revBaseHolder.getView(R.id.tv_inviter);
        TextView tvSignStatus = (TextView) revBaseHolder.getView(R.id.tv_signin_status);
        TextView tvTime = (TextView) revBaseHolder.getView(R.id.tv_sign_date_title);
        PICImageLoader.displayImageAvatar(mContext, signInEntity.getContactHeadUrl(), civAvater);
        tvMobile.setText(signInEntity.getContactMobile());
        tvInviter.setText(signInEntity.getUserName());
        tvName.setText(signInEntity.getContactName());
        // Only the exact string "Y" counts as checked in; null, "N" or any other value shows 否.
        tvSignStatus.setText("Y".equals(signInEntity.getHasCheckIn()) ? "是" : "否");
        tvPosition.setText(signInEntity.getContactPostion());
        if ("Y".equals(signInEntity.getHasCheckIn())) {
            tvDate.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvDate.setText(signInEntity.getCheckInDate());
        } else {
            // Both branches set visibility and text, so a rebound row never keeps the date or
            // visible title from an earlier checked-in item.
            tvDate.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvDate.setText("");
        }
        // Same flag test as above: green badge for "Y", red badge for everything else.
        if ("Y".equals(signInEntity.getHasCheckIn())) {
            tvSignStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_exercise_green_bg));
            tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.project_progress));
        } else {
            tvSignStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_exercise_red_bg));
            tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.statistics_project_unfinish));
        }
    }

}
