/*
 * Binds material entries (like and use counts, title, source, avatar, cover) for one material type
 * fixed at construction. Poster lists show an extra overlay holding the plain cover and put a
 * blurred copy of the same cover into iv_cover, produced off the main thread. Other types load the
 * cover straight into iv_cover. Tapping a row opens the video details, poster editor or article
 * details screen, chosen by that type.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.material.activity.ArticleMaterialDetailsActivity;
import org.zendeto.erpapp.ui.module.material.activity.EditPosterMaterialActivity;
import org.zendeto.erpapp.ui.module.material.activity.VideoMaterialDetailsActivity;
import org.zendeto.erpapp.ui.module.material.constant.MaterialConstant;
import org.zendeto.erpapp.ui.util.blur.UtilBitmap;

public class MaterialListAdapter extends BaseSimpleRecyclerViewAdapter<MaterialListEntity> {

    private int mType;

    public MaterialListAdapter(Context context, int type) {
        super(context, R.layout.item_video_material_list_entity);
        mType = type;
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, MaterialListEntity data, int position) {
        holder.setText(R.id.tv_like, data.getThumbUpNum() + "")
                .setText(R.id.tv_share, data.getUseNum() + "")
                .setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_name, "来源:" + data.getCreateName());
        PICImageLoader.displayImageAvatar(mContext, data.getHeadUrl(), (ImageView) holder.getView(R.id.civ_avatar));
        if (MaterialConstant.MATERIAL_TYPE_POSTER == mType) {
            holder.setVisibility(R.id.poster_bg, View.VISIBLE).setVisibility(R.id.cl_poster, View.VISIBLE);
            PICImageLoader.displayImage(mContext, data.getCoverUrl(),
                    (ImageView) holder.getView(R.id.poster_cover));
            final ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
            // Tags the view with the bound entity so the async blur result is shown only if the
            // view still holds this entity when the result arrives; a recycled view rebound to
            // another item carries a different tag.
            ivCover.setTag(R.id.iv_cover, data);
            // A failed load or blur goes to the empty error handler, leaving iv_cover as it was.
            Observable.just(data.getCoverUrl())
                    .map((String s) -> {
                        Bitmap bitmap;
                        // Picasso's get() loads synchronously, which is why this work runs on the
                        // io scheduler via subscribeOn rather than on the main thread.
                        bitmap = Picasso.with(mContext).load(s)
                                .priority(Picasso.Priority.HIGH).tag("PicassoTAG").get();
                        bitmap = UtilBitmap.blurBitmap(mContext, bitmap, 25F);
                        return bitmap;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        if (bitmap != null && ivCover.getTag(R.id.iv_cover) == data) {
                            ivCover.setImageBitmap(bitmap);
                        }
                    }, throwable -> {
                    });
        } else {
            holder.setVisibility(R.id.poster_bg, View.GONE).setVisibility(R.id.cl_poster, View.GONE);
            PICImageLoader.displayImage(mContext, data.getCoverUrl(), (ImageView) holder.getView(R.id.iv_cover));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Article and case types share one details screen, which receives mType to tell
                // them apart; any other type makes the tap do nothing.
                if (MaterialConstant.MATERIAL_TYPE_VIDEO == mType) {
                    // 视频素材详情
                    VideoMaterialDetailsActivity.start(mContext, data);
                } else if (MaterialConstant.MATERIAL_TYPE_POSTER == mType) {
                    // 编辑海报素材
                    EditPosterMaterialActivity.start(mContext, data);
                } else if (MaterialConstant.MATERIAL_TYPE_ARTICLE == mType || MaterialConstant.MATERIAL_TYPE_CASE == mType) {
                    // 文章素材详情
                    ArticleMaterialDetailsActivity.start(mContext, data, mType);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {

        // Defers to the base class, so every row uses whatever view type the base class reports.
        return super.getItemViewType(position);
    }
}
