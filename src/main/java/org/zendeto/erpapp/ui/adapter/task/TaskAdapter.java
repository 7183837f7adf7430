/*
 * Drives a task list whose optional first row is a summary header (total score, task count,
 * average, filter and sort controls), followed by one body row per task. Item count and item type
 * both depend on showHead, so while it is true every body position is shifted down by one before
 * indexing the data list. Body rows show contact and source details, a status bookmark, and
 * relevance and enroll buttons, and they open task detail only for certain statuses. Header and
 * call-out clicks are forwarded to the optional OnFilterListener and TaskAdapterListener; other
 * buttons start activities directly.
 */
package org.zendeto.erpapp.ui.adapter.task;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.task.TaskEntity;
import org.zendeto.erpapp.backend.entity.task.TaskListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseAddFeeActivity;
import org.zendeto.erpapp.ui.module.task.activity.ActivityTaskInviteListActivity;
import org.zendeto.erpapp.ui.module.task.activity.TaskDetailActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.BookmarksView;

public class TaskAdapter extends RevBaseAdapter<TaskListEntity> {

    /**
     * View type for the summary header; only position 0 can have it, and only while showHead is
     * true.
     */
    public static final int TASK_HEAD = 0;
    public static final int TASK_BODY = 1;
    private Activity mContext;
    private Fragment mFragment;
    /**
     * Total score shown in the header; set by setPoint or setData(TaskEntity) and divided by
     * taskCount for the average.
     */
    private double point;
    /**
     * Total count taken from the entity, not the size of the loaded list; zero blanks the average.
     */
    private int taskCount;
    private OnFilterListener mOnFilterListener;
    /**
     * Defaults to true. getItemCount, getItemViewType and processTask all read it, so the header
     * row and the one-position shift come and go together.
     */
    private boolean showHead = true;
    private TaskAdapterListener mTaskAdapterListener;
    /**
     * Whether body rows show the call-out button; computed once in init from a button permission
     * check, so it does not follow later permission changes.
     */
    private boolean canCallOut = false;

    public TaskAdapter(Activity context) {
        // The layouts are listed in the same order as the TASK_HEAD and TASK_BODY values.
        super(context, null, new int[]{R.layout.item_task_head, R.layout.item_task_body});
        mContext = context;
        init();
    }

    /**
     * The fragment's context and activity are read here, so it must already be attached; mFragment
     * is kept so detail screens can be started from the fragment.
     */
    public TaskAdapter(Fragment fragment) {
        super(fragment.getContext(), null, new int[]{R.layout.item_task_head, R.layout.item_task_body});
        mFragment = fragment;
        mContext = fragment.getActivity();
        init();
    }

    /**
     * Needs mContext set first, which is why both constructors assign it before calling init.
     */
    private void init() {
        canCallOut = ButtonUtil.isHaveButtonOper(mContext.getString(R.string.task_call_by_other_id));
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        mOnFilterListener = onFilterListener;
    }

    public void setTaskAdapterListener(TaskAdapterListener taskAdapterListener) {
        mTaskAdapterListener = taskAdapterListener;
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
    }

    @Override
    public int getItemViewType(int position) {
        // With showHead false, every position, including 0, is a body row.
        if (position == 0 && showHead) {
            return TASK_HEAD;
        } else {
            return TASK_BODY;
        }
    }


    /**
     * onBindViewHolder is overridden below and does not call this, so row binding happens there.
     */
    @Override
    public void onBind(RevBaseHolder holder, TaskListEntity obj, int position) {

    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        int itemViewtype = getItemViewType(position);
        switch (itemViewtype) {
            case TASK_HEAD:
                processPointSum(holder, position);
                break;
            case TASK_BODY:
                processTask(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (showHead) {
            // One extra slot for the header, so a list of 3 tasks reports 4 items.
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setData(TaskEntity entity) {
        // A null entity leaves point, count and data unchanged.
        if (entity != null) {
            setPoint(entity.getTotalScore());
            taskCount = entity.getTotalCount();
            setData(entity.getData());
        }
    }

    /**
     * Fills the header from the point and taskCount fields rather than from list data, and rewires
     * its click handlers on every bind.
     */
    private void processPointSum(RevBaseHolder holder, int position) {
        TextView sumPointTv = (TextView) holder.getView(R.id.tv_sum_point);
        TextView taskCountTv = (TextView) holder.getView(R.id.tv_task_count);
        TextView averagePointTv =(TextView)holder.getView(R.id.tv_average_point);
        sumPointTv.setText(CommonUtil.formatDivideFloatNumber(point));
        // Skipped when there are no tasks, which avoids dividing by zero. tv_average_point is then
        // cleared. For example, point 17 and taskCount 4 give "4.3" in the default
        // locale.
        if(taskCount>0){
            averagePointTv.setText(String.format("%.1f",point/taskCount));
        }else{
            averagePointTv.setText("");
        }
        taskCountTv.setText(taskCount + "");
        // Text and icon both trigger the same filter callback; the listener is read at click time,
        // so it may be set after binding.
        holder.getView(R.id.tv_choose).setOnClickListener(v -> {
            if (mOnFilterListener != null) {
                mOnFilterListener.onClickFilter();
            }
        });
        holder.getView(R.id.iv_choose).setOnClickListener(v -> {
            if (mOnFilterListener != null) {
                mOnFilterListener.onClickFilter();
            }
        });
        // Both sort controls pass the iv_sort view to onClickSort, whichever of the two was
        // tapped.
        final View sortView = holder.getView(R.id.iv_sort);
        holder.getView(R.id.iv_sort).setOnClickListener(v -> {
            if (mOnFilterListener != null) {
                mOnFilterListener.onClickSort(sortView);
            }
        });
        holder.getView(R.id.tv_sort).setOnClickListener(v -> {
            if (mOnFilterListener != null) {
                mOnFilterListener.onClickSort(sortView);
            }
        });
    }

    /**
     * Binds one task row. Row views are reused, so the visibility of the enroll, delay and finish
     * views is reset first, and each branch below changes only what it needs.
     */
    private void processTask(RevBaseHolder holder, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        BookmarksView bvStatus = (BookmarksView) holder.getView(R.id.bv_status);
        TextView tvToFinish = (TextView) holder.getView(R.id.tv_to_finish);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        TextView tvCall = (TextView) holder.getView(R.id.tv_call);
        TextView tvFrom = (TextView) holder.getView(R.id.tv_from);
        TextView tvDelay = (TextView) holder.getView(R.id.tv_delay);
        TextView tvPutInSceneString = (TextView) holder.getView(R.id.tv_putInSceneString);
        TextView tvToEnroll = (TextView) holder.getView(R.id.tv_to_enroll);
        TextView tvToRelevance = (TextView) holder.getView(R.id.tv_to_relevance);
        bvStatus.hide_pointText();
        tvToEnroll.setVisibility(View.VISIBLE);
        tvDelay.setVisibility(View.GONE);
        tvToFinish.setVisibility(View.GONE);
        // Maps the adapter position to a data index: with the header shown, adapter position 1 is
        // data index 0.
        if (showHead) {
            position--;
        }
        TaskListEntity entity = getData().get(position);
        if (entity != null) {
            tvDate.setText("到期时间：");
            setItemTextValue(tvDate, DateUtils.dateStr2HHmm(entity.getEndDate()));
            tvName.setText("姓名：");
            setItemTextValue(tvName, entity.getContactName());
            tvPhone.setText("手机号：");
            SpannableStringUtil.addColorBoldStyleSpan(tvPhone, entity.getContactPhone(), mContext.getResources().getColor(R.color.text_blue));
            tvFrom.setText("来源：");
            // Rows of the 投流任务 entity type show the app name as their source; all others show the
            // contact source.
            if("投流任务".equals(entity.getEntityType())){
                setItemTextValue(tvFrom, entity.getAppName());
            }else{
                setItemTextValue(tvFrom, entity.getContactSource());
            }

            // The placement-scene line is shown only when it has text, and is hidden otherwise so
            // a recycled row does not keep an old value.
            if(!TextUtils.isEmpty(entity.getPutInSceneString())) {
                tvPutInSceneString.setText("投放场景：");
                setItemTextValue(tvPutInSceneString,entity.getPutInSceneString());
                tvPutInSceneString.setVisibility(View.VISIBLE);
            }else{
                tvPutInSceneString.setVisibility(View.GONE);
            }

            // Call-out depends on the permission, but tapping the phone number always dials
            // directly through IntentUtil.
            if (canCallOut) {
                tvCall.setVisibility(View.VISIBLE);
                tvCall.setOnClickListener(v -> {
                    if (mTaskAdapterListener != null) {
                        mTaskAdapterListener.onCallOut(entity.getContactPhone());
                    }
                });
            } else {
                tvCall.setVisibility(View.GONE);
            }
            tvPhone.setOnClickListener(v -> IntentUtil.openCall(mContext, entity.getContactPhone()));

            // Only 投流任务 rows with a correlation status show the relevance button. Status N shows
            // 已关联 and only toasts the hint. A shows 修改关联, and any other non-empty value shows 去关联;
            // both of these open the invite list for this task.
            if("投流任务".equals(entity.getEntityType())) {
                String correlationStatus = entity.getCorrelationStatus();
                if (!TextUtils.isEmpty(correlationStatus)) {
                    tvToRelevance.setVisibility(View.VISIBLE);
                    if ("N".equals(correlationStatus)) {
                        tvToRelevance.setText("已关联");
                        tvToRelevance.setBackgroundResource(R.drawable.round_gray_4);
                        tvToRelevance.setTextColor(mContext.getResources().getColor(R.color.all_text_color));
                        tvToRelevance.setOnClickListener(v -> {
                            ToastUtils.showShortCenterToast(mContext, entity.getCorrelationHint());
                        });
                    } else {
                        if ("A".equals(correlationStatus)) {
                            tvToRelevance.setText("修改关联");
                            tvToRelevance.setBackgroundResource(R.drawable.round_yellow_4);
                            tvToRelevance.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            tvToRelevance.setText("去关联");
                            tvToRelevance.setBackgroundResource(R.drawable.round_stroke_red_m_4);
                            tvToRelevance.setTextColor(mContext.getResources().getColor(R.color.main_color));
                        }
                        tvToRelevance.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, ActivityTaskInviteListActivity.class);
                            intent.putExtra("taskId", entity.getTaskId());
                            intent.putExtra("clueId", entity.getClueId());
                            intent.putExtra("sourceType", entity.getSourceType());
                            intent.putExtra("contactMobile", entity.getContactPhone());
                            mContext.startActivity(intent);
                        });
                    }
                } else {
                    // Listener and visibility are cleared on both hidden paths, so a recycled row
                    // cannot fire an old relevance action.
                    tvToRelevance.setOnClickListener(null);
                    tvToRelevance.setVisibility(View.GONE);
                }
            }else{
                tvToRelevance.setOnClickListener(null);
                tvToRelevance.setVisibility(View.GONE);
            }


            // Enroll opens the fee screen with the task, clue, contact and entity identifiers; the
            // entity type is sent as both sourceType and entityType.
            tvToEnroll.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ExerciseAddFeeActivity.class);
                intent.putExtra("taskId", entity.getTaskId());
                intent.putExtra("clueId", entity.getClueId());
                intent.putExtra("sourceType", entity.getEntityType());
                intent.putExtra("contactMobile", entity.getContactPhone());
                intent.putExtra("entityType", entity.getEntityType());
                intent.putExtra("entityId", entity.getEntityId());
                intent.putExtra("name", entity.getContactName());
                intent.putExtra("onlineOrderId", entity.getOnlineOrderId());
                mContext.startActivity(intent);
            });

            // An invalid (I) task is shown as 已终止 whatever its status. This overwrites the status
            // on the list entry itself, so the click check below and later binds also see 已终止.
            if ("I".equals(entity.getValidStatus())) {
                entity.setStatus("已终止");
            }
            // Delay is computed only for 进行中, 未完成 and 已完成. For the first two it means the end date
            // is before now; for 已完成 it means the completion date came after the end date. Other
            // statuses never show the delay marker.
            boolean isDelay = false;
            // Status must be non-null: a switch on a null String throws NullPointerException.
            switch (entity.getStatus()) {
                case "未开始":
                    bvStatus.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
                    bvStatus.setBgColor(mContext.getResources().getColor(R.color.task_item_status_done_bg));
                    break;
                case "进行中":
                    bvStatus.setTextColor(mContext.getResources().getColor(R.color.task_item_status_undone));
                    bvStatus.setBgColor(mContext.getResources().getColor(R.color.task_item_status_undone_bg));
                    tvToFinish.setBackgroundResource(R.drawable.round_red_4);
                    tvToFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvToFinish.setText("去完成");
                    tvToFinish.setVisibility(View.VISIBLE);
                    isDelay = DateUtils.convertTime2long(entity.getEndDate()) < System.currentTimeMillis();
                    break;
                case "未完成":
                    bvStatus.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
                    bvStatus.setBgColor(mContext.getResources().getColor(R.color.task_item_status_done_bg));
                    tvToFinish.setBackgroundResource(R.drawable.round_red_4);
                    tvToFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvToFinish.setText("去完成");
                    tvToFinish.setVisibility(View.VISIBLE);
                    isDelay = DateUtils.convertTime2long(entity.getEndDate()) < System.currentTimeMillis();
                    break;
                case "已完成":
                    bvStatus.setTextColor(mContext.getResources().getColor(R.color.task_item_status_done));
                    bvStatus.setBgColor(mContext.getResources().getColor(R.color.task_item_status_done_bg));
                    tvToFinish.setBackgroundResource(R.drawable.round_green_4);
                    tvToFinish.setTextColor(mContext.getResources().getColor(R.color.task_item_status_done));
                    tvToFinish.setText("查看");
                    // Done rows hide the finish button even after styling it, and show the earned
                    // score on the bookmark instead.
                    tvToFinish.setVisibility(View.GONE);
                    bvStatus.setAdd_pointText(entity.getTaskScore());
                    isDelay = StringUtils.isNotEmpty(entity.getCompleteDate()) && DateUtils.convertTime2long(entity.getEndDate())
                        < DateUtils.convertTime2long(entity.getCompleteDate());
                    break;
                case "已逾期":
                    bvStatus.setTextColor(mContext.getResources().getColor(R.color.task_item_status_delay));
                    bvStatus.setBgColor(mContext.getResources().getColor(R.color.task_item_status_delay_bg));
                    break;
                case "已终止":
                    tvToEnroll.setVisibility(View.GONE);
                    tvToRelevance.setVisibility(View.GONE);
                    bvStatus.setTextColor(mContext.getResources().getColor(R.color.task_item_status_over));
                    bvStatus.setBgColor(mContext.getResources().getColor(R.color.task_item_status_over_bg));
                    break;
                default:
                    tvToFinish.setVisibility(View.GONE);
                    break;
            }
            bvStatus.setText(entity.getStatus());
            if (isDelay) {
                // Leading spaces indent the title while the delay view is shown.
                tvTitle.setText("          " + entity.getTaskName());
                tvDelay.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText(entity.getTaskName());
            }
        }
        // A row click opens task detail only for 未完成, 已完成 or 进行中, with the status read at click
        // time. Detail is started from the fragment when there is one, otherwise from the
        // activity, both with the TASK_DETAIL page code.
        holder.setOnClickListener(v -> {
            if (entity != null && ("未完成".equals(entity.getStatus()) || "已完成".equals(entity.getStatus()) || "进行中"
                .equals(entity.getStatus()))) {
                if (mFragment != null) {
                    TaskDetailActivity.start(mFragment, entity, PageCodeConstant.TASK_DETAIL);
                } else {
                    TaskDetailActivity.start(mContext, entity, PageCodeConstant.TASK_DETAIL);
                }
            }
        });
    }

    /**
     * Every labelled value except the phone goes through this one helper; the phone uses its own
     * blue bold span.
     */
    private void setItemTextValue(TextView tv, String value) {
        SpannableStringUtil.addBoldStyleSpan(tv, value);
    }

    /**
     * Callbacks for the header controls; onClickSort receives the sort icon view.
     */
    public interface OnFilterListener {

        void onClickFilter();

        void onClickSort(View view);
    }

    /**
     * Receives the contact phone when the permission-gated call-out button is tapped.
     */
    public interface TaskAdapterListener {

        void onCallOut(String phone);
    }
}
