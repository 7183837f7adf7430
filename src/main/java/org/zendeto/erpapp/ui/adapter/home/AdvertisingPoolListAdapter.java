/*
 * Binds advertising-pool lead rows. It fills labelled text views from an AdvertisingEntity and
 * forwards two kinds of tap to one listener set by the host. A tap on the whole row reports the
 * entity's contactOceanEngineId, and a tap on the follow-up view reports the whole entity. Without
 * a listener, both taps do nothing.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.AdvertisingEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;

public class AdvertisingPoolListAdapter extends RevBaseAdapter<AdvertisingEntity> {

    private Activity mContext;

    /**
     * Optional. Each click reads this field at tap time, so it can be set before or after rows are
     * bound.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AdvertisingPoolListAdapter(Activity context, List<AdvertisingEntity> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, AdvertisingEntity advertisingEntity, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvNumber = (TextView) holder.getView(R.id.tv_number);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        TextView tvResource = (TextView) holder.getView(R.id.tv_source);
        TextView tvHead = (TextView) holder.getView(R.id.tv_head);
        TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
        TextView tvTrafficSources = (TextView) holder.getView(R.id.tv_traffic_sources);
        TextView tvFollowUp = (TextView) holder.getView(R.id.tv_follow_up);
        final TextView tvVisit = (TextView) holder.getView(R.id.tv_visit);
        // Each value goes through StringUtils.showData before display, and a label prefix is
        // concatenated in front of it.
        tvName.setText(StringUtils.showData(advertisingEntity.name));
        tvNumber.setText("客户编号：" + StringUtils.showData(advertisingEntity.name));
        tvPhone.setText("手机号: " + StringUtils.showData(advertisingEntity.telephone));
        tvResource.setText("来源：" + StringUtils.showData(advertisingEntity.appName));
        // Unlike the other fields, entityCode is not passed through showData; it is concatenated
        // inside parentheses as received.
        tvHead.setText("负责人：" + StringUtils.showData(advertisingEntity.entityName) +
                "(" + advertisingEntity.entityCode + ")");
        tvCompanyName.setText("公司全称：" + StringUtils.showData(advertisingEntity.companyName));
        tvTrafficSources.setText("流量来源：" + StringUtils.showData(advertisingEntity.appName));
        // The visit line comes from the nested ocean-track record's followRecord. Without that
        // record the text is set to empty, so a recycled row does not keep a previous lead's visit
        // text.
        if (advertisingEntity.getContactOceanTrack() != null) {
            tvVisit.setText("拜访跟进：" + StringUtils.showData(advertisingEntity.getContactOceanTrack().followRecord));
        } else {
            tvVisit.setText("");
        }
        // Both lambdas capture the entity being bound, and rebinding a recycled row replaces both
        // listeners.
        holder.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(advertisingEntity.contactOceanEngineId);
            }
        });
        tvFollowUp.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemVisitClick(advertisingEntity);
            }
        });
    }

    /**
     * onItemClick receives only the engine id string, while onItemVisitClick receives the full
     * entity.
     */
    public interface OnItemClickListener {
        void onItemClick(String contactEngineId);

        void onItemVisitClick(AdvertisingEntity item);
    }
}
