/*
 * Binds member rows showing contact, company, address, points, membership and joined class codes,
 * and routes taps on them. A non-empty class id passed to the constructor switches on class-member
 * mode, which shows the key-service toggle and is forwarded to the detail screen. A row tap either
 * returns the contact to the calling activity when the page code is "makeup_course", or opens
 * GradeMemberDetailActivity with the class context. A key-service tap flips the entity's tag in
 * place, redraws the icon, then reports the new value and student id to the listener so the caller
 * can save it.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.GradeMemberEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberDetailActivity;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class GradeMemberAdapter extends RevBaseAdapter<GradeMemberEntity> {
    private OnClickKeyService mOnClickKeyServiceListener;
    private Activity mContext;
    private boolean mIsGradeMember;
    private String mClassId;
    private String mClassCode;
    private String mClassName;

    private String mPageCode;

    /**
     * Passed on unchanged to the detail screen.
     */
    private final String edit_company_permissions;


    public GradeMemberAdapter(Activity context, String classId, String classCode, String className, String edit_company_permissions, String pageCode) {
        // Passes null as the initial data to the base adapter.
        super(context, null, R.layout.item_grade_member);
        mContext = context;
        // A non-empty class id means the list shows the members of one class.
        mIsGradeMember = StringUtils.isNotEmpty(classId);
        mClassId = classId;
        mClassCode = classCode;
        mClassName = className;
        this.edit_company_permissions = edit_company_permissions;
        mPageCode = pageCode;
    }

    @Override
    public void onBind(RevBaseHolder holder, GradeMemberEntity entity, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvMobile = holder.getView(R.id.tv_mobile);
        TextView tvCompany = holder.getView(R.id.tv_company);
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvIsStudent = holder.getView(R.id.tv_is_student);
        TextView tvClass = holder.getView(R.id.tv_class);
        TextView tvUserPoint = holder.getView(R.id.tv_user_point);
        ImageView ivKeyService = holder.getView(R.id.iv_key_service);

        // A city value X gives the suffix "(X)" after the mobile number; an empty city adds
        // nothing.
        String phoneCity = StringUtils.isEmpty(entity.getPhoneCity()) ? "" : "(" + entity.getPhoneCity() + ")";
        tvMobile.setText(entity.getContactMobile() + phoneCity);

        tvAddress.setText(entity.getCompanyAddress());

        String className = "";
        // Joins the codes with "班" and a separator, for example codes 1 and 2 become "1班  |  2班";
        // the last code gets no trailing separator.
        if (!ValidationUtil.isEmpty(entity.getGradeCodeList())) {
            for (int i = 0; i < entity.getGradeCodeList().size(); i++) {
                if ((entity.getGradeCodeList().size() - 1) == i) {
                    className += entity.getGradeCodeList().get(i) + "班";
                } else {
                    className += entity.getGradeCodeList().get(i) + "班" + "  |  ";
                }

            }
            tvClass.setText(className);
        } else {
            // Cleared so a recycled row does not keep another member's classes.
            tvClass.setText("");
        }

        // Visibility depends only on the mode, but the icon state is still refreshed for every
        // row.
        ivKeyService.setVisibility(mIsGradeMember ? View.VISIBLE : View.GONE);
        updateKeyServiceStatus(entity, ivKeyService);
        tvName.setText(entity.getContactName());
        tvCompany.setText(entity.getCompanyName());
        tvPosition.setText(entity.getContactPosition());
        tvUserPoint.setText(entity.getUsePoint() + "积分");

        // Only the status "A" counts as a member; any other value, including null, shows as a
        // non-member.
        if ("A".equals(entity.getMemberValidStatus())) {
            tvIsStudent.setText("会员");
        } else {
            tvIsStudent.setText("非会员");
        }
        holder.setOnClickListener(v -> {
            // Picker mode: the extras are added to the intent that launched this activity, which
            // is returned as RESULT_OK before the activity finishes, so the caller receives them
            // in its result callback.
            if ("makeup_course".equals(mPageCode)) {
                Intent intent = mContext.getIntent();
                intent.putExtra("contact_id", entity.getContactId());
                intent.putExtra("contact_name", entity.getContactName());
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();

            } else {
                Intent it = new Intent(mContext, GradeMemberDetailActivity.class);
                it.putExtra("contact_id", entity.getContactId());
                it.putExtra("contact_name", entity.getContactName());
                it.putExtra("class_id", mClassId);
                it.putExtra("class_code", mClassCode);
                it.putExtra("class_name", mClassName);
                it.putExtra("isGradeMember", mIsGradeMember);
                it.putExtra("edit_company_permissions", edit_company_permissions);
                mContext.startActivity(it);

            }
        });

        ivKeyService.setOnClickListener(v -> {
            // Toggles the tag: "N" becomes "Y", and anything else, including "Y" or null, becomes
            // "N".
            String hasImportantTag = "N".equals(entity.getHasImportantTag()) ? "Y" : "N";
            entity.setHasImportantTag(hasImportantTag);
            // The local state and icon change first, so the icon updates even when no listener is
            // set.
            updateKeyServiceStatus(entity, ivKeyService);
            if (null != mOnClickKeyServiceListener) {
                mOnClickKeyServiceListener.clickKeyService(position, entity.getHasImportantTag(),
                        entity.getStudentId());
            }
        });
    }

    /**
     * Only the tag "Y" shows the selected icon.
     */
    private void updateKeyServiceStatus(GradeMemberEntity entity, ImageView ivKeyService) {
        ivKeyService.setImageResource("Y".equals(entity.getHasImportantTag())
                ? R.drawable.contact_key_service_selected : R.drawable.contact_key_service);
    }

    public void setOnClickKeyServiceListener(OnClickKeyService listener) {
        mOnClickKeyServiceListener = listener;
    }

    /**
     * checkStatus is the tag value after the toggle.
     */
    public interface OnClickKeyService {
        void clickKeyService(int position, String checkStatus, String studentId);
    }
}
