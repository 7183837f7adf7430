/*
 * Binds visit list entries and makes each row open VisitDetailActivity for that visit. Rows show
 * the contact name, visit date and method as given. The visitor and the purpose go through
 * StringUtils.showData and follow fixed labels.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VisitListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.visit.activity.VisitDetailActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;

public class VisitListAdapter extends RevBaseAdapter<VisitListEntity> {

    /**
     * The context is kept as an Activity, apart from the one passed to super, because the row
     * click hands it to IntentUtil.showIntentWithCode.
     */
    private Activity mContext;

    public VisitListAdapter(Activity context, List<VisitListEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, VisitListEntity entity, int position) {
        TextView nameTextView = (TextView) holder
                .getView(R.id.tv_name);
        TextView visitorTextView = (TextView) holder
                .getView(R.id.tv_visitor);
        TextView visitTimeTextView = (TextView) holder
                .getView(R.id.tv_visit_time);
        TextView visitMethodTextView = (TextView) holder
                .getView(R.id.tv_visit_method);
        TextView visitTargetTextView = (TextView) holder
                .getView(R.id.tv_visit_target);
        nameTextView.setText(entity.getContactName());
        visitorTextView.setText("拜访人：" + StringUtils.showData(entity.getCreateName()));
        visitTimeTextView.setText(entity.getVisitDate());
        visitMethodTextView.setText(entity.getTrackMethod());
        visitTargetTextView.setText("拜访目的：" + StringUtils.showData(entity.getTrackPurpose()));
        // The listener is registered on every bind, so a recycled row always carries the current
        // entry's track id.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call passes request code 1000 and a single extra, the key visit_id mapped to
                // the track id. The key and value are given as parallel arrays at matching
                // indices.
                IntentUtil.showIntentWithCode(mContext,
                        VisitDetailActivity.class, 1000,
                        new String[]{"visit_id"}, new String[]{entity.getTrackId()});
            }
        });
    }
}
