/*
 * Shows a list of drawable resource ids as icons, one per row, by setting each id on the row's
 * iv_icon view.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

public class CustomIconAdapter extends RevBaseAdapter<Integer> {
    public CustomIconAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(RevBaseHolder holder, Integer data, int position) {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        // A bad resource id, or a null Integer failing to unbox, throws here. The exception is
        // printed, and this bind sets no image.
        try {
            ivIcon.setImageResource(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
