/*
 * Lists first-level industries. Each row holds a four-column grid of its second-level entries,
 * which can be folded away, plus a button that opens the add-industry screen for that industry.
 * The fold state lives on each entity, so it survives rebinding; a tap flips it and redraws the
 * list. Taps on second-level entries go to the listener held here, which is handed to each row's
 * nested adapter when the row is bound.
 */
package org.zendeto.erpapp.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.FirstIndustryEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.common.activity.AddIndustryActivity;

public class AllIndustryAdapter extends BaseSimpleRecyclerViewAdapter<FirstIndustryEntity> {

    /**
     * Handed to nested adapters at bind time, so rows bound before it is set keep the listener
     * they were given until they are rebound.
     */
    private SecondIndustryAdapter.OnSecondIndustryClickListener mOnSecondIndustryClickListener;

    public AllIndustryAdapter(Context context) {
        super(context, R.layout.item_all_industry);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, final FirstIndustryEntity firstIndustryEntity, int position) {
        holder.setText(R.id.tv_industry_title, firstIndustryEntity.getFirstIndustry());
        RecyclerView rvSecondIndustry = holder.getView(R.id.rv_second_industry);
        // A new layout manager and nested adapter are built on every bind, each holding that
        // entity's own second-level list.
        rvSecondIndustry.setLayoutManager(new GridLayoutManager(mContext, 4));
        SecondIndustryAdapter secondIndustryAdapter = new SecondIndustryAdapter(mContext, firstIndustryEntity.getSecondIndustryList());
        rvSecondIndustry.setAdapter(secondIndustryAdapter);
        secondIndustryAdapter.setOnSecondIndustryClickListener(mOnSecondIndustryClickListener);

        Group gContent = holder.getView(R.id.g_content);
        TextView tvUnfold = holder.getView(R.id.tv_unfold);
        boolean isFold = firstIndustryEntity.isFold();
        // Folded rows hide the content group and show the expand label with a down arrow; unfolded
        // rows show the collapse label with an up arrow.
        tvUnfold.setText(isFold ? "展开二级标签" : "收起二级标签");
        tvUnfold.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(isFold ? R.drawable.choose_down : R.drawable.choose_up), null, null, null);
        gContent.setVisibility(isFold ? View.GONE : View.VISIBLE);
        tvUnfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstIndustryEntity.setFold(!firstIndustryEntity.isFold());
                // The whole list is redrawn, which rebinds this row with its flipped state.
                notifyDataSetChanged();
            }
        });
        holder.getView(R.id.tv_add_industry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddIndustryActivity.start(mContext, firstIndustryEntity);
            }
        });

    }

    public void setOnSecondIndustryClickListener(SecondIndustryAdapter.OnSecondIndustryClickListener mOnSecondIndustryClickListener) {
        this.mOnSecondIndustryClickListener = mOnSecondIndustryClickListener;
    }
}
