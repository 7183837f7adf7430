/*
 * Renders a contact's activity timeline as nested lists. Each outer row is one day, headed by its
 * week label and date, and holds an inner list of behaviour records. Each record in turn holds a
 * RadarInfoAdapter list of its info entries. Inner adapters and layout managers are created anew
 * on every bind, so scroll state inside a row is not kept across recycling.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.contact.ContactRadarEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;

public class ContactRadarAdapter extends BaseSimpleRecyclerViewAdapter<ContactRadarEntity> {

    public ContactRadarAdapter(Context context) {
        super(context, R.layout.item_contact_radar);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, ContactRadarEntity data, int position) {
        // Week label and date are joined with no separator, so the layout has to supply any
        // spacing between them.
        holder.setText(R.id.tv_date, data.getWeek() + data.getTimeYmd());
        RecyclerView view = (RecyclerView) holder.getView(R.id.rv_radar);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh adapter is built from this day's behaviour list on each bind, replacing whatever
        // the recycled row showed before.
        view.setAdapter(getSubAdapter(data.getUserBehaviorVOList()));
    }

    private RecyclerView.Adapter getSubAdapter(List<ContactRadarEntity.UserBehaviorVO> list) {
        return new BaseSimpleRecyclerViewAdapter<ContactRadarEntity.UserBehaviorVO>(mContext, list, R.layout.item_contact_radar_sub) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, ContactRadarEntity.UserBehaviorVO data, int position) {
                holder.setText(R.id.tv_time, DateUtils.strDate2HHmm(data.getFirstTime()))
                        .setText(R.id.tv_source, data.getSourceName());
                TextView view = (TextView) holder.getView(R.id.tv_sum);
                TextView contentView = (TextView) holder.getView(R.id.tv_content);
                // The access type is set as plain text first, then the count is styled onto the
                // same view with the text_color_666 color.
                view.setText(data.getAccessType());
                SpannableStringUtil.addColorStyleSpan(view, data.getCount(), getColor(R.color.text_color_666));

                // Cleared first so that the spans and the appended stay time start from an empty
                // view rather than from text left on a recycled row.
                contentView.setText("");
                SpannableStringUtil.addColorBoldStyleSpan(contentView, data.getVitality() + "", getColor(R.color.all_text_color));
                SpannableStringUtil.addColorBoldStyleSpan(contentView, data.getUseTitle(), getColor(R.color.all_text_color));
                contentView.append(" " + data.getStayTime());

                RecyclerView viewInfo = (RecyclerView) holder.getView(R.id.rv_info);
                viewInfo.setLayoutManager(new LinearLayoutManager(mContext));
                viewInfo.setAdapter(new RadarInfoAdapter(mContext, data.getInfoMList()));
            }
        };
    }

    /**
     * Resolves a color resource id to its ARGB int through the context's resources.
     */
    private int getColor(int color) {
        return mContext.getResources().getColor(color);
    }

}
