/*
 * Shows a list of letter groups. Each row sets its letters into a TitleTextView and builds a
 * nested four-column grid of second-level industries from that group's list. Clicks on a grid cell
 * go to the one listener held by this outer adapter. That listener is read at click time, so rows
 * bound before setOnSelectIndustryListener was called still report to it. getPositionForSection
 * maps an uppercase first-letter character code to the first row starting with that letter, so a
 * list can jump to that section.
 */
package org.zendeto.erpapp.ui.adapter.common;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.SecondIndustryEntity;
import org.zendeto.erpapp.backend.entity.common.SelectIndustryLetterEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.widget.TitleTextView;

public class SelectIndustryAdapter extends
        BaseSimpleRecyclerViewAdapter<SelectIndustryLetterEntity> {

    // 行业选择接口
    private OnSelectIndustryListener mOnSelectIndustryListener;

    public SelectIndustryAdapter(Context context) {
        super(context, R.layout.item_select_industry);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, SelectIndustryLetterEntity data,
            int position) {
        TitleTextView ttvLetter = holder.getView(R.id.ttv_letter);
        ttvLetter.setText(data.getLetters());

        RecyclerView rvIndustry = holder.getView(R.id.rv_industry);
        // A new grid manager and child adapter are built on every bind, so a recycled row never
        // shows the previous group's industries; each grid row holds four cells.
        rvIndustry.setLayoutManager(new GridLayoutManager(mContext, 4));
        SecondIndustryAdapter adapter = new SecondIndustryAdapter(mContext,
                data.getSecondIndustryList());
        rvIndustry.setAdapter(adapter);
        adapter.setOnSecondIndustryClickListener(new SecondIndustryAdapter.OnSecondIndustryClickListener() {
            @Override
            public void onItemClick(SecondIndustryEntity secondIndustryEntity) {
                // The listener may never have been set; in that case the cell click is simply
                // dropped.
                if (mOnSelectIndustryListener != null) {
                    mOnSelectIndustryListener.onItemClick(secondIndustryEntity);
                }
            }
        });
    }

    /**
     * The character code is compared with the uppercased first letter of each row. For example,
     * sectionIndex 65 ('A') matches a row whose letters are "abc". Rows are scanned in data order,
     * so the first match wins, and -1 means no row starts with that letter. Each row's letters
     * must be non-empty because charAt(0) is read.
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getData().get(i).getLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    public void setOnSelectIndustryListener(
            OnSelectIndustryListener onSelectIndustryListener) {
        mOnSelectIndustryListener = onSelectIndustryListener;
    }

    // 行业选择接口
    public interface OnSelectIndustryListener {
        void onItemClick(SecondIndustryEntity e);
    }

}
