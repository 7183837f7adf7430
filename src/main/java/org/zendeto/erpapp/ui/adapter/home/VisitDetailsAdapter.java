/*
 * Lists visit records with a running number, content and time on each row, using the
 * ListBaseAdapter holder pattern. getSpecialHolder creates a VisitDetailsolder, which inflates
 * item_visit_details once, binds its views with ButterKnife and is then refreshed with each row's
 * record.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VisitRecordBean;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;

public class VisitDetailsAdapter extends ListBaseAdapter<VisitRecordBean> {
    private Context mContext;


    public VisitDetailsAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected ListBaseHolder<VisitRecordBean> getSpecialHolder() {
        return new VisitDetailsolder(mContext);
    }

    /**
     * The holder is static because it uses nothing from the adapter instance beyond the Context it
     * is given.
     */
    static class VisitDetailsolder extends ListBaseHolder<VisitRecordBean> {
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.time)
        TextView time;

        public VisitDetailsolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            View convertView = View.inflate(context, R.layout.item_visit_details, null);
            ButterKnife.bind(this, convertView);
            return convertView;
        }

        @Override
        protected void refreshView(final int position, VisitRecordBean visitRecordBean) {
            // Numbers are one-based: the row at position 0 shows 1, and position 4 shows 5.
            tv_number.setText(String.valueOf(position + 1));
            // Both record fields go through StringUtils.showData before they are shown.
            tv_content.setText(StringUtils.showData(visitRecordBean.content));
            time.setText(StringUtils.showData(visitRecordBean.time));
        }
    }


}
