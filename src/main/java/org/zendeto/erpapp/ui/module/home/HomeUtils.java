/*
 * Maps home-screen keys from HomeConstants to Android resources. getHomeResId turns a module ID
 * into a drawable resource ID through a string switch. setStatStatus and getStatStatusColor turn a
 * statistic status label into an indicator image or a color. All three methods are static and
 * share no state, so callers can use them in any order from any screen that holds the ID or status
 * string.
 */
package org.zendeto.erpapp.ui.module.home;

import android.content.Context;
import android.widget.ImageView;

import org.zendeto.erpapp.R;

/**
 * @Description 首页统一操作
 */
public class HomeUtils {

    // 获取首页模块图标
    public static int getHomeResId(String moduleId) {
        // Stays 0 when no case matches, and Android treats 0 as no resource; for example
        // "app_order" yields R.drawable.home_module_order, while an unlisted ID such as
        // "app_unknown" yields 0.
        int resId = 0;
        // A switch on a String calls hashCode on the value, so a null moduleId throws
        // NullPointerException here rather than returning 0.
        switch (moduleId) {
            // 项目
            case HomeConstants.PROJECT_MODULE_ID:
                resId = R.drawable.home_module_project;
                break;
            // 日程
            case HomeConstants.SCHEDULE_MODULE_ID:
                resId = R.drawable.home_module_schdule;
                break;
            // 内容库
            case HomeConstants.ACTIVITY_MODULE_ID:
                resId = R.drawable.home_module_exersice;
                break;
            // 客户库
            case HomeConstants.CONTACT_MODULE_ID:
                resId = R.drawable.home_module_contact;
                break;
            // 契约
            case HomeConstants.CONTRACT_MODULE_ID:
                resId = R.drawable.home_module_contract;
                break;
            // 商机
            case HomeConstants.OPPORTUNITY_MODULE_ID:
                resId = R.drawable.home_module_opportunity;
                break;
            // 产品
            case HomeConstants.PRODUCT_MODULE_ID:
                resId = R.drawable.home_module_product;
                break;
            // 更多
            case HomeConstants.MORE_MODULE_ID:
                resId = R.drawable.home_module_more;
                break;
            // 看板
            case HomeConstants.BOARD_MODULE_ID:
                resId = R.drawable.home_module_board;
                break;
            // 雷达
            case HomeConstants.RADAR_MODULE_ID:
                resId = R.drawable.home_module_radar;
                break;
            // 到访
            case HomeConstants.VISIT_MODULE_ID:
                resId = R.drawable.home_module_visit;
                break;
            // 订单
            case HomeConstants.ORDER_MODULE_ID:
                resId = R.drawable.home_module_order;
                break;
            // 运营
            case HomeConstants.OPERATE_MODULE_ID:
                resId = R.drawable.home_module_operate;
                break;
            // 课程素材
            case HomeConstants.ACTIVITY_MATERIAL_ID:
                resId = R.drawable.home_module_material;
                break;
            // 话术
            case HomeConstants.VERBAL_TRICK_MODULE_ID:
                resId = R.drawable.home_module_words_template;
                break;
            // 计划
            case HomeConstants.PLAN_MODULE_ID:
                resId = R.drawable.home_module_plan;
                break;
            // 简报
            case HomeConstants.REPORT_MODULE_ID:
                resId = R.drawable.mine_report;
                break;
            // 讲师
            case HomeConstants.LECTURER_MODULE_ID:
                resId = R.drawable.home_module_lecturer;
                break;
            // 预测
            case HomeConstants.FORECAST_MODULE_ID:
                resId = R.drawable.home_module_forecast;
                break;
            // 考勤管理
            case HomeConstants.ENTERPRISE_CLOCK_MODULE_ID:
                resId = R.drawable.home_module_enterprise_clock;
                break;
            // 考勤审批
            case HomeConstants.ENTERPRISE_CLOCK_APPROVAL_MODULE_ID:
                resId = R.drawable.home_module_enterprise_approval;
                break;
            // 资讯
            case HomeConstants.INFORMATION_MODULE_ID:
                resId = R.drawable.home_module_info;
                break;
            // 行业报告
            case HomeConstants.APP_INDUSTRY_REPORT:
                resId = R.drawable.home_model_industry_report;
                break;
            case HomeConstants.APP_CASE_BASE:
                resId = R.drawable.home_model_case_base;
                break;
            // 预支设计费垫款
            case HomeConstants.APP_ADVANCE_PAYMENT:
                resId = R.drawable.app_advance_payment;
                break;
            // 公海
            case HomeConstants.HIGHSEA_MODULE_ID:
                resId = R.drawable.home_module_highsea;
                break;
            // 开票
            case HomeConstants.INVOICE_MODULE_ID:
                resId = R.drawable.home_module_invoice;
                break;
            // 盟企盛典
            case HomeConstants.APP_GRAND_CEREMONY:
                resId = R.drawable.grand_ceremony;
                break;
            // 海广告
            case HomeConstants.OCEAN_ADVERTISING:
                resId = R.drawable.home_module_advertising;
                break;
        }
        return resId;
    }

    // 设置统计状态
    public static void setStatStatus(ImageView ivCircle, String status) {
        // equals is called on the constant, so a null status is safe to pass and simply matches
        // nothing.
        if (HomeConstants.STAT_STATUS_EXCELLENT.equals(status)) {
            // Any status other than the three labels changes nothing, so the ImageView keeps
            // whatever image it already had.
            ivCircle.setImageResource(R.drawable.home_green);
        } else if (HomeConstants.STAT_STATUS_GOOD.equals(status)) {
            ivCircle.setImageResource(R.drawable.home_yellow);
        } else if (HomeConstants.STAT_STATUS_FAIL.equals(status)) {
            ivCircle.setImageResource(R.drawable.home_red);
        }
    }

    // 获取统计状态颜色
    public static int getStatStatusColor(Context context, String status) {
        // Unlike setStatStatus, this method always returns a color: an unknown or null status
        // falls back to the general text color in the final branch.
        if (HomeConstants.STAT_STATUS_EXCELLENT.equals(status)) {
            return context.getResources().getColor(R.color.home_stat_excellent);
        } else if (HomeConstants.STAT_STATUS_GOOD.equals(status)) {
            return context.getResources().getColor(R.color.home_stat_good);
        } else if (HomeConstants.STAT_STATUS_FAIL.equals(status)) {
            return context.getResources().getColor(R.color.home_stat_fail);
        } else {
            return context.getResources().getColor(R.color.all_text_color);
        }
    }

}
