/*
 * Fills one ticket row per VoteEntity with sign time, customer name, ticket type, customer code
 * and collection time. Each of the five fields falls back to "--" when its value is null or empty,
 * so no cell is left blank.
 */
package org.zendeto.erpapp.ui.module.home.ceremony;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VoteEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

/**
 * Keeps no state of its own beyond what the base adapter holds.
 */
public class TicketingManagementAdapter extends RevBaseAdapter<VoteEntity> {
    public TicketingManagementAdapter(Context context, List<VoteEntity> data, int layoutId) {
        super(context, data, layoutId);

    }

    @Override
    public void onBind(RevBaseHolder holder, VoteEntity entity, int position) {
        TextView tvSignTime = (TextView) holder.getView(R.id.tv_sign_time);
        TextView tvCustomerName = (TextView) holder.getView(R.id.tv_customer_name);
        TextView tvTicketType = (TextView) holder.getView(R.id.tv_ticket_type);
        TextView tvCustomerCode = (TextView) holder.getView(R.id.tv_customer_code);
        TextView tvCollectionTime = (TextView) holder.getView(R.id.tv_collection_time);
        // TextUtils.isEmpty treats null and "" alike, so a missing sign time and an empty one both
        // show "--". The same rule repeats for the four fields below.
        if (!TextUtils.isEmpty(entity.getSignTime())) {
            tvSignTime.setText(entity.getSignTime());
        } else {
            tvSignTime.setText("--");
        }
        if (!TextUtils.isEmpty(entity.getUserName())) {
            tvCustomerName.setText(entity.getUserName());
        } else {
            tvCustomerName.setText("--");
        }
        if (!TextUtils.isEmpty(entity.getVoteTypeName())) {
            tvTicketType.setText(entity.getVoteTypeName());
        } else {
            tvTicketType.setText("--");
        }
        if (!TextUtils.isEmpty(entity.getUserCode())) {
            tvCustomerCode.setText(entity.getUserCode());
        } else {
            tvCustomerCode.setText("--");
        }
        if (!TextUtils.isEmpty(entity.getReceiveTime())) {
            tvCollectionTime.setText(entity.getReceiveTime());
        } else {
            tvCollectionTime.setText("--");
        }
    }

}
