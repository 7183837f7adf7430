/*
 * Shows the second-level entries of one first-level industry as clickable cells and passes a
 * tapped entry to an optional listener. The listener is looked up at tap time, so it can be set
 * before or after binding.
 */
package org.zendeto.erpapp.ui.adapter.common;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.SecondIndustryEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;

public class SecondIndustryAdapter extends BaseSimpleRecyclerViewAdapter<SecondIndustryEntity> {

    /**
     * Read when a cell is tapped, so a listener set after binding still receives taps; with none
     * set, taps are ignored.
     */
    private OnSecondIndustryClickListener mOnSecondIndustryClickListener;
    public SecondIndustryAdapter(Context context, List<SecondIndustryEntity> secondIndustryList) {
        // The given list is passed to the base adapter as the row data.
        super(context, secondIndustryList, R.layout.item_second_industry);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, final SecondIndustryEntity industryEntity, int position) {
        holder.setText(R.id.tv_second_industry, industryEntity.getShowText());
        // Each cell forwards its own entity, not its position, to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSecondIndustryClickListener != null){
                    mOnSecondIndustryClickListener.onItemClick(industryEntity);
                }
            }
        });
    }

    public interface OnSecondIndustryClickListener {
        void onItemClick(SecondIndustryEntity industryEntity);
    }

    public void setOnSecondIndustryClickListener(OnSecondIndustryClickListener mOnSecondIndustryClickListener) {
        this.mOnSecondIndustryClickListener = mOnSecondIndustryClickListener;
    }
}
