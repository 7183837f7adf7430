/*
 * Binds course sign-in records into list rows showing the avatar, the contact details, whether an
 * evaluation exists and a sign-in status badge. The badge's look depends on whether the status
 * text equals "已签到". Tapping the badge of a row not yet signed in opens one shared single-choice
 * dialog. The dialog lists the statuses from CourseConstants.COURSE_SIGNIN_STATUS except the
 * current one, and the confirmed choice goes to the registered OnChangeSignStatusListener. The
 * adapter never changes the entity itself, so the listener's owner must update the data and
 * refresh the list.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CourseSignInEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.office.course.util.CourseConstants;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

public class CourseSignInAdapter extends RevBaseAdapter<CourseSignInEntity> {

    /**
     * Shared by every tap and refilled each time the dialog opens, so it only ever holds the
     * options for the most recently tapped row.
     */
    private List<String> signStatusList = null;
    /**
     * Created lazily on the first tap and reused for every later row.
     */
    private SingleChooseDialogView mSingleChooseDialogView;
    private Context mContext;
    /**
     * When true, the "请假" option is dropped from the dialog choices.
     */
    private boolean mIsShortTerm = false;
    private OnChangeSignStatusListener mOnChangeSignStatusListener;

    public CourseSignInAdapter(Context context, List<CourseSignInEntity> datas, int layoutResId, boolean isShortTerm) {
        super(context, datas, layoutResId);
        mContext = context;
        signStatusList = new ArrayList<>();
        mIsShortTerm = isShortTerm;
    }

    @Override
    public void onBind(RevBaseHolder holder, CourseSignInEntity entity, int position) {
        TextView tvSigninStatus = holder.getView(R.id.tv_signin_status);
        TextView tvEvaluation = holder.getView(R.id.tv_evaluation);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvSignDateTitle = holder.getView(R.id.tv_sign_date_title);
        TextView tvMobile = holder.getView(R.id.tv_mobile);
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvName = holder.getView(R.id.tv_name);
        CircleImageView civAvatar = holder.getView(R.id.civ_avater);
        
        // Falls back to the default avatar when the URL is empty; this is set explicitly because
        // holders are recycled and would otherwise keep the previous row's image.
        if (!ValidationUtil.isEmpty(entity.getContactHeadUrl())) {
            PICImageLoader.displayImage(mContext, entity.getContactHeadUrl(), civAvatar);
        } else {
            civAvatar.setImageResource(R.drawable.user_default_avater);
        }

        tvSigninStatus.setText(entity.getSignStatus());

        if ("Y".equals(entity.getExistEvaluation())) {
            tvEvaluation.setText("已评价");
        } else {
            tvEvaluation.setText("未评价");
        }

        tvMobile.setText(entity.getContactMobile());
        tvPosition.setText(entity.getContactPosition());
        tvName.setText(entity.getContactName());

        // Both branches set the visibility, text, drawable and background, because a recycled
        // holder would otherwise keep the previous row's state.
        if ("已签到".equals(entity.getSignStatus())) {
            tvDate.setVisibility(View.VISIBLE);
            tvSignDateTitle.setVisibility(View.VISIBLE);
            tvDate.setText(entity.getSignDate());
            // Signed rows lose the trailing drawable, which matches the click handler below
            // ignoring signed rows.
            tvSigninStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvSigninStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_status_finish));
        } else {
            tvDate.setVisibility(View.GONE);
            tvSignDateTitle.setVisibility(View.GONE);
            tvDate.setText("");
            tvSigninStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.drawable.project_status), null);
            tvSigninStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_status_progress));
        }

        // The lambda captures this bind's entity and position; rebinding the holder replaces it,
        // so a tap always refers to the row currently shown.
        tvSigninStatus.setOnClickListener(v -> {
            if (!"已签到".equals(entity.getSignStatus())) {
                createSingleDialog(entity.getSignStatus(), entity, position);
            }
        });
    }

    /**
     * Builds the choices as every configured status except the current one. For example, with four
     * statuses and a current status that is one of them, three are offered; a status not in the
     * list leaves all four.
     */
    private void createSingleDialog(String signStatus, CourseSignInEntity entity, int position) {
        if (null == mSingleChooseDialogView) {
            mSingleChooseDialogView = new SingleChooseDialogView(mContext, 0);
        }

        // Cleared first because the list is shared, so choices from a previously tapped row do not
        // pile up.
        signStatusList.clear();
        for (String singX : CourseConstants.COURSE_SIGNIN_STATUS) {
            if (singX.equals(signStatus)) {
                continue;
            }
            signStatusList.add(singX);
        }

        mSingleChooseDialogView.show();
        // 短期课程不显示请假状态
        if (mIsShortTerm) {
            // List.remove(Object) drops only the first matching entry and does nothing if the
            // entry is absent.
            signStatusList.remove("请假");
        }
        mSingleChooseDialogView.setData(signStatusList);
        // The sure listener is replaced on every opening, so only the latest tapped row's position
        // and id are reported; the index argument is ignored.
        mSingleChooseDialogView.setOnClickSureListener((string, index) -> {
            if (null != mOnChangeSignStatusListener) {
                mOnChangeSignStatusListener.onChangeSignStatus(position, entity.getXstuCourseId(), string);
            }
        });
    }

    /**
     * With no listener set, a confirmed choice is simply dropped.
     */
    public void setChangeSignStatusListener(OnChangeSignStatusListener listener) {
        mOnChangeSignStatusListener = listener;
    }

    /**
     * Receives the row position, the entity's XstuCourseId and the chosen status text.
     */
    public interface OnChangeSignStatusListener {
        void onChangeSignStatus(int position, String id, String singStatus);

    }

}
