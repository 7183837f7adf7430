/*
 * Shows material products as selectable cards with a price, cover, title, share count and a row of
 * sharers' avatars. Products are of two kinds, told apart by which nested entity is set. In
 * editable mode, which the constructor turns on, each card shows a checkbox unless single mode is
 * set, and the delete button is hidden. When not editable, the delete button shows instead;
 * tapping it removes the entity and reports the bind-time position to the registered listener.
 * Checked state is drawn through checkView, which the base adapter calls.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseCheckRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.UIUtil;

public class MaterialContentSelectAdapter extends BaseCheckRecyclerViewAdapter<MaterialProductEntity> {

    private MaterialContentSelectListener mMaterialContentSelectListener;
    /**
     * When true, editable mode hides the checkbox as well, leaving rows with no selection control
     * of their own.
     */
    private boolean mIsSingle = false;

    public MaterialContentSelectAdapter(Context context) {
        super(context, R.layout.item_material_product_select);
        setEditable(true);
    }

    public void setMaterialContentSelectListener(MaterialContentSelectListener materialContentSelectListener) {
        mMaterialContentSelectListener = materialContentSelectListener;
    }

    public void setSingle(boolean single) {
        mIsSingle = single;
    }

    @Override
    protected void checkView(boolean isSelect, BaseRecyclerViewViewHolder holder) {
        ((CheckBox) holder.getView(R.id.cb)).setChecked(isSelect);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, final MaterialProductEntity materialProductEntity,
                       final int position) {
        super.onBind(holder, materialProductEntity, position);
        if (mEditable) {
            holder.setVisibility(R.id.tv_delete, View.GONE);
            holder.setVisibility(R.id.cb, mIsSingle ? View.GONE : View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_delete, View.VISIBLE).setVisibility(R.id.cb, View.GONE);
        }
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entity is removed before the listener runs, so the callback sees the list
                // without it; the position reported is the value captured when this row was bound.
                removeData(materialProductEntity);
                if (mMaterialContentSelectListener != null) {
                    mMaterialContentSelectListener.onRemoveItem(position);
                }
            }
        });
        // The type label follows whichever nested entity is present, checking the product first;
        // if neither is set, the label keeps whatever text the recycled view had.
        if (materialProductEntity.getProductListEntity() != null) {
            holder.setText(R.id.tv_type, "招生简章");
        } else if (materialProductEntity.getExerciseListEntity() != null) {
            holder.setText(R.id.tv_type, "活动");
        }
        TextView textView = (TextView) holder.getView(R.id.tv_money);
        // The currency sign is set first, then the amount is styled in at 17sp, converted to
        // pixels for the span.
        textView.setText("¥");
        SpannableStringUtil.addSizeStyleSpan(textView, materialProductEntity.getMoney(), UIUtil.sp2px(mContext, 17.0F));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_cover);
        PICImageLoader.displayImage(mContext, materialProductEntity.getCover(), imageView);
        holder.setText(R.id.tv_title, materialProductEntity.getTitle())
                .setText(R.id.tv_share, materialProductEntity.getShareNums() > 0 ? "等" + materialProductEntity.getShareNums() + "人已分享" : "");
        RecyclerView rvShareUser = (RecyclerView) holder.getView(R.id.rv_share_user);
        rvShareUser.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Views are recycled, so the decoration is added only once; RecyclerView sums the offsets
        // of all decorations, so adding one per bind would push the avatars further left each
        // time.
        if (rvShareUser.getItemDecorationCount() == 0) {
            rvShareUser.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // overlap the avatars after the first one
                    if (parent.getChildPosition(view) != 0) {
                        // A negative left offset of 40 px slides each avatar over the one before
                        // it, while the first avatar keeps its normal position.
                        outRect.left = -40;
                    }
                }
            });
        }
        rvShareUser.setAdapter(new BaseSimpleRecyclerViewAdapter<MaterialProductEntity.UserIdAndHeadUrlEntity>(mContext,
                materialProductEntity.getUserIdAndHeadUrlVOs(), R.layout.item_material_cotent_share_user) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, MaterialProductEntity.UserIdAndHeadUrlEntity data,
                               int position) {
                PICImageLoader.displayImageAvatar(mContext, data.getHeadUrl(),
                        (ImageView) holder.getView(R.id.civ_avatar));
            }
        });
    }

    public interface MaterialContentSelectListener {
        /**
         * Called with the bound position of a card whose delete button was tapped.
         */
        void onRemoveItem(int i);
    }
}
