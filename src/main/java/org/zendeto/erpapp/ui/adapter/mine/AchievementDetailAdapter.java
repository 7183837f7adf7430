/*
 * Shows a commission split list in which each row gives a user (with the assigned position when
 * there is one), a percentage and a status. The adapter only supplies the row holder, and the base
 * adapter drives row creation and refresh. A row whose user id matches the signed-in user and
 * whose status is "待确认" is styled as a button. Tapping that row passes its achievement id and
 * position to the listener set through setOnConfirmCommissionListener.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.CommissionConfirmEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 分佣详情列表
 */

public class AchievementDetailAdapter extends ListBaseAdapter {

    /**
     * Each new holder receives this context, and the holder uses it to inflate rows and to read
     * colors and drawables.
     */
    private Context mContext;

    private OnConfirmCommissionListener mListener;

    public AchievementDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new CommissionDetailHolder(mContext);
    }

    class CommissionDetailHolder extends ListBaseHolder<CommissionConfirmEntity.AchievementDetailEntity> {

        @BindView(R.id.tv_user)
        TextView mTvUser;
        @BindView(R.id.tv_percent)
        TextView mTvPercent;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        private Context mContext;

        CommissionDetailHolder(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        protected View initHolderView(Context context) {
            // The @BindView fields are bound before the view is returned, so refreshView can use
            // them.
            View view = View.inflate(context, R.layout.item_commission_detail, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(int position, CommissionConfirmEntity.AchievementDetailEntity data) {
            // With user name A and position B the row shows "A (B)". An empty position shows just
            // A.
            if (ValidationUtil.isEmpty(data.getAssignPosition())) {
                mTvUser.setText(data.getUserName());
            } else {
                mTvUser.setText(data.getUserName() + " (" + data.getAssignPosition() + ")");
            }
            // For example, a percent value of 30 is shown as "30%".
            mTvPercent.setText(data.getPlusPercent() + "%");
            mTvStatus.setText(data.getStatus());

            // Both branches set the text color, background and end drawable, because a reused
            // holder otherwise keeps the styling of its previous row.
            if (UserManager.instance.getUserId().equals(data.getUserId()) && "待确认".equals(data.getStatus())) {
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_status_progress));
                mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.project_status), null);
            } else {
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.project_progress));
                mTvStatus.setBackground(null);
                mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // The listener is created again on each refresh and repeats the user and status check
            // at tap time. Rows that are not the user's pending item therefore do nothing, and a
            // tap before any listener is set is ignored.
            mTvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.instance.getUserId().equals(data.getUserId()) && "待确认".equals(data.getStatus()) && mListener != null) {
                        mListener.onConfirmCommission(data.getUserAchievementId(), position);
                    }
                }
            });
        }
    }

    public interface OnConfirmCommissionListener {
        void onConfirmCommission(String id, int position);
    }

    public void setOnConfirmCommissionListener(OnConfirmCommissionListener listener) {
        mListener = listener;
    }
}
