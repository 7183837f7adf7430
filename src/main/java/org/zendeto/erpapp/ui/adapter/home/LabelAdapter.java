/*
 * Shows a list of label strings as tappable chips and tracks which ones are picked. The selection
 * lives in mSaveMap, keyed by list position, so onBind, the click handlers and getSelectList all
 * read the same map. Each click edits the map and calls notifyDataSetChanged, so every row redraws
 * with its new text colour, background and remove icon. setSelectList seeds the map from outside
 * by matching ids against the data. Three fixed label texts are always drawn grey and cannot be
 * picked.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 标签
 *
 */
public class LabelAdapter extends RevBaseAdapter<String> {
    /**
     * -1 means no row; the remove handler resets it to -1 when the row it names is deselected.
     */
    private int lastChoose = -1;
    /**
     * Maps position to label and keeps insertion order, so getSelectList returns labels in the
     * order they were first chosen. Picking an already chosen row again neither moves nor
     * duplicates it.
     */
    private LinkedHashMap<Integer, String> mSaveMap = new LinkedHashMap<>();
    private Context mContext;

    public LabelAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
    }

    /**
     * Copies the values in map order into a new list, so the caller can change the list without
     * touching the selection.
     */
    public List<String> getSelectList() {
        List<String> list = new ArrayList<>();
        for (String value : mSaveMap.values()) {
            list.add(value);
        }
        return list;
    }

    /**
     * Returns early, keeping the current selection, when ValidationUtil reports the array empty.
     * Otherwise it replaces the selection: for data [A, B, C] and ids {"C", "X", "A"} the map
     * becomes {2: C, 0: A}, because X is not found and is skipped. A label that occurs twice in
     * the data always maps to its first index.
     */
    public void setSelectList(String[] idArray) {
        if (ValidationUtil.isEmpty(idArray)) {
            return;
        }
        mSaveMap.clear();
        for (String id : idArray) {
            int index = getData().indexOf(id);
            if (index >= 0) {
                mSaveMap.put(index, id);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBind(RevBaseHolder holder, String bean, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        ImageView ivCanBe = (ImageView) holder.getView(R.id.iv_cancle);
        tvName.setText(bean);
        tvName.setText(bean);
        tvName.setTextColor(mSaveMap.containsKey(position) ?
                mContext.getResources().getColor(R.color.select_option_selected_text_color) : mContext.getResources().getColor(R.color.black));
        // These three labels get a grey, unselectable look with no click handler and no remove
        // icon, overriding the colour set just above.
        if ("属地分配【存量】".equals(bean) || "属地分配【增量】".equals(bean) || "属地分配【二转】".equals(bean)) {
            ivCanBe.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray_8a));
            tvName.setOnClickListener(null);
            tvName.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_select_option_normal));
        } else {
            tvName.setOnClickListener(view -> {
                // Tapping the name adds this position; tapping the small icon removes it again.
                mSaveMap.put(position, bean);
                notifyDataSetChanged();
            });
            ivCanBe.setVisibility(mSaveMap.containsKey(position) ? View.VISIBLE : View.GONE);
            ivCanBe.setOnClickListener(view -> {
                if (lastChoose == (position)) {
                    lastChoose = -1;
                }
                mSaveMap.remove(position);
                notifyDataSetChanged();
            });
            tvName.setBackgroundDrawable(
                    mSaveMap.containsKey(position) ?
                            mContext.getResources().getDrawable(R.drawable.shape_select_option_selected) :
                            mContext.getResources().getDrawable(R.drawable.shape_select_option_normal));
        }
    }

}
