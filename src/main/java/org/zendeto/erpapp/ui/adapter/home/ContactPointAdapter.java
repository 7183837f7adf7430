/*
 * Shows a customer's points as a header row with the total, followed by one row per point entry.
 * Entries are kept in this adapter's own dataList rather than the base adapter's data. For that
 * reason getItemCount, getItemViewType and onBindViewHolder are all overridden, and onBind is left
 * empty. setPointData replaces the entries and the total, and addPointData appends entries such as
 * a further page.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactPointEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactPointAdapter extends RevBaseAdapter{

    private Context mContext;
    /**
     * The only source of the detail rows. Every detail row at adapter position p reads dataList[p
     * - 1].
     */
    private List<ContactPointEntity.PointListEntity> dataList = new ArrayList<>();
    private final static int POINT_HEAD = 0;
    private final static int POINT_CONTENT = 1;
    private String mSumPoint;

    public ContactPointAdapter(Context context, List data, int[] resIds) {
        super(context, data, resIds);
        mContext = context;
    }


    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty list still shows one row with the total.
        return dataList.size() + 1;
    }

    /**
     * The total is stored even when the list is null, but a refresh is only requested when a list
     * is given.
     */
    public void setPointData(List<ContactPointEntity.PointListEntity> dataList, String sumPoint){
        this.mSumPoint = sumPoint;
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty page is ignored and triggers no refresh.
     */
    public void addPointData(List<ContactPointEntity.PointListEntity> dataList){
        if (!ValidationUtil.isEmpty(dataList)) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBind(RevBaseHolder holder, Object entity, int position) {

    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        switch (getItemViewType(position)){
            case POINT_HEAD:
                TextView tvSumPoint = (TextView) holder.getView(R.id.tv_sum_point);

                // An empty total is replaced by "0" and written back into the field, so later
                // binds show "0分" as well.
                if (ValidationUtil.isEmpty(mSumPoint)) {
                    mSumPoint = "0";
                }
                tvSumPoint.setText(mSumPoint + "分");
                break;
            case POINT_CONTENT:

                TextView tvPoint = (TextView) holder.getView(R.id.tv_point);
                TextView tvReason = (TextView) holder.getView(R.id.tv_reason);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                TextView tvDate = (TextView) holder.getView(R.id.tv_date);

                // Subtract one to skip the header: adapter position 1 reads dataList[0].
                ContactPointEntity.PointListEntity entity = dataList.get(position - 1);
                tvReason.setText(CommonUtil.exchangeText(entity.getNote()));
                tvDate.setText(DateUtils.dateStr2HHmm(entity.getCreateDate()));

                // Positive points get a "+" sign and a color chosen by overdue state "N" versus
                // anything else. Zero or negative points use a third color and the number as is.
                // For example, 5 shows "+5分", and -3 or 0 show "-3分" and "0分".
                if (entity.getLeavenPoint() > 0) {
                    if ("N".equals(entity.getOverdueState())) {
                        tvPoint.setTextColor(mContext.getResources().getColor(R.color.statistics_project_unfinish));
                    } else {
                        tvPoint.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
                    }
                    tvPoint.setText("+" + entity.getLeavenPoint() + "分");
                } else {
                    tvPoint.setTextColor(mContext.getResources().getColor(R.color.statistics_project_unstart));
                    tvPoint.setText(entity.getLeavenPoint() + "分");
                }
                // The status label is shown only when the overdue state is exactly "Y", and then
                // it reads "已过期".
                tvStatus.setVisibility("Y".equals(entity.getOverdueState()) ? View.VISIBLE : View.GONE);
                tvStatus.setText("Y".equals(entity.getOverdueState()) ? "已过期" : "未过期");

                break;
            default:break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a detail row.
        return position == 0 ? POINT_HEAD : POINT_CONTENT;
    }
}
