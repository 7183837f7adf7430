/*
 * Shared string keys for the home screen: module identifiers, two notice type labels and three
 * statistic status labels. Every module identifier below appears as a case in
 * HomeUtils.getHomeResId, which is possible only because each is a compile-time constant. The
 * status labels are compared with equals in HomeUtils to pick an indicator image or color. If a
 * value changes, any incoming module ID or status text must change to match, or the lookup falls
 * through to its default.
 */
package org.zendeto.erpapp.ui.module.home;

/**
 * @Description 首页常量
 */
public class HomeConstants {

    // 活动
    public static final String ACTIVITY_MODULE_ID = "app_activity";
    // 课程素材
    public static final String ACTIVITY_MATERIAL_ID = "app_material";
    // 营业看板
    public static final String BOARD_MODULE_ID = "app_meter";
    // 客户库
    public static final String CONTACT_MODULE_ID = "app_contact";
    // 契约
    public static final String CONTRACT_MODULE_ID = "app_contract";
    // 考勤管理
    public static final String ENTERPRISE_CLOCK_MODULE_ID = "app_enterprise_clock";
    // 考勤审批
    public static final String ENTERPRISE_CLOCK_APPROVAL_MODULE_ID = "app_enterprise_approval";
    // 更多
    public static final String MORE_MODULE_ID = "more_module_id";
    // 商机
    public static final String OPPORTUNITY_MODULE_ID = "app_business";
    // 项目
    public static final String PROJECT_MODULE_ID = "app_project";
    // 雷达
    public static final String RADAR_MODULE_ID = "app_radar";
    // 日程
    public static final String SCHEDULE_MODULE_ID = "app_schedule";
    // 到访
    public static final String VISIT_MODULE_ID = "app_visit";
    // 产品
    public static final String PRODUCT_MODULE_ID = "app_product";
    // 讲师
    public static final String LECTURER_MODULE_ID = "app_lecturer";
    // 运营
    public static final String OPERATE_MODULE_ID = "app_operate";
    // 话术
    public static final String VERBAL_TRICK_MODULE_ID = "app_verbal_trick";
    // 计划
    public static final String PLAN_MODULE_ID = "app_plan";
    // 简报
    public static final String REPORT_MODULE_ID = "app_report";
    // 行业报告
    public static final String APP_INDUSTRY_REPORT = "app_industry_report";
    // 行业动态
    public static final String INFORMATION_MODULE_ID = "app_information";
    // 案例库
    public static final String APP_CASE_BASE = "app_case_base";
    // 订单
    public static final String ORDER_MODULE_ID = "app_order";
    // 预测
    public static final String FORECAST_MODULE_ID = "app_forecast";
    // 公海
    public static final String HIGHSEA_MODULE_ID = "app_high_seas";
    // 开票
    public static final String INVOICE_MODULE_ID = "app_invoice";
    // 设计费垫款申请
    public static final String APP_ADVANCE_PAYMENT = "app_advance_payment";
    // 盟企盛典
    public static final String APP_GRAND_CEREMONY = "app_mqsd";
    // 海广告
    public static final String OCEAN_ADVERTISING = "app_ocean_advertising";

    // 消息
    public static final String NOTICE_TYPE_MESSAGE = "消息";
    // 资讯
    public static final String NOTICE_TYPE_INFORMATION = "资讯";

    /**
     * Matched exactly by HomeUtils; it selects the green indicator image and the excellent color.
     */
    public static final String STAT_STATUS_EXCELLENT = "优";

    /**
     * Matched exactly by HomeUtils; it selects the yellow indicator image and the good color.
     */
    public static final String STAT_STATUS_GOOD = "良";

    /**
     * Matched exactly by HomeUtils; it selects the red indicator image and the fail color.
     */
    public static final String STAT_STATUS_FAIL = "差";

}
