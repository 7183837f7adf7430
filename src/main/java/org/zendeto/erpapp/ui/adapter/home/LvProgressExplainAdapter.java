/*
 * List adapter for progress-explanation entries. Each row shows the author's avatar, name,
 * department, creation date and the explanation text. The adapter only hands out
 * LvProgressExplainHolder instances. Each holder inflates item_project_progress_explain, binds its
 * views through ButterKnife, and then fills them from a ProcessExplainEntity in refreshView.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProcessExplainEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;

/**
 * 项目进度说明适配器
 *
 */
public class LvProgressExplainAdapter extends ListBaseAdapter<ProcessExplainEntity> {

    private Context mContext;

    public LvProgressExplainAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected ListBaseHolder<ProcessExplainEntity> getSpecialHolder() {
        // Returns a new holder with its own inflated row on every call.
        return new LvProgressExplainHolder(mContext);
    }

    static class LvProgressExplainHolder extends ListBaseHolder<ProcessExplainEntity> {

        @BindView(R.id.civ_explain_avatar)
        CircleImageView mCivExplainAvatar;
        @BindView(R.id.tv_explain_name)
        TextView mTvExplainName;
        @BindView(R.id.tv_explain_dept)
        TextView mTvExplainDept;
        @BindView(R.id.tv_explain_date)
        TextView mTvExplainDate;
        @BindView(R.id.tv_explain_content)
        TextView mTvExplainContent;

        public LvProgressExplainHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View convertView = View.inflate(context, R.layout.item_project_progress_explain, null);
            // Binding must happen here, before refreshView reads the view fields.
            ButterKnife.bind(this, convertView);
            return convertView;
        }

        @Override
        protected void refreshView(int position, ProcessExplainEntity data) {
            mTvExplainName.setText(data.getCreatorUserName());
            mTvExplainDate.setText(data.getCreateDate());
            // Only the department name passes through CommonUtil.removeDiagonal; the other texts
            // are shown as the entity returns them.
            mTvExplainDept.setText(CommonUtil.removeDiagonal(data.getCreatorDeptName()));
            mTvExplainContent.setText(data.getProcessContent());
            // This mContext comes from the holder's base class, since a static nested class cannot
            // reach the adapter's own field. The avatar URL and target view go to PICImageLoader.
            PICImageLoader.displayImageAvatar(mContext, data.getCreatorHeaderUrl(), mCivExplainAvatar);
        }
    }
}
