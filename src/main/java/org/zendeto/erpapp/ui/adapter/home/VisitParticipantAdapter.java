/*
 * Lists a visit's participants where each item is already the display string, using the same
 * participant row layout as the schedule participant list.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

/**
 * 拜访详情的参与人：每行一个姓名
 */
public class VisitParticipantAdapter extends ListBaseAdapter<String> {

    private Context mContext;

    public VisitParticipantAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new ListBaseHolder<String>(mContext) {
            private TextView mTvName;

            @Override
            protected View initHolderView(Context context) {
                View view = View.inflate(context, R.layout.item_participant, null);
                mTvName = view.findViewById(R.id.tv_name);
                return view;
            }

            @Override
            protected void refreshView(int position, String name) {
                // The item is shown as it stands, with no formatting or click handling.
                mTvName.setText(name);
            }
        };
    }
}
