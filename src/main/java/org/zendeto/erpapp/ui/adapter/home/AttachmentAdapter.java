/*
 * Shows a contract's attached files as a plain list, one file name per row, reusing the
 * participant row layout; the adapter's context both builds each holder and opens a file's address
 * when its name is tapped.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockPlanEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 合同附件：每行一个文件名，点击用浏览器打开文件地址
 */
public class AttachmentAdapter extends ListBaseAdapter<EnterpriseClockPlanEntity.FileInfo> {

    private Context mContext;

    public AttachmentAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        // Each holder inflates its row once in initHolderView and keeps the name view, which
        // refreshView fills for whatever item the row shows now.
        return new ListBaseHolder<EnterpriseClockPlanEntity.FileInfo>(mContext) {
            private TextView mTvName;

            @Override
            protected View initHolderView(Context context) {
                View view = View.inflate(context, R.layout.item_participant, null);
                mTvName = view.findViewById(R.id.tv_name);
                return view;
            }

            @Override
            protected void refreshView(int position, EnterpriseClockPlanEntity.FileInfo fileInfo) {
                mTvName.setText(fileInfo.getFileName());
                // The listener is set again on every refresh, so a reused row opens the file it
                // currently shows, not the one it showed before.
                mTvName.setOnClickListener(v -> IntentUtil.openUrl(mContext, fileInfo.getFileUrl()));
            }
        };
    }
}
