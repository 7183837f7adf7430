/*
 * List adapter that shows one string per row as a title next to an add icon. The adapter only
 * creates NoDragHolder instances. Each holder inflates item_no_drag_listview, binds its views
 * through ButterKnife, and sets the title text in refreshView.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

/**
 * 不可拖拽的ListView适配器
 *
 */
public class NoDragListAdapter extends ListBaseAdapter<String> {

    private Context mContext;

    public NoDragListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected ListBaseHolder<String> getSpecialHolder() {
        // Returns a new holder with its own inflated row on every call.
        return new NoDragHolder(mContext);
    }

    /**
     * An inner class, not a static one, so each holder keeps a reference to its adapter.
     */
    class NoDragHolder extends ListBaseHolder<String> {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_add)
        ImageView mIvAdd;

        public NoDragHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View convertView = View.inflate(context, R.layout.item_no_drag_listview, null);
            // Must run before refreshView uses mTvTitle; it also attaches the add icon's click
            // listener.
            ButterKnife.bind(this, convertView);
            return convertView;
        }

        @Override
        protected void refreshView(int position, String data) {
            mTvTitle.setText(data);
        }

        @OnClick(R.id.iv_add)
        public void onViewClicked() {
        }
    }
}
