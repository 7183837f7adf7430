/*
 * Binds a single text row that shows the item's title and is hidden when the hidden flag is set.
 * Tapping it opens HolidayListActivity only when the item's field name is "holidayCount", and taps
 * on any other field do nothing.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.module.office.clock.activity.HolidayListActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * Description: 添加动态表单跳转的Adapter
 */
public class ApplyDynamicJumpAdapter implements IApplyDynamicAdapter {
    private Context mContext;

    public ApplyDynamicJumpAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void bindsHolder(ApplyDynamicAdapter adapter, RevBaseHolder holder,
            final DynamicApplyItem item, final int position, final List<DynamicApplyItem> mDatas,
            ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean hidden, boolean showAll) {

        TextView tvJump = (TextView) holder.getView(R.id.tv_item);
        // Only the text view is hidden here, so the holder's root view stays laid out.
        tvJump.setVisibility(hidden ? View.GONE : View.VISIBLE);
        tvJump.setText(item.getTitle());
        // The field name is checked when the tap happens, so the same row type can be reused for
        // fields that do not navigate anywhere.
        tvJump.setOnClickListener(v -> {
            if ("holidayCount".equals(item.getFieldName())) {
                IntentUtil.showIntent(mContext, HolidayListActivity.class);

            }
        });
    }
}
