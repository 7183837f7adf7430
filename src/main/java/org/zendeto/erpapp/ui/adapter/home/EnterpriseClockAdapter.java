/*
 * Binds each enterprise visit record to a card row. It fills labelled text fields, then picks
 * which action controls to show from the record's status, from whether the viewer is a coach
 * (mIsCoach), and, for "已入企", from the record's sign status. Each action control passes the row's
 * record to the registered EnterpriseClockAdapterListener, and tapping the row itself opens
 * EnterpriseClockDetailsActivity. The flags from setCoach and setFromGrade are read on every bind
 * and every tap, so set them before the list is filled, or rebind the rows after changing them.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockDetailsActivity;
import org.zendeto.erpapp.ui.util.StringUtils;

public class EnterpriseClockAdapter extends BaseSimpleRecyclerViewAdapter<EnterpriseClockEntity> {

    /**
     * Receives action taps. It may stay null, and each click handler checks it first, so without a
     * listener the taps do nothing.
     */
    private EnterpriseClockAdapterListener mEnterpriseClockAdapterListener;

    /**
     * When true, rows show the coach actions (sign, sign back, evaluation) in place of cancel,
     * edit and records. It also keeps the details screen out of edit mode.
     */
    private boolean mIsCoach = false;
    /**
     * Passed through unchanged to EnterpriseClockDetailsActivity on a row tap. It has no effect on
     * this list.
     */
    private boolean mIsFromGrade = false;

    public EnterpriseClockAdapter(Context context) {
        super(context, R.layout.item_enterprise_clock);
    }

    public void setEnterpriseClockAdapterListener(
            EnterpriseClockAdapterListener enterpriseClockAdapterListener) {
        mEnterpriseClockAdapterListener = enterpriseClockAdapterListener;
    }

    public void setCoach(boolean coach) {
        mIsCoach = coach;
    }

    public void setFromGrade(boolean fromGrade) {
        mIsFromGrade = fromGrade;
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, EnterpriseClockEntity entity, int
            position) {

        String company = entity.getCompanyName();

        // Only the company name gets a "--" fallback, for both null and empty. Name, status,
        // bewilderment and type are concatenated directly, so a null value shows as the text
        // "null".
        holder.setText(R.id.tv_company, TextUtils.isEmpty(company) ? "--" : company)
                .setText(R.id.tv_contact_name, "入企客户：" + entity.getName())
                .setText(R.id.tv_contact_code, "客户编号：" + StringUtils.nullStrToEmpty(entity.getCode()))
                .setText(R.id.tv_plan_start_date, "计划入企开始时间：" + StringUtils.nullStrToEmpty(entity
                        .getPlanStartDate()))
                .setText(R.id.tv_plan_end_date, "计划入企结束时间：" + StringUtils.nullStrToEmpty(entity
                        .getPlanEndDate()))
                .setText(R.id.tv_enterprise_date, "实际入企时间：" + StringUtils.nullStrToEmpty(entity
                        .getActuallyDate()))
                .setText(R.id.tv_reason, "审核原因：" + StringUtils.nullStrToEmpty(entity.getReason()))
                .setText(R.id.tv_status, "入企状态：" + entity.getStatus())
                .setText(R.id.tv_bewilderment, "入企困惑和诉求：" + entity.getBewilderment())
                .setText(R.id.tv_type, "入企类型：" + entity.getType());

        // Every optional control is hidden first, and the status switch below turns on only the
        // ones that apply. Without this reset, a reused holder would keep the buttons shown for
        // the record it displayed before.
        holder.setVisibility(R.id.iv_canceled, View.GONE)
                .setVisibility(R.id.tv_edit, View.GONE)
                .setVisibility(R.id.tv_cancel, View.GONE)
                .setVisibility(R.id.tv_sign, View.GONE)
                .setVisibility(R.id.tv_sign_back, View.GONE)
                .setVisibility(R.id.tv_evaluation, View.GONE)
                .setVisibility(R.id.tv_check_evaluation, View.GONE)
                .setVisibility(R.id.tv_resubmit, View.GONE)
                .setVisibility(R.id.tv_plan, View.GONE)
                .setVisibility(R.id.tv_records, View.GONE);

        // A String switch compares with equals. For example, "待入企" shows sign and plan for a
        // coach, and cancel, records and plan for anyone else. A status that matches no case
        // leaves every control hidden.
        switch (entity.getStatus()) {
            case "待入企":
                if (mIsCoach) {
                    holder.setVisibility(R.id.tv_sign, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_cancel, View.VISIBLE)
                            .setVisibility(R.id.tv_records, View.VISIBLE);
                }
                holder.setVisibility(R.id.tv_plan, View.VISIBLE);
                break;
            // A rejected record gets no action controls.
            case "已驳回":
                break;
            // Only a non-coach can edit or cancel a record that is waiting for review. A coach
            // sees no actions here.
            case "待审核":
                if (!mIsCoach) {
                    holder.setVisibility(R.id.tv_edit, View.VISIBLE)
                            .setVisibility(R.id.tv_cancel, View.VISIBLE);
                }
                break;
            // A cancelled record shows only the cancelled marker image.
            case "已取消":
                holder.setVisibility(R.id.iv_canceled, View.VISIBLE);
                break;
            // A completed record shows check-evaluation and plan to everyone. Records are shown
            // only to a non-coach.
            case "已完成":
                holder.setVisibility(R.id.tv_check_evaluation, View.VISIBLE);
                holder.setVisibility(R.id.tv_plan, View.VISIBLE);
                if (!mIsCoach) {
                    holder.setVisibility(R.id.tv_records, View.VISIBLE);
                }
                break;
            // For a coach, a sign status of "已签退" leads to evaluation, and any other value, null
            // included, leads to sign back. Plan is shown in both cases.
            case "已入企":
                if (mIsCoach) {
                    if ("已签退".equals(entity.getSignStatus())) {
                        holder.setVisibility(R.id.tv_evaluation, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.tv_sign_back, View.VISIBLE);
                    }
                } else {
                    holder.setVisibility(R.id.tv_records, View.VISIBLE);
                }
                holder.setVisibility(R.id.tv_plan, View.VISIBLE);
                break;
            default:
                break;
        }
        //如果是待入企状态和入企类型是大客户服务，那么显示编辑按钮
        if ("待入企".equals(entity.getStatus()) && "大客户服务".equals(entity.getType())) {
            holder.setVisibility(R.id.tv_edit, View.VISIBLE);
        }

        // The listeners are set again on every bind so that each lambda captures the entity of the
        // current position. A reused holder would otherwise report the record it showed earlier.
        holder.getView(R.id.tv_cancel).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onCancel(entity);
            }
        });

        holder.getView(R.id.tv_sign).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onSign(entity);
            }
        });

        holder.getView(R.id.tv_sign_back).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onSignBack(entity);
            }
        });

        holder.getView(R.id.tv_resubmit).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onResubmit(entity);
            }
        });

        holder.getView(R.id.tv_evaluation).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onEvaluation(entity);
            }
        });
        holder.getView(R.id.tv_check_evaluation).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onCheckEvaluation(entity);
            }
        });
        holder.getView(R.id.tv_plan).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onPlan(entity);
            }
        });
        holder.getView(R.id.tv_records).setOnClickListener(view -> {
            if (mEnterpriseClockAdapterListener != null) {
                mEnterpriseClockAdapterListener.onRecords(entity);
            }
        });


        // The edit flag is true only for a non-coach viewing a "待审核" record. For example, a coach
        // viewing the same record opens the details with isEdit false.
        holder.itemView.setOnClickListener(view -> {
            boolean isEdit = false;
            if (!mIsCoach) {
                isEdit = "待审核".equals(entity.getStatus());
            }
            EnterpriseClockDetailsActivity.start(mContext, entity.getRecordId(), isEdit,
                    mIsFromGrade);
        });

    }

    /**
     * One callback per action control. Each receives the record of the row that was tapped, and
     * the adapter does nothing with the result.
     */
    public interface EnterpriseClockAdapterListener {
        void onCancel(EnterpriseClockEntity entity);

        void onSign(EnterpriseClockEntity entity);

        void onSignBack(EnterpriseClockEntity entity);

        void onResubmit(EnterpriseClockEntity entity);

        void onEvaluation(EnterpriseClockEntity entity);

        void onCheckEvaluation(EnterpriseClockEntity entity);

        void onPlan(EnterpriseClockEntity entity);

        void onRecords(EnterpriseClockEntity entity);
    }
}
