/*
 * Shows each operating goal's name, yearly target and actual result, with both numbers formatted
 * by CommonUtil.formatFloatNumber. Row taps go to an OnItemClickListener along with the tapped
 * GoalListEntity. A year string defaults to the current year and can be replaced through setYear.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.GoalListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;

/**
 * 目标计划列表
 */
public class GoalListAdapter extends RevBaseAdapter<GoalListEntity> {
    private Activity mContext;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    // 年份
    private String year;

    public GoalListAdapter(Activity context, List list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
        // Concatenating with "" turns the year value from DateUtils into a String.
        this.year = DateUtils.getCurrentYear() + "";
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public void onBind(RevBaseHolder revBaseHolder, GoalListEntity goalEntity, int position) {
        // 标题
        TextView tvTitle = revBaseHolder.getView(R.id.tv_title);
        // 年目标
        TextView tvYearGoal = revBaseHolder.getView(R.id.tv_year_goal);
        // 实际完成
        TextView tvRealGoal = revBaseHolder.getView(R.id.tv_real_goal);

        tvTitle.setText(goalEntity.getOperateName());
        tvYearGoal.setText(CommonUtil.formatFloatNumber(goalEntity.getYearTarget()));
        tvRealGoal.setText(CommonUtil.formatFloatNumber(goalEntity.getYearActual()));
        // 点击进入
        revBaseHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is captured at bind time, so the listener receives the item last
                // bound to this holder.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(goalEntity);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(GoalListEntity goalEntity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
