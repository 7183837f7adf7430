/*
 * Shows information items with a cover image, name and type. Tapping an item opens
 * InformationDetailActivity with the item's id under the HOME_INFO_ID extra.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.information.activity.InformationDetailActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;

public class InformationListAdapter extends RevBaseAdapter<InformationListEntity> {
    /**
     * Used both as the image-loading context and as the starting point for the detail screen.
     */
    private Activity mContext;

    public InformationListAdapter(Activity context, List<InformationListEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;

    }

    /**
     * The entity is final so the anonymous click listener can capture it; each row's listener
     * opens the item that was bound at that time.
     */
    @Override
    public void onBind(RevBaseHolder revBaseHolder, final InformationListEntity informationListEntity, int position) {
        ImageView ivCover = revBaseHolder.getView(R.id.iv_cover);
        TextView tvTitle = revBaseHolder.getView(R.id.tv_title);
        TextView tvType = revBaseHolder.getView(R.id.tv_type);
        PICImageLoader.displayImage(mContext, informationListEntity.getCoverUrl(), ivCover);
        tvTitle.setText(informationListEntity.getName());
        tvType.setText(informationListEntity.getType());
        revBaseHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as a one-element key/value pair, matched by index.
                IntentUtil.showIntent(mContext,
                        InformationDetailActivity.class, new String[]{"HOME_INFO_ID"}, new String[]{informationListEntity.getInformationId()});
            }
        });
    }


}
