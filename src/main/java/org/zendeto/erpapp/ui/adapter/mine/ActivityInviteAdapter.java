/*
 * Binds activity sign-up records to list rows, filling sections for activity data, bill details,
 * ticket and check-in status, information collection and certification result. Row buttons either
 * open other screens directly (information collection, QR code) or report delay actions to an
 * InviteAdapterListener set by the host. Which buttons appear depends on check-in, allowed
 * sign-in, pay status, postpone status, sign-up status and a button permission looked up through
 * the held Activity.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseQrCodeActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.InformationCollectActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;

/**
 * 活动邀约
 */
public class ActivityInviteAdapter extends RevBaseAdapter<ActivityInviteEntity> {

    /**
     * This listener is optional. Each delay button checks it for null at tap time, so taps made
     * before it is set are ignored.
     */
    private InviteAdapterListener mInviteAdapterListener;
    /**
     * Held alongside the base adapter's context to read the permission id string resource.
     */
    private Activity mActivity;

    public ActivityInviteAdapter(Activity context) {
        super(context, null, R.layout.item_activity_invite);
        mActivity = context;
    }

    public void setInviteAdapterListener(InviteAdapterListener inviteAdapterListener) {
        mInviteAdapterListener = inviteAdapterListener;
    }

    @Override
    public void onBind(RevBaseHolder holder, ActivityInviteEntity entity, int position) {
        TextView tvActivityName = (TextView) holder.getView(R.id.tv_activity_name);
        TextView tvSignUpDate = (TextView) holder.getView(R.id.tv_sign_up_date);
        TextView tvSignUpName = (TextView) holder.getView(R.id.tv_sign_up_name);
        TextView tvRealName = (TextView) holder.getView(R.id.tv_real_name);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        TextView tvPosition = (TextView) holder.getView(R.id.tv_position);
        TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
        TextView tvOrderCode = (TextView) holder.getView(R.id.tv_order_code);
        TextView tvSharePerson = (TextView) holder.getView(R.id.tv_share_person);
        TextView tvChargePerson = (TextView) holder.getView(R.id.tv_charge_person);
        TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
        TextView tvPayStatus = (TextView) holder.getView(R.id.tv_pay_status);
        TextView tvSignUpStatus = (TextView) holder.getView(R.id.tv_sign_up_status);
        TextView tvCollect = (TextView) holder.getView(R.id.tv_collect);
        TextView tvSignStatus = (TextView) holder.getView(R.id.tv_sign_status);
        TextView tvToCollect = (TextView) holder.getView(R.id.tv_to_collect);
        TextView tvSign = (TextView) holder.getView(R.id.tv_sign);
        TextView tvDelay = (TextView) holder.getView(R.id.tv_delay);
        TextView tvDelayUndetermined = (TextView) holder.getView(R.id.tv_delay_undetermined);
        LinearLayout llCertificationStatus = (LinearLayout) holder.getView(R.id.ll_certification_status);
        TextView tvLlCertificationStatus = (TextView) holder.getView(R.id.tv_ll_certification_status);

        /***********************活动资料********************/
        tvActivityName.setText(entity.getActivityName());
        tvSignUpDate.setText(entity.getSignDate());
        tvSignUpName.setText(entity.getContactName());
        tvRealName.setText(entity.getTrueName());
        tvPhone.setText(entity.getContactMobile());
        tvPosition.setText(entity.getContactPostion());
        tvCompanyName.setText(entity.getCompanyName());

        /***********************账单明细********************/
        tvOrderCode.setText(entity.getActivitySignCode());
        tvSharePerson.setText(entity.getShareUserName());
        tvChargePerson.setText(entity.getContactAssignName());
        tvMoney.setText(entity.getPayAmount());
        tvPayStatus.setText(entity.getPayStatus());
        tvSignUpStatus.setText(entity.getSignUpStatus());

        // These buttons are reset first so a reused row does not keep buttons shown for an earlier
        // record. Only the not-checked-in branch below can show them again.
        tvSign.setVisibility(View.GONE);
        tvDelay.setVisibility(View.GONE);
        tvDelayUndetermined.setVisibility(View.GONE);
        /***********************发放门票********************/
        if ("Y".equals(entity.getHasCheckIn())) {
            tvSignStatus.setText("是");
            tvSignStatus.setTextColor(context.getColor(R.color.common_green));
        } else {
            tvSignStatus.setText("否");
            tvSignStatus.setTextColor(context.getColor(R.color.main_color));
            if ("Y".equals(entity.getIsAllowSignIn())) {
                tvSign.setVisibility(View.VISIBLE);
            } else {
                tvSign.setVisibility(View.GONE);
            }
            if ("已付款".equals(entity.getPayStatus())) {
                tvDelay.setVisibility(View.VISIBLE);
                tvDelayUndetermined.setVisibility(View.VISIBLE);
            }
        }

        /***********************信息收集********************/
        boolean isCollect = "Y".equals(entity.getIsCollect());
        if (isCollect) {
            tvCollect.setText("是");
            tvCollect.setTextColor(context.getColor(R.color.common_green));
        } else {
            tvCollect.setText("否");
            tvCollect.setTextColor(context.getColor(R.color.main_color));
        }

        /***********************认证结果********************/
        if (!TextUtils.isEmpty(entity.getAuthenticationStatus())) {
            llCertificationStatus.setVisibility(View.VISIBLE);
            tvLlCertificationStatus.setText(entity.getAuthenticationStatus());
        } else {
            llCertificationStatus.setVisibility(View.GONE);
        }

        // Opens information collection with this record's activity id and name. The two true flags
        // are passed as they stand.
        tvToCollect.setOnClickListener(v -> {
            //跳转信息收集界面，传入活动id
            InformationCollectActivity.start(context, entity.getActivityId(), true, true,
                    entity.getActivityName());
        });

        // The whole record is handed to the QR code screen.
        tvSign.setOnClickListener(v -> ExerciseQrCodeActivity.start(context, entity));

        tvDelay.setOnClickListener(v -> {
            if (mInviteAdapterListener != null) {
                mInviteAdapterListener.onDelay(entity);
            }
        });

        // The label and callback switch with the postpone status. "待定" offers cancelling, and any
        // other value, null included, offers setting it. Both callbacks also receive the row
        // position with the record.
        if ("待定".equals(entity.getPostponeStatus())) {
            tvDelayUndetermined.setText("取消延期待定");
            tvDelayUndetermined.setOnClickListener(v -> {
                if (mInviteAdapterListener != null) {
                    mInviteAdapterListener.onCancelDelayWait(entity, position);
                }
            });
        } else {
            tvDelayUndetermined.setText("延期待定");
            tvDelayUndetermined.setOnClickListener(v -> {
                if (mInviteAdapterListener != null) {
                    mInviteAdapterListener.onDelayWait(entity, position);
                }
            });
        }

        // Without the permission the collect button is hidden outright. With it, a "已通过" sign-up
        // shows "查看资料" only when already collected and is hidden otherwise. Other sign-up statuses
        // show "完善资料". Unpaid or refunded records then hide the button in every case, overriding
        // the label choice. Example: status "已通过", not collected → hidden; another status and paid
        // → "完善资料".
        if (!ButtonUtil.isHaveButtonOper(mActivity.getString(R.string.perfect_info_id))) {
            tvToCollect.setVisibility(View.GONE);
        } else {
            tvToCollect.setVisibility(View.VISIBLE);
            if ("已通过".equals(entity.getSignUpStatus())) {
                if (isCollect) {
                    tvToCollect.setText("查看资料");
                } else {
                    tvToCollect.setVisibility(View.GONE);
                }
            } else {
                tvToCollect.setText("完善资料");
            }
            if ("未付款".equals(entity.getPayStatus()) || "已退费".equals(entity.getPayStatus())) {
                tvToCollect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks for the delay buttons. The adapter only forwards the tapped record and does not
     * change it.
     */
    public interface InviteAdapterListener {
        void onDelay(ActivityInviteEntity entity);

        void onDelayWait(ActivityInviteEntity entity, int position);

        void onCancelDelayWait(ActivityInviteEntity entity, int position);
    }
}
