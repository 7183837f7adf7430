/*
 * Shows each info entry of a behaviour record as its action time followed by the action type in
 * bold, colored text.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.ContactRadarEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;

public class RadarInfoAdapter extends BaseSimpleRecyclerViewAdapter<ContactRadarEntity.Info> {

    public RadarInfoAdapter(Context context, List<ContactRadarEntity.Info> datas) {
        super(context, datas, R.layout.item_contact_radar_info);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, ContactRadarEntity.Info data, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_info);

        // Setting the text resets a recycled view before the action type is styled in; the
        // trailing space separates the two parts.
        textView.setText(data.getActionTime() + " ");
        SpannableStringUtil.addColorBoldStyleSpan(textView, data.getActionType(), mContext.getColor(R.color.all_text_color));
    }
}
