/*
 * Binds a list of departments, each entry showing its full name, and styles the last entry
 * differently from the others. The last entry gets grey text and no more icon; earlier entries get
 * the main color and a visible more icon. Tapping any entry reports its position and department to
 * the listener set through setOnTopItemClickListener.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;

public class OrganizationTopAdapter extends RevBaseAdapter<UserAndOrganizationEntity
        .DeptVO> {
    /**
     * 顶部科室监听事件
     */
    private OnTopItemClickListener mListener;
    /**
     * 上下文
     */
    private Context mContext;

    public OrganizationTopAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, final UserAndOrganizationEntity.DeptVO deptVO,
                       final int pos) {
        TextView tvDept = (TextView) holder.getView(R.id.tv_dept);
        ImageView ivMore = (ImageView) holder.getView(R.id.iv_more);
        tvDept.setText(CommonUtil.removeDiagonal(deptVO.getDeptAllName()));
        // Made visible before the last-entry check, so a reused view that was hidden as a last
        // entry shows the icon again when bound at another position.
        ivMore.setVisibility(View.VISIBLE);
        // Compared with the data size at bind time; with 3 entries, only position 2 gets the grey
        // style.
        if (pos == getData().size() - 1) {
            ivMore.setVisibility(View.GONE);
            tvDept.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
        } else {
            tvDept.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
        // The position and department are fixed at bind time and passed unchanged to the listener.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTopItemClick(pos, deptVO);
                }
            }
        });
    }

    public void setOnTopItemClickListener(OnTopItemClickListener listener) {
        this.mListener = listener;
    }


    public interface OnTopItemClickListener {
        void onTopItemClick(int pos, UserAndOrganizationEntity.DeptVO deptVO);
    }
}
