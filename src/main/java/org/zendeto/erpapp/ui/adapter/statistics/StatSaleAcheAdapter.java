/*
 * Lists statistics members, each row showing a title and a grid of sub-figures. A tap on the row
 * or on any grid cell is reported to one optional listener, together with the row's list position
 * and its item.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.StatCommonItem;

/**
 * 统计成员列表（团队或个人）：每行一个标题和一组子统计项，点击行回调 OnClickMemberListener
 */
public class StatSaleAcheAdapter extends RevBaseAdapter<StatCommonItem> {

    private OnClickMemberListener mOnClickMemberListener;

    public StatSaleAcheAdapter(Context context, List<StatCommonItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(RevBaseHolder holder, StatCommonItem item, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        GridView gvItem = holder.getView(R.id.gv_item);
        tvTitle.setText(item.getStatTitle());
        // Each bind makes a fresh sub-item adapter for the row's grid, so a recycled row never
        // keeps the cells of the row it showed before.
        StatSubItemAdapter subItemAdapter = new StatSubItemAdapter(context);
        gvItem.setAdapter(subItemAdapter);
        subItemAdapter.setData(item.getList());
        // The grid would take the taps of its cells; the row is clickable through it too.
        gvItem.setOnItemClickListener((parent, view, pos, id) -> clickMember(position, item));
        holder.setOnClickListener(v -> clickMember(position, item));
    }

    /**
     * The listener is read at tap time, so a listener set after the rows are bound still gets
     * their taps; with none set, taps are ignored.
     */
    private void clickMember(int position, StatCommonItem item) {
        if (mOnClickMemberListener != null) {
            mOnClickMemberListener.onClickMember(position, item);
        }
    }

    public void setOnClickMemberListener(OnClickMemberListener onClickMemberListener) {
        mOnClickMemberListener = onClickMemberListener;
    }

    public interface OnClickMemberListener {
        void onClickMember(int position, StatCommonItem item);
    }
}
