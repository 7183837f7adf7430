/*
 * Shows how an order's achievement is split among users, one row each with name, position,
 * achievement share and plus share. Position 0 is bound as a header row: its values are shown
 * without a percent sign, the user code is hidden, and the row has grey text on the course
 * background. Every later row appends "%" to both shares, shows the user code with the special
 * position in brackets when one is set, and uses the normal text colour on white.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;

public class OrderAchievementAdapter extends RevBaseAdapter<AchievementAssignEntity.UserAchievementEntity> {

    /**
     * Used only to look up colour resources while binding.
     */
    private Context mContext;

    public OrderAchievementAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, AchievementAssignEntity.UserAchievementEntity obj,
                       int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvPosition = (TextView) holder.getView(R.id.tv_position);
        TextView tvPercent = (TextView) holder.getView(R.id.tv_achievement);
        TextView tvPerform = (TextView) holder.getView(R.id.tv_perform);
        TextView tvUserCode = (TextView) holder.getView(R.id.tv_user_code);
        LinearLayout llContainer = (LinearLayout) holder.getView(R.id.ll_container);
        tvName.setText(obj.getUserName());
        tvPosition.setText(obj.getAssignPosition());
        // Both branches set every colour, the background and the user-code visibility, so a row
        // view bound earlier for the other branch does not keep that branch's look.
        if (position == 0) {
            tvPercent.setText(obj.getAchievementPercent());
            tvPerform.setText(obj.getPlusPercent());
            // 隐藏工号
            tvUserCode.setVisibility(View.GONE);
            tvPercent.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
            tvPerform.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
            tvPosition.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
            llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.course_bg));
        } else {
            // Example: a share of "30" is shown as "30%".
            tvPercent.setText(obj.getAchievementPercent() + "%");
            tvPerform.setText(obj.getPlusPercent() + "%");
            // 显示工号
            tvUserCode.setVisibility(View.VISIBLE);
            // Example: code "A01" with special position "Lead" shows "A01(Lead)"; when
            // StringUtils.isEmpty reports the special position empty, only "A01" is shown.
            if (!StringUtils.isEmpty(obj.getSpecialPosition())) {
                tvUserCode.setText(obj.getUserCode() + "(" + obj.getSpecialPosition() + ")");
            } else {
                tvUserCode.setText(obj.getUserCode());
            }
            tvPercent.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
            tvPerform.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
            tvName.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
            tvPosition.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
            llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
