/*
 * Binds work-report entities into list rows and supplies sticky date headers for them. onBind
 * fills each row's texts from its entity and chooses where the reporter's avatar comes from. It
 * also installs a click that opens ReportDetailActivity with the report id. getHeaderId and
 * onBindHeaderViewHolder both read the same entity's createDate. The sticky-header widget groups
 * rows by the value DateUtils.convert2long returns, and the header text comes from
 * DateUtils.strWithoutTime.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.mine.report.activity.ReportDetailActivity;
import org.zendeto.erpapp.ui.module.mine.report.util.ReportUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.UserCacheUtil;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class ReportListAdapter extends RevBaseAdapter<ReportListEntity> implements StickyRecyclerHeadersAdapter {
    /**
     * Kept as an Activity because it is used both to start the detail screen and as the image
     * loader's context.
     */
    private Activity mContext;

    public ReportListAdapter(Activity context, List<ReportListEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, final ReportListEntity reportListEntity, int position) {
        // A null entity returns early, so a recycled row keeps whatever the previous binding put
        // into its views.
        if (reportListEntity == null) {
            return;
        }

        TextView tvUserName = ((TextView) holder.getView(R.id.tv_name));
        CircleImageView ivAvatar = (CircleImageView) holder.getView(R.id.iv_avatar);
        TextView tvReportType = (TextView) holder.getView(R.id.tv_report_type);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvCurrentWork = (TextView) holder.getView(R.id.tv_current_work);
        TextView tvNextWork = (TextView) holder.getView(R.id.tv_next_work);
        TextView tvNextWorkTitle = (TextView) holder.getView(R.id.tv_next_work_title);
        TextView tvCurrentWorkTitle = (TextView) holder.getView(R.id.tv_current_work_title);

        tvUserName.setText(reportListEntity.getReporter());
        tvReportType.setText("( " + reportListEntity.getReportType() + " )");
        tvTime.setText(DateUtils.strWithoutdate(reportListEntity.getCreateDate()));
        tvCurrentWork.setText(CommonUtil.parseString(reportListEntity.getPresentReport()));
        tvNextWork.setText(CommonUtil.parseString(reportListEntity.getPlanReport()));
        // ReportUtil chooses the section titles from the report type. The flag is true for the
        // current-work title and false for the next-work title.
        tvNextWorkTitle.setText(ReportUtil.getWorkTitle(reportListEntity.getReportType(), false));
        tvCurrentWorkTitle.setText(ReportUtil.getWorkTitle(reportListEntity.getReportType(), true));
        UserEntity userInfo = UserManager.instance.getUserInfo();
        // If the logged-in user wrote the report, their own head URL is used. Other reporters'
        // URLs are looked up by reporterId in UserCacheUtil. With no user or no user id, an empty
        // URL is passed.
        if (userInfo != null && !ValidationUtil.isEmpty(userInfo.getUserId())) {
            if (userInfo.getUserId().equals(reportListEntity.getReporterId())) {
                PICImageLoader.displayImageAvatar(mContext, userInfo.getHeadUrl(), ivAvatar);
            } else {
                PICImageLoader.displayImageAvatar(mContext, UserCacheUtil.instance.getHeadUrl(reportListEntity.getReporterId()), ivAvatar);
            }
        } else {
            PICImageLoader.displayImageAvatar(mContext, "", ivAvatar);
        }

        // The listener is replaced on every bind and captures this row's entity, so a recycled row
        // opens the report it currently shows.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReportDetailActivity.class);
                intent.putExtra("report_id", reportListEntity.getReportId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose createDate converts to the same long share one sticky header.
        return DateUtils.convert2long(getData().get(position).getCreateDate());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_report_list_header, viewGroup, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast requires the root of item_report_list_header to be a TextView.
        TextView textView = (TextView) viewHolder.itemView;
        textView.setText(DateUtils.strWithoutTime(getData().get(i).getCreateDate()));
    }

}
