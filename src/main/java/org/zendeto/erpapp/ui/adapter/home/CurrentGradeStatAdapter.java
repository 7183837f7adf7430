/*
 * Shows one row per CurrentMonthGradeEntity with its agency name and its count. The base adapter
 * asks getSpecialHolder for a holder, which inflates item_current_grade_stat and binds its two
 * text views. refreshView then copies both values from the entity into those views.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthGradeEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;

public class CurrentGradeStatAdapter extends ListBaseAdapter<CurrentMonthGradeEntity> {
    
    private Context mContext;

    public CurrentGradeStatAdapter(Context context) {
        super();
        this.mContext = context;
    }
    
    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new CurrentGradeStatHolder(mContext);
    }

    /**
     * Static, so the holder holds no reference to the adapter; it only needs the context passed
     * in.
     */
    static class CurrentGradeStatHolder extends ListBaseHolder<CurrentMonthGradeEntity> {

        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_agency)
        TextView mTvAgency;

        public CurrentGradeStatHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            // Inflated without a parent view and then bound, so both text fields are set before
            // refreshView runs.
            View convertView = View.inflate(context, R.layout.item_current_grade_stat, null);
            ButterKnife.bind(this,  convertView);
            return convertView;
        }

        @Override
        protected void refreshView(int position, CurrentMonthGradeEntity data) {
            mTvAgency.setText(data.getAgencyName());
            mTvCount.setText(data.getCount());
        }

    }

}
