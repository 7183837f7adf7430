/*
 * Lists selected users by name, and each row's cancel icon reports that row's position and user to
 * the registered listener. The adapter itself changes no data on a tap, so any removal and redraw
 * are left to the listener.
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

/**
 * 选中的人员适配器
 */

public class UserSelectedAdapter extends RevBaseAdapter<UserAndOrganizationEntity.UserVO> {
    /**
     * Stays null until set; while null, cancel taps do nothing.
     */
    private OnUserSelectedItemClickListener mOnItemClickListener;

    public UserSelectedAdapter(Context ct, List<UserAndOrganizationEntity.UserVO> datas, int layoutId) {
        super(ct, datas, layoutId);
    }

    @Override
    public void onBind(RevBaseHolder holder, UserAndOrganizationEntity.UserVO userVO, final int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        ImageView ivCancle = (ImageView) holder.getView(R.id.iv_cancle);
        tvName.setText(userVO.getUserName());
        // The position passed is the one from this bind call, so callers that rely on it need the
        // list rebound after the data changes.
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUserSelectedItemClick(position, userVO);
                }
            }
        });

    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnUserCheckItemClickListener(OnUserSelectedItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnUserSelectedItemClickListener {

        void onUserSelectedItemClick(int position, UserAndOrganizationEntity.UserVO userVO);
    }
}
