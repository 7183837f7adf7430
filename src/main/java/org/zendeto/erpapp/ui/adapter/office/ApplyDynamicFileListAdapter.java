/*
 * Shows one attachment per row, with its file name, its size followed by "MB", and an icon picked
 * from the extension of the file URL. Archives and unrecognised types pass taps to the listener's
 * onClickFile. Images instead load a thumbnail through PICImageLoader and open the preview through
 * CameraUtil, without going through the listener. The delete icon is shown only while mEditable is
 * set, and tapping it passes the entity to onDelete.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFileEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.OpenFileUtil;

/**
 * Description: 附件
 */
public class ApplyDynamicFileListAdapter
        extends BaseSimpleRecyclerViewAdapter<ApplyDynamicFileEntity> {

    /**
     * Can be null, in which case file and delete taps are ignored. The lambdas read this field
     * when the tap happens, not when the row is bound, so a listener set after binding still
     * receives clicks.
     */
    private ApplyDynamicFileListListener mEnterpriseClockPlanFileListener;

    /**
     * Read only inside onBind, so a change becomes visible only after the rows are bound again.
     */
    private boolean mEditable = false;

    public interface ApplyDynamicFileListListener {
        void onDelete(ApplyDynamicFileEntity applyDynamicFileEntity);

        void onClickFile(ApplyDynamicFileEntity applyDynamicFileEntity);
    }

    public void setEnterpriseClockPlanFileListener(
            ApplyDynamicFileListListener mEnterpriseClockPlanFileListener) {
        this.mEnterpriseClockPlanFileListener = mEnterpriseClockPlanFileListener;
    }

    public ApplyDynamicFileListAdapter(Context context) {
        super(context, R.layout.item_apply_dynamic_file);
    }

    public void setEditable(boolean mEditable) {
        this.mEditable = mEditable;
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, final ApplyDynamicFileEntity entity,
            int position) {
        holder.setText(R.id.tv_file_name, entity.getFileName())
                .setText(R.id.tv_file_size, entity.getFileSize() + "MB");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
        // The extension is compared with exact lower-case literals, and any value that matches
        // none of them falls into the generic file branch.
        String fileExtension = OpenFileUtil.getFileExtension(entity.getFileUrl());
        if ("zip".equals(fileExtension) || "rar".equals(fileExtension) || "7zip"
                .equals(fileExtension)) {
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.zip_icon));
            // Each of the three branches assigns its own click listener. A recycled holder would
            // otherwise keep the handler from the row it showed before.
            holder.itemView.setOnClickListener(v -> {
                if (null != mEnterpriseClockPlanFileListener) {
                    mEnterpriseClockPlanFileListener.onClickFile(entity);
                }
            });
        } else if ("jpg".equals(fileExtension) || "png".equals(fileExtension) || "bmp"
                .equals(fileExtension) || "jpeg".equals(fileExtension)) {
            // Image taps go straight to the preview and never reach onClickFile.
            PICImageLoader.displayImage(mContext, entity.getFileUrl(), imageView);
            holder.itemView.setOnClickListener(
                    v -> CameraUtil.picMultipleUrlPictures(mContext, entity.getFileUrl()));
        } else {
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.file));
            holder.itemView.setOnClickListener(v -> {
                if (null != mEnterpriseClockPlanFileListener) {
                    mEnterpriseClockPlanFileListener.onClickFile(entity);
                }
            });
        }
        // The delete click handler is attached even when the icon is hidden, because a GONE view
        // receives no taps.
        holder.setVisibility(R.id.iv_delete, mEditable ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (null != mEnterpriseClockPlanFileListener) {
                mEnterpriseClockPlanFileListener.onDelete(entity);
            }
        });
    }
}
