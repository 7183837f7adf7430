/*
 * Binds one ceremony entity to each list row. It loads the cover image and fills in the people
 * limit, title, date range and city, then hides the price. Tapping the row opens the detail
 * screen. The click passes both the whole entity and its activity id as extras, and
 * GrandCeremonyDetailActivity reads both back, so the two key names must stay in step with that
 * screen.
 */
package org.zendeto.erpapp.ui.module.home.ceremony;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.GrandCeremonyEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.ceremony.activity.GrandCeremonyDetailActivity;
import org.zendeto.erpapp.ui.util.DateUtils;

/**
 * 描述        名企盛典
 */
public class GrandCeremonyAdapter  extends RevBaseAdapter<GrandCeremonyEntity> {
    /**
     * Kept because the image loader and the row click handler both need a Context after
     * construction.
     */
    private Context mContext;

    public GrandCeremonyAdapter(Context context, List<GrandCeremonyEntity> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, final GrandCeremonyEntity entity, int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        TextView tvLimitPeople = (TextView) holder.getView(R.id.tv_limit_people);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvAgency = (TextView) holder.getView(R.id.tv_agency);

        PICImageLoader.displayImage(mContext, entity.getCoverUrl(), ivCover,
                PICImageLoader.getZoomTransformation(ivCover.getWidth() * 2));
        holder.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, GrandCeremonyDetailActivity.class);
            // GrandCeremonyDetailActivity.initViews reads this key back with getSerializableExtra
            // and casts it to GrandCeremonyEntity, so the entity travels as a Serializable.
            intent.putExtra("exerciseListEntity", entity);
            intent.putExtra("exercise_id", entity.getActivityId());
            mContext.startActivity(intent);

        });
        tvLimitPeople.setText("限"+entity.getPeopleNum()+"人");
        tvTitle.setText(entity.getActivityName());
        // Start and end each pass through DateUtils.strWithoutTime and are joined with a tilde,
        // giving "startDate~endDate".
        tvTime.setText(DateUtils.strWithoutTime(entity.getStartTime())+"~"+DateUtils.strWithoutTime(entity.getEndTime()));
        tvAgency.setText(entity.getCity());
        // The price is hidden for every row, whatever the entity holds.
        tvPrice.setVisibility(View.GONE);
    }
}
