/*
 * Shows home menu entries as an icon and title per cell. The base adapter asks getSpecialHolder
 * for a holder. That holder's initHolderView inflates item_home_item and binds its fields with
 * ButterKnife. Its refreshView then sets the title from the menu name and looks up the icon
 * resource from the menu id through HomeUtils.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.module.home.HomeUtils;

/**
 * 首页item adapter
 */
public class HomeItemAdapter extends ListBaseAdapter<HomeModuleOperEntity> {

    private Context mContext;

    public HomeItemAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new HomeItemHolder(mContext);
    }

    class HomeItemHolder extends ListBaseHolder<HomeModuleOperEntity> {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public HomeItemHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View view = View.inflate(context, R.layout.item_home_item, null);
            // Binding must run before refreshView, which reads mIvIcon and mTvTitle.
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(int position, HomeModuleOperEntity data) {
            mTvTitle.setText(data.getMenuName());
            // The icon depends only on getMenuId, so two entries with the same id show the same
            // icon.
            mIvIcon.setImageResource(HomeUtils.getHomeResId(data.getMenuId()));
        }
    }
}
