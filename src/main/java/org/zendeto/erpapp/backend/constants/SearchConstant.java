/*
 * Names the fields that searches filter on and records, for some of them, which model class each
 * field belongs to. String constants hold model class names and field names; static blocks at the
 * end fill one LinkedHashMap per model, with field names as keys and that model's class name as
 * value. Static initializers run in textual order, so these blocks rely on every map field above
 * them already being created; a block moved above its map's declaration would meet null. Several
 * constants share a string ("type", "status", "createDate", "payStatus", "searchDate"), so a
 * string-keyed map cannot tell them apart.
 */
package org.zendeto.erpapp.backend.constants;

import java.util.LinkedHashMap;

/**
 * 查询标记
 */
public class SearchConstant {

    /**
     * Model identifiers are fully qualified class names kept as plain strings, so moving or
     * renaming a class leaves them unchanged with no compile error; they are the values stored in
     * the maps below.
     */
    public static final String MODEL_COMPANY = "com.bosum.base.tianyancha.model.CompanyModel";

    public static final String MODEL_ADDRESS = "com.bosum.web.address.model.AddressModel";

    public static final String MODEL_CONTACT = "com.bosum.web.contact.model.ContactModel";

    public static final String MODEL_OPPORTUNITY = "com.bosum.web.contact.model.BusinessOpportunityModel";

    public static final String MODEL_VISIT = "com.bosum.web.track.model.TrackModel";

    public static final String MODEL_PROJECT = "com.bosum.projectplan.model.ProjectModel";

    public static final String MODEL_PLAN = "com.bosum.projectplan.model.PlanModel";

    public static final String MODEL_ORDER = "com.bosum.web.contact.model.XProjectContactModel";

    public static final String MODEL_PRODUCT_AGENCY = "com.bosum.web.product.model.ProductAssignModel";

    public static final String MODEL_PRODUCT = "com.bosum.web.product.model.ProductModel";

    public static final String MODEL_REPORT = "com.bosum.report.model.ReportModel";
    /**
     * MODEL_INFO and MODEL_INVOICE_HISTORY are not put into any map in this class.
     */
    public static final String MODEL_INFO = "com.bosum.web.fee.model.InformationModel";
    public static final String MODEL_INVOICE_HISTORY = "com.bosum.web.fee.model.InvoiceModel";


    public static final String MODEL_CONTRACT = "com.bosum.web.contract.model.ContractModel";

    public static final String MODEL_COURSE = "com.bosum.web.courseplan.model.CoursePlanModel";

    /**
     * Unlike the other class-name constants it has no MODEL_ prefix; it is the only constant here
     * for StudentMakeupCourseModel.
     */
    public static final String STUDENTMAKEUPCOURSEMODEL="com.bosum.web.courseplan.model.StudentMakeupCourseModel";

    public static final String MODEL_COURSE_AGENCY = "com.bosum.web.grade.model.GradeModel";

    public static final String MODEL_ACTIVITY_INVITE = "com.bosum.web.activity.model.ActivitySignModel";

    public static final String MODEL_INDUSTRY_REPORT = "com.bosum.web.sourcematerial.model.CaseMaterialModel";

    /**
     * Holds the same class name as MODEL_FEEPOLYPAYMODEL two lines below, so the two strings are
     * equal and either one matches that model.
     */
    public static final String MODEL_CASE_MATERIAL = "com.bosum.web.fee.model.FeePolypayModel"; // 企业账户对公账户

    public static final String MODEL_FEEPOLYPAYMODEL = "com.bosum.web.fee.model.FeePolypayModel";

    public static final String FEEMODEL = "com.bosum.web.contact.model.FeeModel";

    public static final String MODEL_CONTACTOCEANENGINE = "com.bosum.web.tiktok.model.ContactOceanEngineModel";

    /**
     * The first static block gives it four entries, industry level 1 and 2, staff size and
     * business scale, all mapped to MODEL_COMPANY.
     */
    public static final LinkedHashMap<String, String> MODEL_COMPANY_MAP = new LinkedHashMap<>();

    public static final String MODEL_TASK_STATUS = "com.bosum.web.task.model.TaskModel";

    public static final String MODEL_TASK_FIELD = "com.bosum.web.task.model.TaskTrackModel";

    /**
     * "type" is also the value of FIELD_CONTACT_TYPE and TRANSACTION_TYPE, and "status" below that
     * of FIELD_TASK_STATUS; equal strings match in any lookup, so which model a field belongs to
     * depends on which map is consulted, not on the key.
     */
    public static final String FIELD_INFO_TYPE = "type";

    public static final String FIELD_INFO_STATUS = "status";

    /**
     * FIELD_INDUSTRY and FIELD_NAME_CASE are not keys of any map in this class.
     */
    public static final String FIELD_INDUSTRY = "industryLabel"; // 行业自定义

    public static final String FIELD_CONTACT_INDUSTRY1 = "industryLevel1"; // 一级行业

    public static final String FIELD_CONTACT_INDUSTRY2 = "industryLevel2"; // 二级行业

    public static final String FIELD_COMPANY_STAFF_SIZE = "size"; // 企业人数

    public static final String FIELD_COMPANY_BUSINESS_SCALE = "saleAmount"; // 企业业务规模

    public static final String FIELD_NAME_CASE = "caseLabel"; // 企业案例

    /**
     * Its block inserts city, district, province, so iteration yields that order rather than the
     * declaration order of the field constants.
     */
    public static final LinkedHashMap<String, String> MODEL_ADDRESS_MAP = new LinkedHashMap<>();

    public static final String FIELD_ADDRESS_PROVINCE = "province";

    public static final String FIELD_ADDRESS_CITY = "city";

    public static final String FIELD_ADDRESS_DISTRICT = "district";

    /**
     * Six entries; FIELD_COURSE_CLASS_DATE and FIELD_COURSE_AGENCY, declared among the contact
     * fields, are not keys here.
     */
    public static final LinkedHashMap<String, String> MODEL_CONTACT_MAP = new LinkedHashMap<>();

    public static final String FIELD_CONTACT_LEVEL = "level"; // 客户级别

    public static final String FIELD_CONTACT_CATEGORY = "category"; // 客户类别

    public static final String FIELD_CONTACT_SOURCE = "source"; // 客户来源

    public static final String FIELD_CONTACT_NATURE = "nature"; // 客户性质

    public static final String FIELD_CONTACT_CREATE_DATE = "createDate"; // 创建日期

    public static final String FIELD_COURSE_CLASS_DATE = "classDate";

    public static final String FIELD_COURSE_AGENCY = "agencyId";

    public static final String FIELD_CONTACT_TYPE = "type"; // 客户or竞争对手

    /**
     * Its block adds six opportunity fields ending with userGrade; FIELD_OPPORTUNITY_CONTACT_TYPE
     * has no entry.
     */
    public static final LinkedHashMap<String, String> MODEL_OPPOR_MAP = new LinkedHashMap<>();

    public static final String FIELD_CAL_DATE = "estimateCloseDate"; // 机会结单日期

    public static final String FIELD_CAL_MONEY = "estimateCloseMoney"; // 预计结单金额

    public static final String FIELD_CAL_PRODUCT = "estimateCloseProduct"; // 预计结单产品

    public static final String FIELD_CAL_LEVEL = "userGrade"; // 销售级别

    public static final String FIELD_SALE_STAGE = "salesStage"; // 销售阶段

    public static final String FIELD_OPPORTUNITY_STATUS = "opportStatus"; // 机会状态

    public static final String FIELD_OPPORTUNITY_CONTACT_TYPE = "contactType"; // 是否新建

    /**
     * Holds visitDate and trackMethod only; FIELD_VISIT_PURPOSE has no entry.
     */
    public static final LinkedHashMap<String, String> MODEL_VISIT_MAP = new LinkedHashMap<>();

    public static final String FIELD_VISIT_DATE = "visitDate";

    public static final String FIELD_VISIT_METHOD = "trackMethod";

    public static final String FIELD_VISIT_PURPOSE = "trackPurpose";

    /**
     * Holds projectStatus and projectType; the check-in, project-date and create-date fields below
     * have no entry.
     */
    public static final LinkedHashMap<String, String> MODEL_PROJECT_MAP = new LinkedHashMap<>();

    public static final String FIELD_HAS_CHECK_IN = "hasCheckIn"; // 是否签到

    public static final String FIELD_PROJECT_DATE = "projectDate"; // 开课日期

    public static final String FIELD_PROJECT_TYPE = "projectType"; // 项目类型

    public static final String FIELD_PROJECT_STATUS = "projectStatus"; // 项目状态

    public static final String FIELD_PROJECT_CREATE_DATE = "createDate";

    public static final LinkedHashMap<String, String> MODEL_PLAN_MAP = new LinkedHashMap<>();

    public static final String FIELD_STAT_PLAN_DATE = "searchDate"; // 计划日期筛选

    public static final String FIELD_HOME_STAT_PLAN_DATE = "planDate"; // 首页统计使用

    public static final String FIELD_PLAN_STATUS = "planStatus";

    public static final String FIELD_PLAN_DATE = "searchDate";

    public static final String FIELD_PLAN_CREATE_DATE = "createDate";

    public static final String FIELD_PRODUCT_AGENCY_ID = "agencyId";

    public static final String FIELD_PRODUCT_TYPE2 = "subType2"; // 产品类型

    public static final String FIELD_IS_COLLECT = "isCollect";

    public static final LinkedHashMap<String, String> MODEL_PRODUCT_MAP = new LinkedHashMap<>();

    public static final LinkedHashMap<String, String> MODEL_ORDER_MAP = new LinkedHashMap<>();

    public static final String FIELD_ORDER_STATUS = "payStatus";
    public static final String FIELD_PAY_STATUS="payStatus";

    public static final String FIELD_ORDER_CREATE_DATE = "createDate";

    public static final LinkedHashMap<String, String> MODEL_REPORT_MAP = new LinkedHashMap<>();

    public static final String FIELD_REPORT_TYPE = "reportType";

    public static final String FIELD_REPORT_CREATE_DATE = "createDate";

    //合同
    public static final LinkedHashMap<String, String> MODEL_CONTRACT_MAP = new LinkedHashMap<>();

    public static final String FIELD_CONTRACT_TYPE = "contractType";

    public static final String FIELD_CONTRACT_PROJECT_TYPE_FIRST = "projectLevelType1";

    public static final String FIELD_CONTRACT_CREATE_DATE = "createDate";

    /**
     * The signing-date filter reads confirmTime, the same field SortConstant's CONTRACT_SORT uses
     * at index 0.
     */
    public static final String FIELD_CONTRACT_SIGN_DATE = "confirmTime";

    public static final String FIELD_CONTRACT_STATUS = "contractStatus";

    /**
     * None of the constants from here down is put into a map in this class, though CREATE_DATE's
     * "createDate" equals keys already in the contact, order, report and contract maps.
     */
    public static final String FIELD_TASK_CONTACT = "contactStatus"; // 跟进

    public static final String FIELD_TASK_PHONE = "phoneStatus"; // 电话

    public static final String FIELD_TASK_INTENTION = "intentionStatus"; // 意向度

    public static final String FIELD_TASK_STATUS = "status"; // 客户状态

    public static final String FIELD_TASK_BOSS = "bossStatus"; // 老板状态

    public static final String CREATE_TIME = "createTime"; // 创建时间

    public static final String ALLOCATED = "distributionStatus";

    public static final String CREATE_DATE = "createDate";

    public static final String ALLOCATION_TIME = "allocationTime";

    public static final String AUTHENTICATIONSTATUS = "authenticationStatus";

    public static final String ALLOCATIONSTATUS = "allocationStatus";

    public static final String COST_TIME = "paymentDate";

    public static final String TRANSACTION_TYPE = "type";

    public static final String PAYMENT_TYPE = "paymentType";

    public static final String CREATETIME_DETAIL = "createTimeDetail";

    /**
     * CLASSDATE repeats the classDate string of FIELD_COURSE_CLASS_DATE.
     */
    public static final String CLASSDATE = "classDate";

    public static final String MAKEUPCLASSDATE = "makeupClassDate";

    public static final String INVOICE_STATUS="invoiceStatus";

    public static final String INVOICE_TYPE="invoiceType";

    public static final String MAKEUPSTATUS="makeupStatus";

    public static final String FIELD_SIGN_UP_STATUS = "signUpStatus";

    public static final String FIELD_SIGN_DATE = "signDate";

    // 查询字段 -> 所属模型
    static {
        // Each put uses the field name as key and the model's class name as value; putting a key
        // already present replaces its value instead of adding an entry.
        MODEL_COMPANY_MAP.put(FIELD_CONTACT_INDUSTRY1, MODEL_COMPANY);
        MODEL_COMPANY_MAP.put(FIELD_CONTACT_INDUSTRY2, MODEL_COMPANY);
        MODEL_COMPANY_MAP.put(FIELD_COMPANY_STAFF_SIZE, MODEL_COMPANY);
        MODEL_COMPANY_MAP.put(FIELD_COMPANY_BUSINESS_SCALE, MODEL_COMPANY);
    }

    static {
        MODEL_ADDRESS_MAP.put(FIELD_ADDRESS_CITY, MODEL_ADDRESS);
        MODEL_ADDRESS_MAP.put(FIELD_ADDRESS_DISTRICT, MODEL_ADDRESS);
        MODEL_ADDRESS_MAP.put(FIELD_ADDRESS_PROVINCE, MODEL_ADDRESS);
    }

    static {
        MODEL_CONTACT_MAP.put(FIELD_CONTACT_LEVEL, MODEL_CONTACT);
        MODEL_CONTACT_MAP.put(FIELD_CONTACT_CATEGORY, MODEL_CONTACT);
        MODEL_CONTACT_MAP.put(FIELD_CONTACT_SOURCE, MODEL_CONTACT);
        MODEL_CONTACT_MAP.put(FIELD_CONTACT_NATURE, MODEL_CONTACT);
        MODEL_CONTACT_MAP.put(FIELD_CONTACT_CREATE_DATE, MODEL_CONTACT);
        MODEL_CONTACT_MAP.put(FIELD_CONTACT_TYPE, MODEL_CONTACT);
    }

    static {
        MODEL_OPPOR_MAP.put(FIELD_CAL_DATE, MODEL_OPPORTUNITY);
        MODEL_OPPOR_MAP.put(FIELD_CAL_MONEY, MODEL_OPPORTUNITY);
        MODEL_OPPOR_MAP.put(FIELD_SALE_STAGE, MODEL_OPPORTUNITY);
        MODEL_OPPOR_MAP.put(FIELD_CAL_PRODUCT, MODEL_OPPORTUNITY);
        MODEL_OPPOR_MAP.put(FIELD_OPPORTUNITY_STATUS, MODEL_OPPORTUNITY);
        MODEL_OPPOR_MAP.put(FIELD_CAL_LEVEL, MODEL_OPPORTUNITY);
    }

    static {
        MODEL_VISIT_MAP.put(FIELD_VISIT_DATE, MODEL_VISIT);
        MODEL_VISIT_MAP.put(FIELD_VISIT_METHOD, MODEL_VISIT);
    }

    static {
        MODEL_PROJECT_MAP.put(FIELD_PROJECT_STATUS, MODEL_PROJECT);
        MODEL_PROJECT_MAP.put(FIELD_PROJECT_TYPE, MODEL_PROJECT);
    }

    static {
        MODEL_PLAN_MAP.put(FIELD_PLAN_STATUS, MODEL_PLAN);
        MODEL_PLAN_MAP.put(FIELD_STAT_PLAN_DATE, MODEL_PLAN);
        // FIELD_PLAN_DATE holds "searchDate", like FIELD_STAT_PLAN_DATE put just above, so this
        // put rewrites the same entry with the same value and the map ends with two entries,
        // planStatus and searchDate, in that order.
        MODEL_PLAN_MAP.put(FIELD_PLAN_DATE, MODEL_PLAN);
    }

    static {
        MODEL_ORDER_MAP.put(FIELD_ORDER_CREATE_DATE, MODEL_ORDER);
        // Only FIELD_ORDER_STATUS is put, but FIELD_PAY_STATUS holds the same "payStatus", so a
        // lookup with either finds MODEL_ORDER.
        MODEL_ORDER_MAP.put(FIELD_ORDER_STATUS, MODEL_ORDER);
    }

    static {
        MODEL_PRODUCT_MAP.put(FIELD_PRODUCT_TYPE2, MODEL_PRODUCT);
    }

    static {
        MODEL_REPORT_MAP.put(FIELD_REPORT_TYPE, MODEL_REPORT);
        MODEL_REPORT_MAP.put(FIELD_REPORT_CREATE_DATE, MODEL_REPORT);
    }

    static {
        // Five contract fields, inserted in the order they are declared above.
        MODEL_CONTRACT_MAP.put(FIELD_CONTRACT_TYPE, MODEL_CONTRACT);
        MODEL_CONTRACT_MAP.put(FIELD_CONTRACT_PROJECT_TYPE_FIRST, MODEL_CONTRACT);
        MODEL_CONTRACT_MAP.put(FIELD_CONTRACT_CREATE_DATE, MODEL_CONTRACT);
        MODEL_CONTRACT_MAP.put(FIELD_CONTRACT_SIGN_DATE, MODEL_CONTRACT);
        MODEL_CONTRACT_MAP.put(FIELD_CONTRACT_STATUS, MODEL_CONTRACT);
    }
}
