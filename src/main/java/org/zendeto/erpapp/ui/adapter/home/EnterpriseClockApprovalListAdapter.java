/*
 * Binds enterprise visit records that await approval to card rows with labelled text fields. The
 * reject and agree buttons sit in one container, which is shown only while canApproval is true. A
 * button tap passes the row's record to the registered listener, and the adapter itself changes
 * nothing.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockApprovalEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.util.StringUtils;

public class EnterpriseClockApprovalListAdapter extends
        BaseSimpleRecyclerViewAdapter<EnterpriseClockApprovalEntity> {
    /**
     * It may stay null. The click handlers check it before forwarding.
     */
    private EnterpriseClockApprovalListListener mEnterpriseClockApprovalListListener;
    /**
     * It defaults to true, so the buttons show unless setCanApproval(false) is called. It is read
     * on every bind, so rows that are already bound keep their state until they are rebound.
     */
    private boolean canApproval = true;

    public EnterpriseClockApprovalListAdapter(Context context) {
        super(context, R.layout.item_enterprise_clock_approval);
    }

    public void setEnterpriseClockApprovalListListener
            (EnterpriseClockApprovalListListener enterpriseClockApprovalListListener) {
        mEnterpriseClockApprovalListListener = enterpriseClockApprovalListListener;
    }

    public void setCanApproval(boolean canApproval) {
        this.canApproval = canApproval;
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, EnterpriseClockApprovalEntity entity, int position) {
        // The company name is set with no fallback, and the unwrapped fields are concatenated, so
        // a null value shows as "null".
        holder.setText(R.id.tv_company, entity.getCompanyName())
                .setText(R.id.tv_contact_name, "入企客户：" + entity.getName())
                .setText(R.id.tv_contact_code, "客户编号：" + StringUtils.nullStrToEmpty(entity
                        .getCode()))
                .setText(R.id.tv_plan_start_date, "计划入企开始时间：" + StringUtils.nullStrToEmpty(entity
                        .getPlanStartDate()))
                .setText(R.id.tv_plan_end_date, "计划入企结束时间：" + StringUtils.nullStrToEmpty(entity
                        .getPlanEndDate()))
                .setText(R.id.tv_reason, "审核原因：" + StringUtils.nullStrToEmpty(entity.getReason()))
                .setText(R.id.tv_status, "入企状态：" + entity.getStatus())
                .setText(R.id.tv_bewilderment, "入企困惑和诉求：" + entity.getBewilderment())
                .setText(R.id.tv_type, "入企类型：" + entity.getType());

        // Hiding the ll_button container removes reject and agree together. Their listeners are
        // still attached below.
        holder.setVisibility(R.id.ll_button, canApproval ? View.VISIBLE : View.GONE);

        // The listener is reattached on every bind so that the lambda captures this position's
        // entity and not the record a reused holder showed before.
        holder.getView(R.id.tv_rejected).setOnClickListener(view -> {
            if (mEnterpriseClockApprovalListListener != null) {
                mEnterpriseClockApprovalListListener.onRejected(entity);
            }
        });
        holder.getView(R.id.tv_agree).setOnClickListener(view -> {
            if (mEnterpriseClockApprovalListListener != null) {
                mEnterpriseClockApprovalListListener.onAgree(entity);
            }
        });

    }

    /**
     * Callbacks for the two approval decisions. Each receives the record of the tapped row.
     */
    public interface EnterpriseClockApprovalListListener {
        void onRejected(EnterpriseClockApprovalEntity entity);

        void onAgree(EnterpriseClockApprovalEntity entity);
    }
}
