/*
 * Provides square grid cells for apply entries, each showing an icon and a title. ListBaseAdapter
 * obtains a new holder from getSpecialHolder whenever it needs one. Each ApplyHolder inflates
 * item_apply, binds its views through ButterKnife and sizes itself to a third of the usable screen
 * width. refreshView then writes the entry's apply type and image into those views.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApplyListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

public class ApplyAccountAdapter extends ListBaseAdapter<ApplyListEntity> {

    private Context mContext;

    public ApplyAccountAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected ListBaseHolder<ApplyListEntity> getSpecialHolder() {
        return new ApplyHolder(mContext);
    }

    // 普通的个性holder
    static class ApplyHolder extends ListBaseHolder<ApplyListEntity> {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.ll_container)
        LinearLayout mLlContainer;

        public ApplyHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View view = View.inflate(context, R.layout.item_apply, null);
            ButterKnife.bind(this, view);
            // Usable width is the screen width minus a 16dp margin on each side, then split into
            // three equal squares. For example, 1080px wide with a 48px margin gives 984, so each
            // cell is 328px by 328px. Integer division drops any remainder.
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels
                    - 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.margin_padding_16);
            // 每行三个，宽高相同
            int screenWidthSpc = screenWidth / 3;
            view.setLayoutParams(new AbsListView.LayoutParams(screenWidthSpc, screenWidthSpc));
            return view;
        }

        @Override
        protected void refreshView(int position, ApplyListEntity entity) {
            // PICImageLoader.DisplayNoPlaceHolder loads the entry's image URL into the icon.
            mTvTitle.setText(entity.getApplyType());
            PICImageLoader.DisplayNoPlaceHolder(mContext, entity.getImgUrl(), mIvIcon);
        }
    }
}
