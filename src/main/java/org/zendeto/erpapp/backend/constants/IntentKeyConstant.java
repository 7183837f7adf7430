/*
 * Gathers a few hundred shared String literals in one place, so that code which stores a value
 * under a text key and code which reads it back spell that key the same way. Nothing here runs and
 * the fields do not depend on each other, so there is no shared state and no call order to
 * respect. The values follow no single style: they mix snake_case, camelCase and upper case.
 * Several also differ from the spelling of their own constant names, so the constant, not a
 * retyped literal, is the form to rely on.
 */
package org.zendeto.erpapp.backend.constants;

/**
 * Every member is a public static final String set from a literal, which makes each one a
 * compile-time constant that Java copies into any class reading it. After changing a value,
 * recompile those callers too, or they keep the old text and stop matching code built against the
 * new one.
 */
public class IntentKeyConstant {
    /**
     * Java string comparison is exact and case-sensitive, so "no_choose" and "NO_CHOOSE" would be
     * two different keys. Give any new entry a value that is not already used here, because two
     * constants sharing one text would make their data land under the same key.
     */
    public static final String NO_CHOOSE = "no_choose";
    public static final String ORGANIZATION_SELECTED_DEPT = "organization_selected_dept";
    public static final String ORGANIZATION_CHOOSE_USER_DEPT = "organization_choose_user_dept";
    public static final String ORGANIZATION_SELECTED_USER = "organization_selected_user";
    public static final String ORGANIZATION_STUCTURE_TYPE = "organization_stucture_type";
    /**
     * The stored text is "organization_stucture_premission", which is spelled differently from
     * this constant's name. When tracing this key in saved data or logs, search for the value
     * rather than the name.
     */
    public static final String ORGANIZATION_STUCTURE_PERMISSION = "organization_stucture_premission";
    public static final String SELECT_DEPT_ID = "select_dept_id";
    public static final String DEPT_ID = "dept_id";
    public static final String USER_ID = "user_id";
    public static final String REAL_NAME = "real_name";
    public static final String USER_CODE = "user_code";
    /**
     * The three DEFAULT_ keys here are separate from the camelCase DEFAULT_ keys further down,
     * such as "defaultSelectedIds" and "defaultStartDate". Picking the wrong family gives a key
     * the reading side never looks up.
     */
    public static final String DEFAULT_DEPT_ID = "default_dept_id";
    public static final String DEFAULT_DEPT_NAME = "default_dept_name";
    public static final String DEFAULT_IN_JOB = "default_in_job";
    public static final String MULTI_CHOOSE_USER = "multi_choose_user";
    public static final String MULTI_CHOOSE_PROJECT = "multi_choose_project";
    public static final String SELECT_TEAM_ID = "select_team_id";
    public static final String SELECT_USER_ID = "select_user_id";
    public static final String CHOOSE_TEAM_PERMIT = "choose_team_permit";
    /**
     * This is not the same key as USER_PERMIT further down, whose value is the upper-case
     * "USER_PERMIT". The two constant names differ by one letter and point at different texts.
     */
    public static final String USE_PERMIT = "use_permit";
    /**
     * The value is the bare word "moth". It shares nothing with YEAR,
     * STATISTICS_DETAILS_LIST_MONTH or the other date keys.
     */
    public static final String MOTH = "moth";
    public static final String ACCOUNT_TYPE = "account_type";
    public static final String ACCOUNT_ID = "account_id";
    public static final String EDITABLE = "editable";
    /**
     * Short generic values such as "ids" are easy to reuse by accident for unrelated data. Every
     * writer and reader that uses one constant switches together when it changes, but only after
     * recompiling.
     */
    public static final String IDS = "ids";
    /**
     * Unlike its snake_case neighbours, this value is camelCase. It is also separate from
     * MULTI_CHOOSE_PROJECT above, so data put under one of the two is not seen through the other.
     */
    public static final String MULTI_SELECTED_PROJECT = "multiSelectedProject";
    public static final String ACCOUNT_TYPE_LIST = "account_type_list";
    public static final String ACCOUNT_ID_LIST = "account_id_list";
    //基础关联选择页面选择标识符
    public static final String SELECTED_TAB_INDEX = "selectedTabIndex";
    // 基础关联选择页面默认选择标识符
    public static final String DEFAULT_SELECTED_IDS = "defaultSelectedIds";
    // 基础关联选择页面默认选择名称
    public static final String DEFAULT_SELECTED_NAMES = "defaultSelectedNames";
    // 基础关联默认数据ID集合标识符
    public static final String DEFAULT_DATA_IDS = "defaultDataIds";
    // 基础关联默认数据名称集合标识符
    public static final String DEFAULT_DATA_NAMES = "defaultDataNames";
    // 班级ID
    public static final String CLASS_ID = "class_id";
    // 班级日期
    public static final String CLASS_DATE = "class_date";
    // 班级名称
    public static final String CLASS_NAME = "class_name";
    /**
     * Value is snake_case like CLASS_ID and CLASS_NAME, while the cover and video keys just below
     * use camelCase.
     */
    public static final String CLASS_CODE = "class_code";
    public static final String COVER_PATH = "coverPath";
    // 标题
    public static final String TITLE = "title";
    // 路径
    public static final String VIDEO_PATH = "videoPath";

    /**
     * COVER_PATH and COVER_URL hold different texts, "coverPath" and "coverUrl". A value stored
     * under one is not found under the other.
     */
    public static final String COVER_URL = "coverUrl";
    // excercise
    public static final String EXERCISE_ID = "exercise_id";
    public static final String EXERCISE_NAME = "exercise_name";
    // 客户姓名
    public static final String CUSTOMER_NAME = "customer_name";
    // 客户手机号
    public static final String CUSTOMER_PHONE = "customer_phone";
    /**
     * Although grouped with EXERCISE_ID and EXERCISE_NAME, this value is camelCase
     * ("exerciseSize") rather than snake_case like theirs.
     */
    public static final String EXERCISE_SIZE = "exerciseSize";
    //是否短期
    public static final String IS_SHORT_TERM = "isShortTerm";
    public static final String IMG_PATH = "imgPath";
    // 是否选中
    public static final String IS_SELECT = "isSelect";
    // 是否参加培训
    public static final String IS_EXERCISE = "isExercise";
    // 报名ID
    public static final String REGISTRATION_FORM_ID = "registrationFromId";
    // 日期
    public static final String DATE_TEXT = "dateText";
    // 老师ID
    public static final String TEACHER_ID = "teacherId";
    /**
     * The bare value "url" could easily be reused by unrelated screens. Keep its meaning
     * consistent wherever the constant is read.
     */
    public static final String URL = "url";
    // 是否完成
    public static final String IS_PASSED = "isPassed";
    // 作业ID
    public static final String TASK_ID = "task_id";
    // 作业ID
    public static final String TASK_ID_LIST = "task_id_list";
    /**
     * The value is "task_list", without the tag part of the constant name. It is distinct from
     * TASK_LIST_ENTITY's "taskListEntity" and from TASK_ID_LIST's "task_id_list".
     */
    public static final String TASK_TAG_LIST = "task_list";
    public static final String SELECTED_LABEL = "selectedLabel";
    //是否已经签到
    public static final String IS_EXERCISE_SIGN_SUCCESS = "isExerciseSignSuccess";
    public static final String BUSINESS_CARD_ENTITY = "business_card_entity";
    //项目选择
    public static final String PROJECT_CHOOSE = "project_choose";
    //项目创建加载标签
    public static final String SHOW_CLASSIFICATION = "showClassification";
    //项目创建编辑权限
    public static final String CLASSIFICATION_EDITABLE = "classificationEditable";
    //项目创建回显结果
    public static final String CLASSIFICATION_RESULT_ENTITY = "classificationResultEntity";
    public static final String CAN_CLASSIFICATION_SUBMIT = "canClassificationSubmit";
    public static final String CONTACTOCEANENGINEID = "contactOceanEngineId";
    // 单选用户
    public static final String SINGLE_CHOOSE_USER = "single_choose_user";
    // 单选部门
    public static final String SINGLE_CHOOSE_DEPT = "single_choose_dept";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_STATUS = "order_status";
    public static final String ORDER_DETAIL_ENTITY = "order_detail_entity";
    /**
     * This value is upper case ("PRODUCT_ID"), while ORDER_ID and PROJECT_ID use lower-case
     * values. Matching is case-sensitive, so only this exact text works.
     */
    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String CASE_TYPE = "case_type";
    public static final String CHOOSE_SELECT_COMPANY = "choose_select_company";
    public static final String CHOOSE_SELECT_COMPANY_ID = "choose_select_company_id";
    public static final String FEE_ID = "fee_id";
    public static final String FEE_TYPE_ID = "fee_type_id";
    public static final String FEE_CREATE = "fee_create";
    public static final String FEE_EDIT = "fee_edit";
    public static final String RELEVANCE_FEE_ENTITY = "relevanceFeeEntity";
    public static final String RELEVANCE_FEE_ID = "relevanceFeeId";
    public static final String RELEVANCE_FEE_INPUT_AMOUNT = "relevanceFeeInputAmount";
    public static final String ACTIVITY_INVITE_ENTITY = "activityInviteEntity";
    public static final String ACTIVITY_SIGN_ID = "activitySignId";
    public static final String SCHEDULE_ID = "schedule_id";
    public static final String SCHEDULE_IS_CREATE = "schedule_is_create";
    public static final String CONTACT_CREATE = "contact_create";
    public static final String CONTACT_NAME = "contact_name";
    public static final String CONTACT_PHONE = "contact_phone";
    public static final String IS_CONTACT_CREATE = "is_contact_create";
    public static final String CONTACT_EDIT = "contact_edit";
    public static final String CONTACT_TYPE = "contact_type";
    public static final String IS_FROM_GRADE = "isFromTypeGrade";
    public static final String CONTACT_NATURE = "contact_nature";
    /**
     * The CONTRACT_ constants (upper-case values) and the CONTACT_ constants (lower-case values)
     * differ by one letter in their names. Choosing the wrong one produces a key the other side
     * never reads.
     */
    public static final String CONTRACT_CREATE = "CONTRACT_CREATE";
    public static final String CONTRACT_EDIT = "CONTRACT_EDIT";
    public static final String CONTRACT_DETAIL_ENTITY = "CONTRACT_DETAIL_ENTITY";
    public static final String CONTRACT_ID = "CONTRACT_ID";
    public static final String CONTRACT_PAGE_CODE = "CONTRACT_PAGE_CODE";
    /**
     * PAGE_CODE ("page_code"), CONTRACT_PAGE_CODE ("CONTRACT_PAGE_CODE") and CODE ("CODE") are
     * three unrelated texts, not aliases of one key.
     */
    public static final String PAGE_CODE = "page_code";
    public static final String CODE = "CODE";
    public static final String CONTACT_DETAIL_ENTITY = "contactDetailEntity";
    public static final String HEAD = "head";
    public static final String OPPORTUNITY_LIST_MODEL = "opportunity_list_model";
    public static final String OPPORTUNITY_PAGE_TYPE = "opportunity_page_type";
    public static final String OPPORTUNITY_MODEL = "opportunity_model";
    public static final String AGENCY_NAME = "AGENCY_NAME";
    public static final String AGENCY_ID = "AGENCY_ID";
    public static final String AGENCY_MODEL = "AGENCY_MODEL";
    public static final String PLAN_PAGE_TYPE = "plan_page_type";
    public static final String BASE_SELECT_MODEL = "base_select_model";
    public static final String TEMP_SELECT_MODEL = "temp_select_model";
    public static final String SEARCH_MODEL = "search_model";
    public static final String OPPORTUNITY_CREATE = "opportunity_create";
    public static final String OPPORTUNITY_EDIT = "opportunity_edit";
    public static final String CONTACT_SERVICE_PEOPLE = "contact_service_people";
    public static final String ALL_CONTACT_SERVICE_PEOPLE = "all_contact_service_people";
    public static final String CONTACT_SERVICE_CREATE_OR_EDIT = "contact_service_create_or_edit";
    public static final String ADD_CONTACT_SERVICE_PEOPLE = "add_contact_service_people";
    public static final String LABEL_LIST = "LABEL_LIST";
    public static final String CONTACT_MODEL = "contact_model";
    public static final String STATISTICS_DETAILS_LIST_MONTH = "statisticsDetailsListMonth";
    public static final String STATISTICS_DETAILS_LIST_TYPE = "statisticsDetailsListType";
    public static final String ALBUM_CLICK_POSITION = "album_click_position";
    public static final String PROJECT_PAGE_TYPE = "project_page_type";
    public static final String PROJECT_CREATE = "project_create";
    public static final String PROJECT_EDIT = "project_edit";
    public static final String DEFAULT_START_DATE = "defaultStartDate";
    public static final String DEFAULT_END_DATE = "defaultEndDate";
    public static final String DEFAULT_SELECTED_LIST = "defaultSelectedList";
    public static final String PROJECT_MEMBER = "project_member";
    public static final String PROJECT_DETAIL_ENTITY = "project_detail_entity";
    public static final String PROJECT_DETAIL = "project_detail";
    public static final String ENTITY_NAME = "entityName";
    /**
     * The value is snake_case and unrelated to IS_ADD, LOCKED or the other flag keys further down.
     */
    public static final String DEFAULT_IS_PERMISSION = "default_is_permission";
    public static final String PHONE = "phone";
    public static final String CONTACT_ID = "contact_id";
    /**
     * The stored text is "serice_people_type", which differs from the name's spelling. Search for
     * that text when following this key outside the code.
     */
    public static final String SERVICE_PEOPLE_TYPE = "serice_people_type";
    public static final String SERVICE_PEOPLE_IS_RESPONSE = "service_people_is_response";
    public static final String SERVICE_PEOPLE_IS_RESPONSEBOSS = "service_people_is_responseboss";
    public static final String MESSAGE_ENTITY = "message_entity";
    public static final String ALBUM_LIST = "album_list";
    public static final String IS_COLLECTED = "isCollected";
    public static final String TEAM_NAME = "teamName";
    public static final String PRODUCT_ITEM_ENTITY = "product_item_entity";
    public static final String FEE_TYPE = "fee_type";
    public static final String PRODUCT_LIST_ENTITY = "product_list_entity";
    public static final String PRODUCT_ENTITY = "product_entity";
    public static final String EXERCISE_LIST_ENTITY = "exerciseListEntity";
    public static final String OPERATION_GOAL_NAME = "operation_goal_name";
    public static final String OPERATION_YEAR = "operation_year";
    public static final String OPERATION_START_MONTH = "operation_start_month";
    public static final String OPERATION_X_TEAM_ID = "operation_x_team_id";
    public static final String OPERATION_GOAL_LIST_DATA = "operation_goal_list_data";
    public static final String OPERATION_GOAL_ID = "operation_goal_id";
    public static final String PRODUCT_PRICE = "product_price";
    public static final String PRODUCT_SEARCH_CHOOSE = "product_search_choose";
    public static final String IS_SINGLE = "isSingle";
    public static final String REPORT_ENTITY = "report_entity";
    public static final String IS_MARKET = "isMarket";
    public static final String TEACH_MEMBER_REGISTRATION_ENTITY = "teachMemberRegistrationEntity";
    public static final String TEACH_MEMBER_ENTITY = "teachMemberEntity";
    /**
     * The name says PRODUCT, but the value reads "teachMemberProjectEntity". Go by the value when
     * matching it elsewhere.
     */
    public static final String TEACH_MEMBER_PRODUCT_ENTITY = "teachMemberProjectEntity";
    public static final String EXERCISE_SCAN_RESULT_ENTITY = "exerciseScanResultEntity";
    /**
     * The value "coachTrackId" has no enterprise prefix. It is the text that writers and readers
     * actually share.
     */
    public static final String ENTERPRISE_COACH_TRACK_ID = "coachTrackId";
    public static final String PAGE_MY_STUDENT = "page_my_student";
    public static final String COLLECTION_ACTIVITY = "collection_activity";
    public static final String CLOCK_IN_HELP_TYPE = "clockInHelpType";
    public static final String FEE_ACTIVITY = "fee_activity";
    public static final String PROJECT_ID = "project_id";
    /**
     * The value ends in two spaces, and string matching counts them. Any code that spells this key
     * by hand must include them or it will not find the entry.
     */
    public static final String DOCUMENT_TYPE = "documentType  ";
    public static final String PAGE_APPROVALED = "page_approvaled";
    public static final String PAGE_COPY = "page_copy";
    public static final String PAGE_DRAFT = "page_draft";
    public static final String PAGE_SUBMIT = "page_submit";
    public static final String PAGE_UNAPPROVAL = "page_unapproval";
    /**
     * SIGNSTATUS, AUDITSTATUS and STATEMENTID have no underscore in their names, but their values
     * are camelCase words like "signStatus". Use the constants as they stand.
     */
    public static final String SIGNSTATUS = "signStatus";
    public static final String AUDITSTATUS = "auditStatus";
    public static final String STATEMENTID = "statementId";
    public static final String SELECT_DATE = "select_date";
    public static final String PLAN_DETAIL_PROJECT_DETIAL = "plan_detail_project_detial";
    public static final String PLAN_DETAIL_MODEL = "plan_detail_model";
    public static final String PLAN_DETAIL_PAGE_TYPE = "plan_detail_page_type";
    public static final String PLAN_DETAIL_PLAN_LIST = "plan_detail_plan_list";
    public static final String PLAN_START_DATE = "planStartDate";
    public static final String PLAN_END_DATE = "planEndDate";
    public static final String PRODUCT_SEARCH_DETAIL = "product_search_detail";
    public static final String RADAR_TYPE = "radarType";
    public static final String TASK_LIST_ENTITY = "taskListEntity";
    public static final String IS_TEAM = "is_team";
    /**
     * This constant holds the key text "picture_selection_max_file_size", not a size. Whatever
     * limit travels under it is set and read elsewhere.
     */
    public static final String PICTURE_SELECTION_MAX_FILE_SIZE
        = "picture_selection_max_file_size";
    public static final String IS_GRADE_VISIT = "isGradeVisit";
    public static final String IS_GRADE_MEMBER = "isGradeMember";
    public static final String EDIT_COMPANY_PERMISSIONS = "edit_company_permissions";
    public static final String PAGE_GRADE_MEMBER = "page_grade_member";
    /**
     * PAGE_GRADE_MEMBER ("page_grade_member") and PAGE_GRADE_MEMBER_PAGE
     * ("PAGE_GRADE_MEMBER_PAGE") are two separate keys despite the similar names.
     */
    public static final String PAGE_GRADE_MEMBER_PAGE = "PAGE_GRADE_MEMBER_PAGE";
    public static final String CONSUMER_GROUP_TYPE = "consumer_group_type";
    public static final String IS_COACH = "isCoach";
    public static final String MAKEUP_PERSON_SIGN_RESULT_ENTITY = "makeupPersonSignResultEntity";
    public static final String MAKEUP_COURSE = "makeup_course";
    public static final String MAKEUP_COURSE_CLASS = "makeup_course_class";
    public static final String MISSION_DETAIL_ID = "mission_detail_id";
    public static final String MISSION_IS_CHECK = "mission_is_check";
    // 任务标题
    public static final String MISSION_TITLE = "mission_title";
    // 任务编号
    public static final String MISSION_CODE = "mission_code";
    public static final String INVOICE_ID = "invoiceId";
    public static final String USER_PERMIT = "USER_PERMIT";
    public static final String ORDER_CODE = "order_code";
    /**
     * The three SALES_ values are plain words, "allTotal", "charge" and "refund", with no sales
     * prefix. They can collide with any other code that picks the same words.
     */
    public static final String SALES_ALL_TOTAL = "allTotal";
    public static final String SALES_CHARGE = "charge";
    public static final String SALES_REFUND = "refund";
    public static final String ALBUM_BITMAP_LIST = "album_bitmap_list";
    public static final String ALBUM_PHOTO_LIST = "album_photo_list";
    public static final String CONSUMER_GROUP_ENTITY = "consumer_group_entity";
    public static final String FEE_CREATE_QCR_DATA = "fee_create_qcr_data";
    public static final String FEE_CREATE_OR_EDIT = "FEE_CREATE_OR_EDIT";
    public static final String PROCINSTANCE_ID = "PROCINSTANCE_ID";
    public static final String GROUP_ASSISTANTS = "groupAssistants";
    public static final String PLAN_ID = "plan_id";
    public static final String IS_STATIC_WEB = "isStaticWeb";
    /**
     * The value starts with a capital letter ("ContactMobile1"), unlike PROTOCOL_MOBILE_1's
     * "protocol_mobile_1". The two are unrelated keys.
     */
    public static final String CONTACT_MOBILE_1 = "ContactMobile1";
    public static final String START_DATE = "startDate";
    /**
     * Pairs with START_DATE above and holds "endDate". It is separate from DEFAULT_END_DATE
     * ("defaultEndDate") and PLAN_END_DATE ("planEndDate").
     */
    public static final String EDN_DATE = "endDate";
    public static final String CODE_TYPE = "codeType";
    public static final String SCAN_TYPE = "scanType";
    public static final String SCAN_ERROR_MSG = "scanErrorMsg";
    public static final String PAY_AMOUNT = "payAmount";
    public static final String ENTERPRISE_SERVICE_TYPE = "enterpriseServiceType";
    public static final String PROTOCOL_MOBILE_1 = "protocol_mobile_1";
    public static final String PROTOCOL_MOBILE_2 = "protocol_mobile_2";
    /**
     * "teamId" is a different key from SELECT_TEAM_ID's "select_team_id" and OPERATION_X_TEAM_ID's
     * "operation_x_team_id".
     */
    public static final String TEAM_ID = "teamId";
    public static final String QRCODE_TYPE = "qrcode_type";
    public static final String QRCODE_URL = "qrcode_url";
    public static final String CHOOSE_ENTERPRISE_ENTITY = "chooseEnterpriseEntity";
    public static final String CLUE_EDIT_COMPANY_INFO_ID = "clue_edit_company_info_id";
    public static final String CONTACT_EDIT_COMPANY_INFO_ID = "contact_edit_company_info_id";
    public static final String POTENTIAL_EDIT_COMPANY_INFO_ID = "potential_edit_company_info_id";
    public static final String STUDENT_CONTACT_EDIT_COMPANY_INFO_ID
        = "student_contact_edit_company_info_id";
    public static final String CLASS_CONTACT_EDIT_COMPANY_INFO_ID = "class_contact_edit_company_info_id";
    public static final String IS_METHOD_INTERVIEW = "is_method_interview";
    public static final String HOME_INFO_ID = "HOME_INFO_ID";
    public static final String UPDATE_HOME_MODULE_OPER = "update_home_module_oper";
    // 是否显示打款人选择
    public static final String IS_SHOW_PAYEE = "isShowPayee";
    public static final String BANK_NAME = "bankName";
    // 打款人账号
    public static final String BANK_ACCOUNT = "bankAccount";
    public static final String PAYEE = "payee";
    public static final String ENTERPRISE_RECORD_ID = "enterpriseRecordId";
    public static final String ENTERPRISE_RECORD_HAS_PLAN = "enterpriseRecordHasPlan";
    public static final String VISIT_UP = "VISIT_UP";
    public static final String MESSAGE_ID = "message_id";
    public static final String COMPANYNAME = "companyName";
    public static final String CONTACT_INTRODUTOR = "CONTACT_INTRODUTOR";
    public static final String CONTACT_INTRODUTOR_ID = "CONTACT_INTRODUTOR_ID";
    public static final String CONTACT_INTRODUTOR_MOBILE = "CONTACT_INTRODUTOR_MOBILE";
    public static final String ENTITY_TYPE = "entityType";
    public static final String CUSTOMER_CODE = "customer_code";
    public static final String ORDER_MAX_PERFORMENT = "order_max_performent";
    public static final String ORDER_BILL_URL = "orderBillUrl";
    public static final String PRODUCT_SEARCH_TYPE = "product_search_type";
    /**
     * The value is just "category". Anything else stored under that plain word shares this key.
     */
    public static final String CONTACT_CATEGORY = "category";
    public static final String IS_CHANGE_CONTACT = "is_change_contact";
    public static final String VISIT_ID = "visit_id";
    public static final String COACH_ENTITY = "coachEntity";
    public static final String COACH_CLOCK_VO = "coachClockInVO";
    public static final String FREQUENTLY_DATE = "frequentlyDate";
    public static final String CALENDAR_DATE = "calendarDate";
    public static final String ISFILTER = "isFilter";
    public static final String REPORT_ID = "report_id";
    public static final String APPROVAL_TYPE = "approval_type";
    public static final String APPLY_TYPE = "apply_type";
    public static final String DEFAULT_SELECTED_DATE = "defaultSelectedDate";
    public static final String PLAN_CREATE = "plan_create";
    public static final String PLAN_EDIT = "plan_edit";
    public static final String PROJECT_LEADER_ID = "project_leader_id";
    /**
     * The stored text is "operation_operate_separable", which is longer than the constant name
     * suggests.
     */
    public static final String OPERATION_SEPARABLE = "operation_operate_separable";
    public static final String OTHER_USER_LIST_DETAIL = "other_user_list_detail";
    public static final String SOURCE = "source";
    public static final String STATISTICS_TYPE_TEAM = "statisticsTeam";
    public static final String STATISTICS_DATE = "statisticsDate";
    public static final String DEFAULT_DATA = "default_data";
    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_SIZE = "productSize";
    public static final String PLAN_EDIT_PROJECT_MEMBER = "plan_edit_project_member";
    public static final String STAT_PROCESS_IS_PLAN = "stat_process_is_plan";
    public static final String CHOOSE_COMPANY_ENTITY = "choose_company_entity";
    public static final String IS_INTENT_ACHE = "is_intent_ache";
    public static final String COMPANY_PROVINCE = "company_province";
    public static final String COMPANY_CITY = "company_city";
    public static final String COMPANY_AREA = "company_area";
    public static final String COMPANY_ADDRESS = "company_address";
    /**
     * COMPANY_LNG and COMPANY_LAT use snake_case values. The ADDRESS_LNG and ADDRESS_LAT pair
     * below uses camelCase ("addressLng", "addressLat"), so the two pairs never overlap.
     */
    public static final String COMPANY_LNG = "company_lng";
    public static final String COMPANY_LAT = "company_lat";
    public static final String IS_ORDER_INTENT_INTRODUCT = "is_order_intent_introduct";
    public static final String STAT_PROJECT_SELECT_DATE = "stat_project_select_date";
    public static final String ADDRESS_LNG = "addressLng";
    public static final String ADDRESS_LAT = "addressLat";
    public static final String CURRENT_ADDRESS = "currentAddress";
    public static final String FIRST_INDUSTRY_ENTITY = "firstIndustryEntity";
    public static final String AUDIT_TYPE = "auditType";
    public static final String COURSE_PLAN_ID = "coursePlanId";
    public static final String EXERCISE_QRCODE_MOBILE = "exerciseMobile";
    public static final String IMAGE_LIST = "imageList";
    public static final String IS_ADD = "isAdd";
    public static final String LOCKED = "locked";
    public static final String MARKETING_MORE_TYPE = "marketingMoreType";
    public static final String MATERIAL_LIST_ENTITY = "materialListEntity";
    public static final String MATERIAL_SELECTED_CONTENT = "materialSelectedContent";
    public static final String MATERIAL_TYPE = "materialType";
    /**
     * The value reads "mineContractEntity", which is not how this constant's name is spelled.
     */
    public static final String MIEN_CONTRACT_ENTITY = "mineContractEntity";
    public static final String MINE_BUSINESS_CARD_ENTITY = "mineBusinessCardEntity";
    public static final String PAGE_CHOOSE_ACCOUNT = "page_choose_account";
    public static final String PAGE_INDEX = "pageIndex";
    public static final String SELECTED_GRADE = "selected_grade";
    public static final String SIGN_RULE_ENTITY = "signRuleEntity";
    public static final String SIGN_UP_LOCK = "signUpLock";
    public static final String TEACHER_LIST_ENTITY = "teacherListEntity";
    /**
     * The value mixes a capital first letter with snake_case ("Traffic_sources"). It must be
     * matched exactly, including the capital T.
     */
    public static final String TRAFFIC_SOURCES = "Traffic_sources";
    public static final String XPROJECT_CODE = "xprojectCode";
    public static final String XPROJECT_CONTACT_ID = "xprojectContactId";
    /**
     * The value "year" is separate from OPERATION_YEAR ("operation_year"). The generic text could
     * be reused elsewhere for a different meaning.
     */
    public static final String YEAR = "year";

}
