/*
 * Lists a schedule's participants, one name per row, through the holder that ListBaseAdapter
 * obtains from getSpecialHolder; each holder inflates the participant row once and then rewrites
 * its name view on every refresh.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ScheduleDetailEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

/**
 * 日程详情的参与人：每行一个参与人姓名
 */
public class ParticipantAdapter extends ListBaseAdapter<ScheduleDetailEntity.ParticipantEntity> {

    private Context mContext;

    public ParticipantAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        // The holder is built with the adapter's own context from construction, while
        // initHolderView inflates with the context it receives.
        return new ListBaseHolder<ScheduleDetailEntity.ParticipantEntity>(mContext) {
            private TextView mTvName;

            @Override
            protected View initHolderView(Context context) {
                View view = View.inflate(context, R.layout.item_participant, null);
                mTvName = view.findViewById(R.id.tv_name);
                return view;
            }

            @Override
            protected void refreshView(int position, ScheduleDetailEntity.ParticipantEntity participant) {
                // Only the text is set, with no click handling, so a recycled row simply shows the
                // new participant's name.
                mTvName.setText(participant.getParticipantName());
            }
        };
    }
}
