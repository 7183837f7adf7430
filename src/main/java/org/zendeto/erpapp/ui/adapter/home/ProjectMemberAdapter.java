/*
 * Shows project members as rows with a name and a round avatar, and reports a tapped member to an
 * optional OnItemClickListener set through setOnItemClickListener. Each bind attaches a new click
 * handler that captures that row's member, so a tap always reports the member currently shown.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class ProjectMemberAdapter extends RevBaseAdapter<ProjectDetailEntity.MemberListEntity> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ProjectMemberAdapter(Context context, List<ProjectDetailEntity.MemberListEntity> memberListEntities, int resId) {
        super(context, memberListEntities, resId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, final ProjectDetailEntity.MemberListEntity memberListEntity, int pos) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        CircleImageView civAvater = (CircleImageView) holder.getView(R.id.civ_avater);
        tvName.setText(memberListEntity.getMemberName());
        // PICImageLoader loads the avatar from the member's head URL into the circular image view.
        PICImageLoader.displayImageAvatar(mContext, memberListEntity.getHeadUrl(), civAvater);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after rows are bound; with
                // none set, a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(memberListEntity);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(ProjectDetailEntity.MemberListEntity memberListEntity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
