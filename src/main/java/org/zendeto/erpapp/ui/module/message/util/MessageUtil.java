/*
 * Decides whether a message opens a detail screen, and starts that screen, keyed on a type label
 * from MessageConstant and a type-specific data string. The two hasDetails overloads answer the
 * first question: one also checks the data, the other goes by type alone. startDetailsActivity
 * launches the screen, either through IntentUtil or by filling an Intent's extras directly. It
 * calls the two-argument hasDetails for task messages, so the two must agree on which data is
 * usable. All methods are static and keep no state.
 */
package org.zendeto.erpapp.ui.module.message.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;

import org.zendeto.erpapp.ui.adapter.mine.CollectionDetailsActivity;
import org.zendeto.erpapp.ui.module.home.advertising.activity.AdvertisingPoolActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactListActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderFeeDetailActivity;
import org.zendeto.erpapp.ui.module.home.plan.activity.PlanDetailActivity;
import org.zendeto.erpapp.ui.module.home.project.activity.ProjectDetailActivity;
import org.zendeto.erpapp.ui.module.home.schedule.activity.ScheduleActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementConfirmActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceMangerActivity;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.activity.MakeUpCourseExerciseActivity;
import org.zendeto.erpapp.ui.module.mine.report.activity.ReportDetailActivity;
import org.zendeto.erpapp.ui.module.mine.report.activity.ReportListActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOderDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalDetailActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.ClockInActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.PrePlanClassListActivity;
import org.zendeto.erpapp.ui.module.task.activity.TaskDetailActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MessageUtil {

    /**
     * 是否有详情
     * @param msgType   消息类型
     * @param param     跳转所需要的参数
     */
    public static boolean hasDetails(String msgType, String param) {
        // 缴费修改跳转条件
        if (MessageConstant.MESSAGE_TYPE_CHANGE_PAY.equals(msgType)) {
            // Fee-change data is either a plain order id or "orderId-category". "123" gives true,
            // "123-产品课程" gives true, and "123-" followed by any other category gives false,
            // matching what startDetailsActivity opens for the same data.
            if (TextUtils.isEmpty(param)) {
                return false;
            } else if (param.contains("-")) {
                // 只有产品课程有详情
                if ("产品课程".equals(param.split("-")[1])) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else if (MessageConstant.MESSAGE_TYPE_TASK_INFLOW.equals(msgType) // 详情是任务详情的
                || MessageConstant.MESSAGE_TYPE_ORDER_TASK.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_MAKEUP_COURSE.equals(msgType) ) {
            // Task and makeup-course types count as having details only when an id is present; an
            // empty or null param gives false.
            return !TextUtils.isEmpty(param);
        } else if (MessageConstant.MESSAGE_TYPE_APPROVAL.equals(msgType) // 详情是审批详情的
                || MessageConstant.MESSAGE_TYPE_PERFORMENT.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_REPORT.equals(msgType)// 详情是汇报详情的
                || MessageConstant.MESSAGE_TYPE_PROJECT.equals(msgType)// 详情是项目详情的
                || MessageConstant.MESSAGE_TYPE_PLAN.equals(msgType)// 详情是计划详情的
                || MessageConstant.MESSAGE_TYPE_SCHEDULE.equals(msgType)// 详情是日程的
                || MessageConstant.MESSAGE_TYPE_CONTACT.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_PRE_CLASS.equals(msgType)// 打开开班预告列表
                || MessageConstant.MESSAGE_TYPE_CLOCK_IN_SIGN.equals(msgType)// 考勤打卡
                || MessageConstant.MESSAGE_TYPE_ADVERT_CONTACT.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_ATTENDANCE.equals(msgType)//  考勤管理
                || MessageConstant.MESSAGE_TYPE_COMMENT.equals(msgType)//  考勤审批
                || MessageConstant.MESSAGE_TYPE_POLYPAY.equals(msgType)//  我的收款
        ) {
            // These types always count as having details, whatever param holds, even null.
            return true;
        }
        // Any other label gives false, including MESSAGE_TYPE_MESSAGE and a null msgType. equals
        // is called on the constant, so a null msgType does not throw.
        return false;
    }

    /**
     * 是否有详情
     * @param msgType   消息类型
     */
    public static boolean hasDetails(String msgType) {
        // Unlike the two-argument form, this accepts the fee-change and task types without looking
        // at any data. It does not list the makeup-course type, which here gives false.
        if (MessageConstant.MESSAGE_TYPE_APPROVAL.equals(msgType) // 详情是审批详情的
                || MessageConstant.MESSAGE_TYPE_PERFORMENT.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_REPORT.equals(msgType)// 详情是汇报详情的
                || MessageConstant.MESSAGE_TYPE_PROJECT.equals(msgType)// 详情是项目详情的
                || MessageConstant.MESSAGE_TYPE_PLAN.equals(msgType)// 详情是计划详情的
                || MessageConstant.MESSAGE_TYPE_SCHEDULE.equals(msgType)// 详情是日程的
                || MessageConstant.MESSAGE_TYPE_CHANGE_PAY.equals(msgType) // 缴费修改跳转条件
                || MessageConstant.MESSAGE_TYPE_TASK_INFLOW.equals(msgType) // 详情是任务详情的
                || MessageConstant.MESSAGE_TYPE_ORDER_TASK.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_CONTACT.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_PRE_CLASS.equals(msgType)// 打开开班预告列表
                || MessageConstant.MESSAGE_TYPE_CLOCK_IN_SIGN.equals(msgType)// 考勤打卡
                || MessageConstant.MESSAGE_TYPE_ADVERT_CONTACT.equals(msgType)
                || MessageConstant.MESSAGE_TYPE_ATTENDANCE.equals(msgType)//  考勤管理
                || MessageConstant.MESSAGE_TYPE_COMMENT.equals(msgType)//  考勤审批
                || MessageConstant.MESSAGE_TYPE_POLYPAY.equals(msgType)//  我的收款
                ) {
            return true;
        }
        return false;
    }

    /**
     * @Param: context:上下文
     *          type：消息类型
     *         data：消息数据
     *         title：消息标题
     * @description: 通过消息类型、消息数据跳转到不同的详情界面
     */
    public static void startDetailsActivity(Context context, String type, String data,
                                            String title) {
        // type must not be null, since a switch on a null String throws NullPointerException. Only
        // four types have case labels. Every other type goes to default, where a chain of if
        // checks picks the screen and each match ends in break. A type matching none of them
        // starts nothing.
        switch (type) {
            // 计划处理
            case MessageConstant.MESSAGE_TYPE_PLAN:
                // data is passed on as the plan_id value with no empty check.
                String[] mPlanKeys = {"plan_id"};
                String[] mPlanValues = {data};
                IntentUtil.showIntent(context, PlanDetailActivity.class, mPlanKeys,
                        mPlanValues);
                break;
            // 日程处理
            case MessageConstant.MESSAGE_TYPE_SCHEDULE:
                // Schedule and commission messages ignore data and just open their screen.
                IntentUtil.showIntent(context, ScheduleActivity.class);
                break;
            // 提成处理
            case MessageConstant.MESSAGE_TYPE_PERFORMENT:
                IntentUtil.showIntent(context, AchievementConfirmActivity.class);
                break;
            case MessageConstant.MESSAGE_TYPE_CHANGE_PAY:
                // 传进来的是否是产品课程
                if (!TextUtils.isEmpty(data) && data.contains("-")) {
                    // data is "orderId-category". For example, "123-产品课程" opens the fee detail
                    // with order_id "123". The order id must not contain "-", or the parts shift.
                    // Other categories open nothing. Data without a dash is a plain order id.
                    String[] split = data.split("-");
                    // 如果是产品课程类型
                    if ("产品课程".equals(split[1])) {
                        Intent intent = new Intent(context, OrderFeeDetailActivity.class);
                        intent.putExtra("order_id", split[0]);
                        intent.putExtra("contact_name", "");
                        context.startActivity(intent);
                    }
                } else if (!TextUtils.isEmpty(data)) {
                    Intent intent = new Intent(context, OrderFeeDetailActivity.class);
                    intent.putExtra("order_id", data);
                    intent.putExtra("contact_name", "");
                    context.startActivity(intent);
                }
                // Empty or null fee-change data matches neither branch and opens nothing.
                break;
            // 其余类型在这里处理
            default:
                // 处理OA审批消息
                if (type.equals(MessageConstant.MESSAGE_TYPE_APPROVAL)) {
                    // 处理审批详情, 传进来的是accountId和procInstanceId
                    HashMap mapParams = new Gson().fromJson(data, HashMap.class);
                    // data must be a JSON object with accountId and procInstanceId. Gson reads it
                    // into a raw HashMap and returns null for null data, and that opens nothing.
                    // Both fields must be JSON strings, because the casts below expect String.
                    if (mapParams == null) {
                        break;
                    }
                    String accountId = (String) mapParams.get("accountId");
                    String procInstanceId = (String) mapParams.get("procInstanceId");
                    String[] keys1 = {"account_id", "PROCINSTANCE_ID", "page_code"};
                    String[] values1 = {accountId, procInstanceId, "page_unapproval"};

                    // 如果是撞单申请单
                    if (title.contains("撞单申请单")) {
                        // title must be non-null here. A title containing 撞单申请单 selects the
                        // collision-order screen; any other title selects the general approval
                        // detail with the same extras.
                        IntentUtil.showIntent(context, ApplyCollisionOderDetailActivity.class, keys1,
                                values1);
                    } else {
                        // 跳转审批详情
                        IntentUtil.showIntent(context, ApprovalDetailActivity.class, keys1,
                                values1);
                    }
                    break;
                }
                // 处理汇报消息
                if (type.equals(MessageConstant.MESSAGE_TYPE_REPORT)) {
                    // Report messages work with or without an id: empty data opens the report
                    // list, and any other data is used as report_id for the detail screen.
                    if (ValidationUtil.isEmpty(data)) {
                        IntentUtil.showIntent(context, ReportListActivity.class);
                    } else {
                        // 处理汇报详情,传进来的是reportId
                        String[] reportKeys = {"report_id"};
                        String[] reportValues = {data};
                        IntentUtil.showIntent(context, ReportDetailActivity.class, reportKeys,
                                reportValues);
                    }
                    break;
                }
                // 处理项目消息
                if (type.equals(MessageConstant.MESSAGE_TYPE_PROJECT)) {
                    // 处理项目详情,传进来的是projectId
                    String[] projectKeys = {"project_id"};
                    // Unlike reports, a project message with empty data is still sent to the
                    // detail screen with that empty id.
                    String[] projectValues = {data};
                    IntentUtil.showIntent(context, ProjectDetailActivity.class, projectKeys,
                            projectValues);
                    break;
                }
                // 打开客户列表
                if (type.equals(MessageConstant.MESSAGE_TYPE_CONTACT)) {
                    // Contact and pre-class messages ignore data and open list screens.
                    IntentUtil.showIntent(context, ContactListActivity.class);
                    break;
                }
                // 打开开班预告
                if (type.equals(MessageConstant.MESSAGE_TYPE_PRE_CLASS)) {
                    IntentUtil.showIntent(context, PrePlanClassListActivity.class);
                    break;
                }
                // 考勤打卡
                if (type.equals(MessageConstant.MESSAGE_TYPE_CLOCK_IN_SIGN)) {
                    // data is handed to the clock-in starter unparsed as the statistics date, so
                    // it must already be in the form that builder takes.
                    ClockInActivity.starter().setStatisticsDate(data).start(context);
                    break;
                }
            // 考勤审批
            if (type.equals(MessageConstant.MESSAGE_TYPE_COMMENT)) {
                IntentUtil.showIntent(context, AttendanceActivity.class);
                break;
            }
            // 考勤管理
            if (type.equals(MessageConstant.MESSAGE_TYPE_ATTENDANCE)) {
                // 打开上一个月（1月时为上一年12月）
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so the current month's index equals last month's
                // 1-based number: in May MONTH is 4, which is sent as April. January gives 0,
                // which becomes 12 of the previous year, so the month sent is always 1 to 12.
                int month = c.get(Calendar.MONTH);
                if (month == 0) {
                    year -= 1;
                    month = 12;
                }
                Intent intent1 = new Intent(context, AttendanceMangerActivity.class);
                intent1.putExtra("year", year);
                // The receiving screen must read the month under the key "moth", spelled exactly
                // as here.
                intent1.putExtra("moth", month);
                context.startActivity(intent1);
                break;
            }
            // 广告客户
            if (type.equals(MessageConstant.MESSAGE_TYPE_ADVERT_CONTACT)) {
                IntentUtil.showIntent(context, AdvertisingPoolActivity.class);
                break;
            }
            // 我的收款
            if (type.equals(MessageConstant.MESSAGE_TYPE_POLYPAY)) {
                Intent intent1 = new Intent(context, CollectionDetailsActivity.class);
                // Payment messages pass data straight through as feePolyPayId, with no empty
                // check.
                intent1.putExtra("feePolyPayId", data);
                context.startActivity(intent1);
                break;
            }
            // 投流任务 订单任务
            // 传进来的data是taskId
            if (type.equals(MessageConstant.MESSAGE_TYPE_TASK_INFLOW)
                    || type.equals(MessageConstant.MESSAGE_TYPE_ORDER_TASK)) {
                // Reuses the two-argument hasDetails, which for these two types only checks that
                // data is non-empty, so an empty task id opens nothing.
                if (hasDetails(type, data)) {
                    Intent intent = new Intent(context, TaskDetailActivity.class);
                    intent.putExtra("taskId", data);
                    context.startActivity(intent);
                }
                break;
            }
            // 补课申请，传进来的data是 补课申请id-类型
            if (type.equals(MessageConstant.MESSAGE_TYPE_MAKEUP_COURSE)) {
                // data is "id-type": for "42-2" the screen gets bstuMakeupCourseId "42" and type
                // "2". Empty data, or data without a dash, opens nothing. An id that itself
                // contains a dash would shift the parts.
                if (!TextUtils.isEmpty(data) && data.contains("-")) {
                    String[] split = data.split("-");
                    Intent intent = new Intent(context, MakeUpCourseExerciseActivity.class);
                    intent.putExtra("bstuMakeupCourseId", split[0]);
                    intent.putExtra("type", split[1]);
                    context.startActivity(intent);
                }
                break;
            }
        }
    }
}
