/*
 * Shows a list of ImageItem entries as thumbnails, each with a delete button that appears only
 * while the adapter is editable. The base adapter asks getSpecialHolder for each row's holder,
 * which inflates item_album, binds its views and redraws on refresh. A refresh draws the in-memory
 * bitmap if there is one, otherwise it loads the image path. Tapping delete notifies the listener,
 * removes the row from the adapter data and, if the shared Bimp.tempSelectBitmap list is
 * non-empty, removes the entry at the same position there, then redraws the whole list.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AlbumListAdapter extends ListBaseAdapter<ImageItem> {

    private Context mContext;

    public interface OnDeleteImgListener {
        void onDeleteImgs(int position, ImageItem data);
    }

    private OnDeleteImgListener mOnDeleteImgListener;
    /**
     * True from the constructor until isEditable changes it, and read on each refresh to show or
     * hide the delete button.
     */
    private boolean mEditable;

    public AlbumListAdapter(Context context) {
        mContext = context;
        mEditable = true;
    }

    /**
     * Sets the edit mode and redraws every row so each delete button follows it.
     */
    public void isEditable(boolean editable) {
        mEditable = editable;
        notifyDataSetChanged();
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new AlbumListHolder(mContext);
    }

    class AlbumListHolder extends ListBaseHolder<ImageItem> {

        @BindView(R.id.iv_img)
        ImageView mIvImg;

        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        public AlbumListHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View view = View.inflate(context, R.layout.item_album, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(int position, ImageItem data) {
            mIvDelete.setVisibility(View.VISIBLE);
            // An in-memory bitmap takes priority over the path. If both are empty, this refresh
            // sets no image on the view.
            if (!ValidationUtil.isEmpty(data.getBitmap())) {
                mIvImg.setImageBitmap(data.getBitmap());
            } else if (!ValidationUtil.isEmpty(data.getImagePath())) {
                PICImageLoader.displayImage(mContext, data.getImagePath(), mIvImg);
            }
            mIvDelete.setVisibility(mEditable ? View.VISIBLE : View.GONE);
            // position and data are captured at this refresh. The listener is called before
            // removal, so the item is still in the data when it runs.
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDeleteImgListener != null) {
                        mOnDeleteImgListener.onDeleteImgs(position, data);
                    }
                    getData().remove(position);
                    // The size check keeps remove from being called on an empty shared list.
                    // Otherwise the entry at the same index as the removed row is dropped.
                    if (Bimp.tempSelectBitmap.size() > 0) {
                        Bimp.tempSelectBitmap.remove(position);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setOnDeleteImgListener(OnDeleteImgListener onDeleteImgListener) {
        mOnDeleteImgListener = onDeleteImgListener;

    }
}
