/*
 * Single-choice list of text labels whose selected row is highlighted; the base radio adapter
 * decides which row is checked and calls checkedView to style it.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;

public class MaterialLeftAdapter extends BaseRadioRecyclerViewAdapter<String> {

    public MaterialLeftAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_material_left);
    }

    @Override
    protected void checkedView(boolean isChecked, View checkView) {
        TextView view = (TextView) checkView.findViewById(R.id.tv_text);
        int color = isChecked ? R.color.main_color : R.color.all_text_color;
        int bg = isChecked ? R.color.white : R.color.transparent;
        // The checked row gets 16sp text in the main color on a white background; the others get
        // 14sp in the normal text color on a transparent one, so every call resets all three
        // properties.
        float size = isChecked ? 16 : 14;
        view.setTextSize(size);
        view.setTextColor(mContext.getResources().getColor(color));
        view.setBackgroundResource(bg);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, String data, int position) {
        super.onBind(holder, data, position);
        holder.setText(R.id.tv_text, data);
    }
}
