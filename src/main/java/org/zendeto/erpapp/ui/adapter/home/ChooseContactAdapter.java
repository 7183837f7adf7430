/*
 * Binds selectable contact rows for a contact picker. Each row shows the name combined with the
 * nickname by showContactName, plus company, phone numbers, owner and type. Each checkbox change
 * is reported to an optional listener along with the contact and its new checked state. The
 * adapter does not set the checkbox's checked state itself; it only forwards changes.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;

public class ChooseContactAdapter extends RevBaseAdapter<ChooseContactEntity> {
    private Activity mContext;

    public ChooseContactAdapter(Activity context, ArrayList<ChooseContactEntity> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
        this.mContext = context;
    }

    /**
     * Optional. It is read when a checkbox changes, so a listener set after binding still receives
     * later changes.
     */
    private OnCheckContactListener mOnCheckContactListener;

    @Override
    public void onBind(RevBaseHolder holder, ChooseContactEntity contactEntity, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvCompany = (TextView) holder.getView(R.id.tv_company);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        TextView tvResponse = (TextView) holder.getView(R.id.tv_response);
        CheckBox cbChoose = (CheckBox) holder.getView(R.id.cb_choose);
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);
        tv_type.setText(contactEntity.getType());

        tvName.setText(StringUtils.showContactName(contactEntity.getName(), contactEntity.getNickName()));
        tvCompany.setText(contactEntity.getCompanyName());
        // 展示手机号
        if (StringUtils.isBlank(contactEntity.getMobile())) {
            // If mobile is blank, mobile1 is shown, even if it is also blank. Otherwise, if
            // mobile1 is blank, mobile is shown. If both are present they are joined by a comma,
            // so A and B display as "A,B".
            tvPhone.setText(contactEntity.getMobile1());
        } else if (StringUtils.isBlank(contactEntity.getMobile1())) {
            tvPhone.setText(contactEntity.getMobile());
        } else {
            tvPhone.setText(contactEntity.getMobile() + "," + contactEntity.getMobile1());
        }
        tvResponse.setText("负责人：" + contactEntity.getEntityName());
        // setOnCheckedChangeListener replaces any earlier listener on this recycled checkbox, so
        // the callback reports the contact currently bound.
        cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mOnCheckContactListener != null) {
                    mOnCheckContactListener.onCheckContactListener(contactEntity, b);
                }
            }
        });
    }


    public void setOnCheckContactListener(OnCheckContactListener mOnCheckContactListener) {
        this.mOnCheckContactListener = mOnCheckContactListener;
    }

    public interface OnCheckContactListener {
        /**
         * isSelect is the checkbox's new checked state passed from onCheckedChanged.
         */
        void onCheckContactListener(ChooseContactEntity contactEntity, boolean isSelect);
    }

}
