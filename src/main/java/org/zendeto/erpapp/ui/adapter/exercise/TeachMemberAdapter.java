/*
 * Binds one registered member of an exercise into a row. It fills the name, position, group,
 * company, inviter, owner and phone labels, then wires each action in the row to a screen. That
 * screen gets the row's entity and the exercise id given at construction. The report link and its
 * divider appear only when isEvaluation is "Y". The pay action is greyed out and disconnected when
 * signUpLock is "Y". Because rows are recycled, each visibility, colour and listener is set in
 * both branches on every bind, so nothing from a previous member carries over.
 */
package org.zendeto.erpapp.ui.adapter.exercise;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberEntity;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseQrCodeActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberRecordFeeActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberRegistrationActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberReportActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.InformationCollectActivityV2;
import org.zendeto.erpapp.ui.module.other.activity.SetAmountActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 拓展班人员
 *
 */
public class TeachMemberAdapter extends RevBaseAdapter<TeachMemberEntity> {

    /**
     * Fixed for the adapter's lifetime; it is passed to the report, fee and registration screens
     * for every row.
     */
    private String mExerciseId;

    public TeachMemberAdapter(Context context, String exerciseId) {
        super(context, null, R.layout.item_teach_member);
        mExerciseId = exerciseId;
    }

    @Override
    public void onBind(RevBaseHolder holder, TeachMemberEntity data, int position) {
        TextView tvMemberName = holder.getView(R.id.tv_member_name);
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvGroup = holder.getView(R.id.tv_group);
        TextView tvCompany = holder.getView(R.id.tv_company);
        TextView tvInviter = holder.getView(R.id.tv_inviter);
        TextView tvHead = holder.getView(R.id.tv_head);
        TextView tvReport = holder.getView(R.id.tv_report);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        View recommendLine = holder.getView(R.id.v_line_report);
        View setInformationCollection = holder.getView(R.id.iv_initate_collection);

        // This label shows the contact name entered at sign-up, while tvMemberName below shows the
        // contact's real name, which is a different field.
        String realName =  "报名姓名：" +data.getContactName();

        ((TextView)holder.getView(R.id.tv_real_name)).setText(realName);
        tvMemberName.setText(data.getContactRealName());
        tvPosition.setText(data.getContactPosition());
        tvGroup.setText(data.getGroupName());
        tvCompany.setText(data.getCompanyName());
        tvInviter.setText("邀约人：" + data.getShareUserName());
        tvHead.setText("负责人：" + data.getUserName());
        tvPhone.setText("手机号：" + data.getContactPhone());
        // Only the exact string "Y" shows the report link and its divider line; null or any other
        // value hides both.
        if ("Y".equals(data.getIsEvaluation())) {
            tvReport.setVisibility(View.VISIBLE);
            recommendLine.setVisibility(View.VISIBLE);
        } else {
            tvReport.setVisibility(View.GONE);
            recommendLine.setVisibility(View.GONE);
        }

        // The listener is set even when the link is hidden; a GONE view cannot be tapped, so it
        // only acts when evaluation is "Y".
        tvReport.setOnClickListener(v -> TeachMemberReportActivity.start(context, mExerciseId, data.getContactPhone(), data.getContactName(),data.getContactRealName()));

        TextView tvPay = holder.getView(R.id.tv_pay);
        // A locked sign-up shows the lock marker, turns the pay text grey and clears its listener
        // with null, so a recycled row that was unlocked before cannot still open the fee screen.
        if ("Y".equals(data.getSignUpLock())) {
            holder.getView(R.id.tv_locked).setVisibility(View.VISIBLE);
            tvPay.setTextColor(context.getColor(R.color.text_color_999));
            tvPay.setOnClickListener(null);
        } else {
            holder.getView(R.id.tv_locked).setVisibility(View.GONE);
            tvPay.setTextColor(context.getColor(R.color.main_color));
            tvPay.setOnClickListener(v -> TeachMemberRecordFeeActivity.start(context, data, mExerciseId));
        }
        //报名人信息采集Click
        setInformationCollection.setOnClickListener(v -> {
            // The extras are keyed by these exact strings, including the mixed-case
            // "customer_Name", and carry the activity id, contact name and contact id to
            // SetAmountActivity.
            Intent intent = new Intent(context, SetAmountActivity.class);
            intent.putExtra("activityId", data.getActivityId());
            intent.putExtra("customer_Name", data.getContactName());
            intent.putExtra("customer_id", data.getContactId());
            context.startActivity(intent);
        });

        // The payment list and call actions are always active, whatever the lock state.
        holder.setOnClickListener(R.id.tv_pay_list, v -> TeachMemberRegistrationActivity.start(context, data, mExerciseId));
        holder.setOnClickListener(R.id.tv_call, v -> IntentUtil.openCall(context, data.getContactPhone()));

        // Tapping the row itself, outside the child views that have their own listeners, opens
        // information collection for this member's activity sign-up id with the real name.
        holder.setOnClickListener(v -> InformationCollectActivityV2.start(context, data.getActivitySignId(), true, true, data.getContactRealName()));
        // The QR code screen takes an ActivityInviteEntity, so the member's activity, check-in,
        // sign-up, contact, time span, identity, group and authentication fields are copied into a
        // new one on each tap.
        holder.setOnClickListener(R.id.tv_sign, v -> {
            ActivityInviteEntity entity = new ActivityInviteEntity();
            entity.setActivityId(data.getActivityId());
            entity.setHasCheckIn(data.getHasCheckIn());
            entity.setContactMobile(data.getContactPhone());
            entity.setSignUpStatus(data.getSignUpStatus());
            entity.setContactName(data.getContactName());
            entity.setActivityName(data.getActivityName());
            entity.setActivityStar(data.getActivityStar());
            entity.setActivityEnd(data.getActivityEnd());
            entity.setIdentity(data.getIdentity());
            entity.setGroupName(data.getGroupName());
            entity.setGroupAssistant(data.getGroupAssistant());
            entity.setAuthenticationStatus(data.getAuthenticationStatus());

            ExerciseQrCodeActivity.start(context, entity);
        });
    }

}
