/*
 * Lists coaches with the radio-style selection provided by BaseRadioRecyclerViewAdapter. Each row
 * shows the coach's fields and avatar. Tapping the row opens the coach detail screen. Tapping the
 * check icon calls onClickCheckItem with the row's position and entity. checkedView is the
 * override through which the check icon's selected state is set.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.CoachDetailsActivity;

public class CoachListAdapter extends BaseRadioRecyclerViewAdapter<CoachEntity> {

    public CoachListAdapter(Context context) {
        super(context, R.layout.item_coach_list);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder commonHolder, CoachEntity coachEntity, int position) {
        // The base class's binding runs before this class fills the row's fields.
        super.onBind(commonHolder, coachEntity, position);
        // Each setText returns the holder, which lets the six text fields be set in one chain.
        commonHolder.setText(R.id.tv_name, coachEntity.getName())
                .setText(R.id.tv_position_value, coachEntity.getPosition())
                .setText(R.id.tv_level_value, coachEntity.getLevel())
                .setText(R.id.tv_permanent_agency_value, coachEntity.getPermanentAgency())
                .setText(R.id.tv_service_agency_value, coachEntity.getServiceAgency())
                .setText(R.id.tv_score_value, coachEntity.getAverageScore());
        PICImageLoader.displayImage(mContext, coachEntity.getHeadUrl(), (ImageView) commonHolder.getView(R.id.iv_avatar));
        commonHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap opens the detail screen for the captured coach and does not change
                // selection.
                CoachDetailsActivity.start(mContext, coachEntity);
            }
        });
        // The position captured at bind time is passed along with the entity to the base class's
        // selection handling.
        commonHolder.getView(R.id.iv_check).setOnClickListener(v -> onClickCheckItem(position, coachEntity));

    }

    /**
     * Finds iv_check from the item view, so every item layout used here must contain that view.
     */
    @Override
    protected void checkedView(boolean isChecked, View itemView) {
        ((ImageView) itemView.findViewById(R.id.iv_check)).setSelected(isChecked);
    }


}
