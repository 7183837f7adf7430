/*
 * Shows invitation records as list rows and lets the user phone the invited contact. onBind fills
 * the course, contact, phone, sharer, leader and invite date, passing most text through
 * StringUtils.showData. The phone number goes through CommonUtil.convertPhone instead, and the
 * date is cut to its date part first. Tapping the phone icon with no mobile number shows a toast.
 * Otherwise it asks for CALL_PHONE and dials only if that permission is granted; a refusal shows a
 * long toast.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.InviteEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

public class InviteAdapter extends RevBaseAdapter<InviteEntity> {

    private Context mContext;

    public InviteAdapter( Context context ) {
        super( context, null, R.layout.item_invite );
        mContext = context;
    }

	@Override
	public void onBind(RevBaseHolder rev, final InviteEntity inviteEntity, int position) {
		TextView tvCourse = rev.getView(R.id.tv_course);
		TextView tvContact = rev.getView(R.id.tv_contact);
		TextView tvSharePerson = rev.getView(R.id.tv_share_person);
		TextView tvInviteTime = rev.getView(R.id.tv_invite_time);
		TextView tvPhone = rev.getView(R.id.tv_phone);
		TextView tvResponsor = rev.getView(R.id.tv_responsor);
		ImageView ivPhone = rev.getView(R.id.iv_phone);

		tvCourse.setText(StringUtils.showData(inviteEntity.getCourseName()));
		tvContact.setText(StringUtils.showData(inviteEntity.getContactName()));
		// The phone is formatted by CommonUtil.convertPhone instead of showData.
		tvPhone.setText(CommonUtil.convertPhone(inviteEntity.getContactMobile()));
		tvSharePerson.setText(StringUtils.showData(inviteEntity.getShareUserName()));
		tvResponsor.setText(StringUtils.showData(inviteEntity.getLeaderUserName()));
		// DateUtils.strWithoutTime drops the time part before the placeholder handling of
		// showData.
		tvInviteTime.setText(StringUtils.showData(DateUtils.strWithoutTime(inviteEntity.getCreateDate())));
		ivPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked at tap time against the entity captured for this row, so a contact
				// without a mobile number never reaches the permission request.
				if (StringUtils.isEmpty(inviteEntity.getContactMobile())) {
					ToastUtils.showShortCenterToast(mContext, mContext.getString(R.string.tip_contact_no_phone));
					return;
				}
				// 200 is the request code handed to PermissionUtils for this CALL_PHONE request.
				PermissionUtils.requestPermissions(mContext, 200, new String[]{Manifest.permission.CALL_PHONE}, new PermissionUtils.OnPermissionListener() {
					@Override
					public void onPermissionGranted() {
						// Dials the raw mobile value from the entity, not the text shown in the
						// row.
						IntentUtil.openCall(mContext, inviteEntity.getContactMobile());
					}

					@Override
					public void onPermissionDenied(String[] deniedPermissions, boolean neverAskAgain) {
						ToastUtils.showLongCenterToast(mContext, mContext.getString(R.string.reject_permission_tip));
					}
				});
			}
		});
	}

}
