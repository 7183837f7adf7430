/*
 * Defines int codes that label pages and page actions, grouped under per-module comments such as
 * contact, opportunity, project, plan, order and contract. Each value appears only once in the
 * class, so a new constant needs a number not yet taken. Values don't follow declaration order
 * (TASK_SELECT is 6200, declared beside TASK_DETAIL at 4500), so scan the whole class before
 * picking one. As static final ints set from literals they are compile-time constants that Java
 * copies into the classes using them, so a changed value reaches those classes only after they are
 * recompiled.
 */
package org.zendeto.erpapp.backend.constants;

/**
 * 页面通用代码
 */
public class PageCodeConstant {

    // 图片选择、图片上传
    public static final int PHOTO_CODE = 50;

    // 拍照上传
    public static final int CAMERA_CODE = 10;

    // 自定义
    public static final int CUSTOM_PAGE_CODE = 70;

    // 客户模块
    // 详情
    public static final int CONTACT_DETAIL = 100;
    // 选择
    public static final int CONTACT_SELECT = 200;
    // 添加
    public static final int CONTACT_CREATE = 300;
    // 编辑
    public static final int CONTACT_EDIT = 80;
    // 添加服务人
    public static final int CONTACT_ADD_SERVICE_PEOPLE = 400;
    // 服务人列表
    public static final int CONTACT_SERVICE_PEOPLE_LIST = 500;
    // 详情列表机会
    public static final int CONTACT_OPPORTUNITY_LIST = 700;
    // 详情页生成订单
    public static final int CONTACT_DETAIL_CREATE_ORDER = 550;//订单创建成功返回详情页
    // 详情页生成合同
    public static final int CONTACT_DETAIL_CREATE_CONTRACT = 560;//合同创建成功返回详情页

    // 机会模块
    // 选择
    public static final int OPPORTUNITY_SELECT = 600;
    // 添加
    public static final int OPPORTUNITY_CREATE = 800;

    // 拜访模块
    // 选择
    public static final int VISIT_SELECT = 900;
    // 添加
    public static final int VISIT_CREATE = 1000;

    // 项目模块
    // 选择
    public static final int PROJECT_SELECT = 1100;
    // 编辑
    public static final int PROJECT_EDIT = 1300;
    // 请选择拜访,机会,订单等
    public static final int PROJECT_CHOOSE = 1400;
    // 请选择项目成员
    public static final int PROJECT_MEMBER_CHOOSE = 1500;

    // 项目进度说明
    public static final int PROJECT_PROGRESS_EXPLAIN = 1550;

    // 计划模块
    // 选择
    public static final int PLAN_SELECT = 1600;
    // 添加
    public static final int PLAN_CREATE = 1700;
    // 详情
    public static final int PLAN_DETAIL = 1900;
    // 编辑
    public static final int PLAN_EDIT = 1800;

    //选择项目统计
    public static final int STAT_PROJECT_SELECT = 2000;

    // 订单模块
    // 选择
    public static final int ORDER_SELECT = 2200;
    // 创建
    public static final int ORDER_CREATE = 2300;
    // 费用详情
    public static final int ORDER_FEE_DETAIL = 2400;

    // 选择产品模块
    public static final int PRODUCT_SELECT = 2500;

    // 费用模块
    // 创建
    public static final int FEE_CREATE = 3200;
    // 编辑
    public static final int FEE_EDIT = 3300;
    // 报告创建
    public static final int REPORT_CREATE = 3000;
    // 报告选择
    public static final int REPORT_SELECT = 3100;

    // 合同模块
    // 选择
    public static final int CONTRACT_SELECT = 3400;
    // 费用管理
    public static final int CONTRACT_FEE_DETAIL = 3500;
    //创建
    public static final int CONTRACT_CREATE = 3600;

    // 统计模块
    public static final int STAT_OPPOR_SELECT = 3700;
    /**
     * The statistics select codes step by 100 from STAT_OPPOR_SELECT: 3700, 3800, 3900.
     */
    public static final int STAT_CONTACT_SELECT = 3800;
    public static final int STAT_VISIT_SELECT = 3900;

    /**
     * 4000 comes right after the statistics codes and sits under no module comment.
     */
    public static final int COURSE_SELECT = 4000;

    /**
     * 4150 falls between CREATE_APPLY at 4100 and APPROVAL_DETAIL at 4200, so it is declared ahead
     * of a lower number.
     */
    public static final int CHOOSE_ACCOUNT = 4150;
    // 创建申请
    public static final int CREATE_APPLY = 4100;

    // 申请审批
    public static final int APPROVAL_DETAIL = 4200;

    //新建成果归属
    public static final int ACHIEVEMENT_ASSIGN = 4300;

    // 编辑标签
    public static final int EDIT_LABLE = 4400;
    // 任务
    // 选择
    public static final int TASK_SELECT = 6200;
    // 详情
    public static final int TASK_DETAIL = 4500;
    // 选择公司
    public static final int CHOOSE_COMPANY = 4600;

    //选择项目等级
    public static final int CHOOSE_GRADE = 4700;
    //选择项目客户
    public static final int CONSUMER_SELECT = 4800;

    /**
     * No module comment; 4900 continues the run of hundreds after CONSUMER_SELECT at 4800.
     */
    public static final int GENERATE_PROTOCOL = 4900;

    public static final int SELECT_LABEL = 5000;
    // 选择预习班
    public static final int SELECT_PRE_CLASS = 5100;
    // 选择销售经理
    public static final int SALES_SELECT = 5200;
    // 选择银行
    public static final int SELECT_BANK = 5300;
    // 选择关联费用
    public static final int SELECT_RELEVANCE_FEE = 5400;
    /**
     * From here to CHOOSE_VIDEO the codes rise by 100 from 5500 to 6100, each described by its
     * trailing comment.
     */
    public static final int ACTIVITY_INVITE_SELECT = 5500; //选择活动约课
    public static final int SCAN_QRCODE = 5600; //扫描二维码
    public static final int DATE_SELECT = 5700; //选择时间
    public static final int EXERCISE_SELECT = 5800;//选择习题
    public static final int EDIT_BUSINESS_CARD_USER_INFO = 5900;//编辑名片个人信息
    public static final int EDIT_BUSINESS_CARD_WECHAT = 6000;//编辑名片微信信息
    public static final int CHOOSE_VIDEO = 6100;//选择照片、视频
    /**
     * 7400 breaks the 6xxx run around it; 7500 and 7600 nearby are already taken by
     * ENTERPRISE_CLOCK_SELECT and SELECT_COACH.
     */
    public static final int SELECT_TEACH_MEMBER_PRODUCT = 7400;
    // 选择示范产品、示范班课
    public static final int MATERIAL_SELECT_PRODUCT = 6300;
    // 选择现有习题
    public static final int MATERIAL_SELECT_EXERCISE = 6400;
    // 选择示范位置
    public static final int MATERIAL_SELECT_CONTENT = 6500;
    // 选择封面
    public static final int SELECT_COVER = 6600;
    // 编辑名片图片
    public static final int EDIT_BUSINESS_CARD_IMG = 6700;
    /**
     * Declared before CHOOSE_COMPANY_ADDRESS but numbered above it, 6900 against 6800.
     */
    public static final int INVOICE_HISTORY_SELECT = 6900;//开发票记录
    // 选择企业的地址
    public static final int CHOOSE_COMPANY_ADDRESS = 6800;
    /**
     * The pair takes 7000 and 7100, two distinct codes, so the multi and single variants compare
     * unequal.
     */
    public static final int MULTI_PROJECT_CHOOSE = 7000;
    public static final int MULTI_PROJECT_SINGLE_CHOOSE = 7100;
    //选择报名审批动态表单文件
    public static final int CHOOSE_APPLY_DYNAMIC_FILE = 7800;

    //电子签名
    public static final int PAINT_SIGN_NAME = 7200;

    //营销看板
    public static final int MARKETING_SELECT = 7300;
    /**
     * 7700, 7500 and 7600 are declared out of numeric order; 7800 belongs to
     * CHOOSE_APPLY_DYNAMIC_FILE above.
     */
    public static final int CHOOSE_ENTERPRISE = 7700;
    public static final int ENTERPRISE_CLOCK_SELECT = 7500;
    public static final int SELECT_COACH = 7600;

    public static final int COLLECTION_CODE = 8100;
    //选择公司省市区
    public static final int SELECT_COMPANY = 8000;

    // 广告主列表刷新
    public static final int ADVERTISER_LIST_REFRESHED = 7900;
    // 任务跟进成功刷新
    public static final int TASK_ACTIVITY_CODE = 8300;
    //    活动跟进成功刷新
    public static final int COLLECTION_ACTIVITY_CODE = 8200;

    //    选择案例行业报告
    public static final int CASE_INDUSTRY_CODE = 8400;

    /**
     * The makeup codes run 8500 to 8800 by hundreds; MAKEUP_COURSE and MAKEUP_COURSEA share a
     * trailing comment but hold 8700 and 8800, so a check against one never matches the other.
     */
    public static final int MAKEUP_COURSE_PEOPLE = 8500;//预约课程查看学生
    public static final int MAKEUP_GREADE_PEOPLE = 8600;//预约学生班级选择
    public static final int MAKEUP_COURSE = 8700;//预约学生
    public static final int MAKEUP_COURSEA = 8800;//预约学生


    /**
     * 8900 is the highest code in the class.
     */
    public static final int PROPERTY_QRCODE = 8900;
}
