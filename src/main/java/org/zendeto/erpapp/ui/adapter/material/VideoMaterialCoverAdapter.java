/*
 * Shows video entries as cover thumbnails loaded from their local file paths, under the
 * single-selection behaviour of the radio adapter base. That base passes each item view and its
 * checked flag to checkedView, which resizes and frames the thumbnail, so the chosen cover stands
 * out.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.video.VideoEditInfo;

public class VideoMaterialCoverAdapter extends BaseRadioRecyclerViewAdapter<VideoEditInfo> {
    public VideoMaterialCoverAdapter(Context context) {
        // The list starts empty, so nothing shows until entries are given to the base adapter.
        super(context, new ArrayList(), R.layout.item_video_material_cover);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder baseRecyclerViewViewHolder, VideoEditInfo videoEditInfo, int i) {
        super.onBind(baseRecyclerViewViewHolder, videoEditInfo, i);
        PICImageLoader.displayImage(mContext, "file://" + videoEditInfo.path, (ImageView) baseRecyclerViewViewHolder.getView(R.id.iv_cover));
    }

    @Override
    protected void checkedView(boolean checked, View view) {
        ImageView ivCover = (ImageView) view.findViewById(R.id.iv_cover);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
        // Checked covers get a 56dp width with 2dp padding on every side, leaving a 52dp image
        // inside a 2dp ring of main_color; unchecked covers are 46dp with no padding and a
        // transparent background.
        layoutParams.width = UIUtil.dip2px(mContext, checked ? 56.0F : 46.0F);
        int padding = checked ? UIUtil.dip2px(mContext, 2.0F) : 0;
        ivCover.setPadding(padding, padding, padding, padding);
        // The params are set back after the width change so the view is laid out again.
        ivCover.setLayoutParams(layoutParams);
        ivCover.setBackgroundResource(checked ? R.color.main_color : R.color.transparent);
    }
}
