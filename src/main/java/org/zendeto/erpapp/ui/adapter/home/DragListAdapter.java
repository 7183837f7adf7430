/*
 * Lists plain strings for a reorderable list screen. Each row is inflated from item_drag_listview
 * and has a title, a delete icon and a drag handle. refreshView sets only the title; the two icons
 * are bound but get no data or listeners in this adapter.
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

/**
 * The items are the titles themselves, so each list entry is shown directly as its row's title
 * text.
 */
public class DragListAdapter extends ListBaseAdapter<String> {

    /**
     * 上下文
     */
    private Context mContext;

    public DragListAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        // Inner (non-static) holder, so each one also keeps a reference to this adapter.
        return new DragListHolder(mContext);
    }

    /**
     * 拖拽的展示界面
     */
    class DragListHolder extends ListBaseHolder<String> {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.iv_handle)
        ImageView mIvHandle;

        public DragListHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View convertView = View.inflate(context, R.layout.item_drag_listview, null);
            ButterKnife.bind(this, convertView);
            return convertView;
        }

        @Override
        protected void refreshView(int position, String data) {
            // The string is shown exactly as it is stored in the list.
            mTvTitle.setText(data);
        }

    }

}
