/*
 * Holds shared codes: view-type ints for form fields, approval action and list tab codes, form
 * type names, field type keys and field names. Two static tables turn a field type string into a
 * layout in two steps. DYNAMTIC_TYPE maps the string to a view-type int, and DYNAMTIC_APPLY maps
 * that int to a layout resource. For example, MONEY gives APPLY_EDITTEXT, which is 2, and 2 gives
 * R.layout.item_edittext. Every member is static and is filled when the class loads.
 */
package org.zendeto.erpapp.ui.module.office.approval.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.zendeto.erpapp.R;

public class ApplyConstant {

    /**
     * 申请types
     */
    public static final int APPLY_TEXTVIEW = 0;// 标题

    /**
     * The view-type codes run from 0 to 15 with no gaps, and each one has exactly one entry in
     * DYNAMTIC_APPLY. A new code needs an entry in both tables.
     */
    public static final int APPLY_IMG = 1;// 图片

    public static final int APPLY_EDITTEXT = 2;// 输入框

    public static final int APPLY_EDITTEXT_NEWLINE = 3;// textarea

    public static final int APPLY_CHOOSE_USER = 4;// 用户选择

    public static final int APPLY_CHOOSE_DEPT = 5;// 部门选择

    public static final int APPLY_DATE_PICK = 6;// 日期选择器

    public static final int APPLY_SINGLE_PICK = 7;// 单选框

    public static final int APPLY_MULTI_PICK = 8;// 多选框

    public static final int APPLY_FEE_SHARE = 9;// 分摊费用

    /**
     * FEE_SHARE_title and INVOICE_NOS_TITLE both use this code, so both title rows get the
     * placeholder layout.
     */
    public static final int APPLY_PLACEHOLDER = 10;// 分摊费用,占位符

    public static final int APPLY_BILL_RADIO = 11;// 还款单

    public static final int APPLY_INVOICE_NOS = 12;// 开票号

    public static final int APPLY_MULTI_PROJECT = 13;// 多项目

    public static final int APPLY_SAPPENDIX = 14;// 附件

    public static final int APPLY_JUMP = 15;// 跳转到网页


    /**
     * The approval action codes 0 to 5 reuse values from the view-type range, so an int alone does
     * not tell which set it belongs to.
     */
    public static final int APPROVAL_REJECT = 0;// 拒绝

    public static final int APPROVAL_AGREE = 1;// 同意

    public static final int APPROVAL_UNAPPROVAL = 2;// 未审批

    public static final int APPROVAL_APPROVALING = 3;// 审批中

    public static final int APPROVAL_COPY = 4;// 抄送

    public static final int APPROVAL_SHIFT = 5;// 转交

    /**
     * 审批种类 未审批 已审核 抄送我
     */
    public static final int APPROVAL_LIST_TYPE_NO_APPROVAL = 0;

    /**
     * The list tab codes 0 to 2 also overlap the other int ranges.
     */
    public static final int APPROVAL_LIST_TYPE_APPROVED = 1;

    public static final int APPROVAL_LIST_TYPE_COPY = 2;

    /**
     * This list is public and mutable. The static block below fills it with exactly five project
     * form names.
     */
    public static final List<String> LIST_PROJECT_APPLY = new ArrayList<>();

    /**
     * 申请单类型：
     */
    public static final String APPLY_INTERNAL_EXCHANGE_BILL = "内部调账单";// 内部调账单

    /**
     * These values are the form names as text, and the same strings are placed in
     * LIST_PROJECT_APPLY for the project forms.
     */
    public static final String APPLY_PROJECT_PAY_ACCOUNT = "项目付款单";// 项目付款单

    public static final String APPLY_PROJECT_EXPENSE_ACCOUNT = "项目报销单";// 项目报销单

    public static final String APPLY_MULTI_REIMBURSEMENT = "多项目报销单";// 多项目报销单

    public static final String APPLY_MULTI_PAYMENTDOCUMENT = "多项目付款单";// 多项目付款单

    public static final String APPLY_PROJECT_BORROW_ACCOUNT = "项目借款单";// 项目借款单

    public static final String APPLY_ENTERPRISE_EXPENSE_ACCOUNT = "入企报销单";// 入企报销单

    public static final String APPLY_TRAVEL_EXPENSE_ACCOUNT = "出差报销单";// 出差报销单

    public static final String APPLY_PERSONNEL_CHANGES = "人事异动单";// 人事异动单

    public static final String APPLY_PREFERENTIAL = "优惠申请单";// 优惠申请单

    public static final String APPLY_REFUND = "退费单";// 退费单

    public static final String APPLY_COLLISION_APPLICATION = "撞单申请单";// 撞单申请单

    public static final String APPLY_BORROW_ACCOUNT = "报销单";// 报销单

    public static final String APPLY_JIABAN_APPLICATION = "加班申请单";// 加班申请单

    public static final String APPLY_LEAVE_APPLICATION = "请假申请单";// 请假申请单

    public static final String APPLY_SPECIAL_ACCOUNT = "特批单";// 特批单

    public static final String APPLY_PUNCH_CARD = "异常补卡单";//异常补卡单

    public static final String APPLY_CLAIM_CUSTOMER_CHANGE_SOURCE = "认领客户改来源单";//认领客户改来源单

    static {
        // The constants used here are compile-time String constants, so their values are fixed
        // before this block runs.
        LIST_PROJECT_APPLY.add(APPLY_PROJECT_EXPENSE_ACCOUNT);// 项目报销单
        LIST_PROJECT_APPLY.add(APPLY_PROJECT_PAY_ACCOUNT);// 项目付款单
        LIST_PROJECT_APPLY.add(APPLY_PROJECT_BORROW_ACCOUNT);// 项目借款单
        LIST_PROJECT_APPLY.add(APPLY_MULTI_REIMBURSEMENT);//多项目报销
        LIST_PROJECT_APPLY.add(APPLY_MULTI_PAYMENTDOCUMENT);//多项目付款
    }

    /**
     * These four hold status text, not numeric codes.
     */
    public static final String DRAFT = "草稿";

    public static final String NO_DRAFT = "非草稿";

    public static final String WAITING_APPROVAL = "待审批";

    public static final String REJECTED = "已驳回";

    /**
     * 附件
     */
    public static final String APPENDIX = "APPENDIX";

    /**
     * 杂项
     */
    public static final String DEPT = "DEPT";

    /**
     * Of the field type strings from APPENDIX to TEAM, DATEDAY, SELECT_OPTIONAL and COMPANY are
     * never put into DYNAMTIC_TYPE. A lookup for them returns null, and unboxing that null into an
     * int throws.
     */
    public static final String USER = "USER";

    public static final String LABEL = "LABEL";

    public static final String INITIATION = "INITIATION";

    public static final String COMPANY = "COMPANY";

    /**
     * 输入框
     */
    public static final String INPUT = "INPUT";

    public static final String NUMBER = "NUMBER";

    public static final String PHONE = "PHONE";

    public static final String EMAIL = "EMAIL";

    public static final String MONEY = "MONEY";

    public static final String TEXTAREA = "TEXTAREA";

    /**
     * 选择
     */
    public static final String DATE = "DATE";

    public static final String DATETIME = "DATETIME";

    public static final String DATEDAY = "DATEDAY";

    public static final String RADIO = "RADIO";

    public static final String CHECKBOX = "CHECKBOX";

    public static final String CHECKBOX_OPTIONAL = "CHECKBOX_OPTIONAL";

    public static final String SELECT = "SELECT";

    public static final String SELECT_OPTIONAL = "SELECT_OPTIONAL";

    public static final String SECONDSELECT = "SECONDSELECT";

    public static final String THIRDSELECT = "THIRDSELECT";

    /**
     * 分摊费用
     */
    public static final String FEE_SHARE = "FEE_SHARE";

    /**
     * The field name ends in lower case, but its value is FEE_SHARE_TITLE in upper case, and the
     * map key is the value.
     */
    public static final String FEE_SHARE_title = "FEE_SHARE_TITLE";

    /**
     * 开票号
     */
    public static final String INVOICE_NOS = "INVOICE_NOS";

    public static final String INVOICE_NOS_TITLE = "INVOICE_NOS_TITLE";

    /**
     * 多项目分摊
     */
    public static final String MULTI_PROJECT_FEE_SHARE = "MULTI_PROJECT_FEE_SHARE";

    /**
     * 还款
     */
    public static final String REPAY = "REPAY";

    /**
     * 跳转网页
     */
    public static final String IFRAME = "IFRAME";
    /**
     * IFRAME shows as a plain text row, while JUMP gets its own view type and layout.
     */
    public static final String JUMP = "JUMP";

    public static final String IPROJECT = "IPROJECT";

    /**
     * 选项目
     */
    public static final String SPROJECT = "SPROJECT";

    /**
     * 附件
     */
    public static final String SAPPENDIX = "SAPPENDIX";

    /**
     * 小队选择
     */
    public static final String TEAM = "TEAM";

    /**
     * 类型对应的视图ID
     */
    public static final HashMap<String, Integer> DYNAMTIC_TYPE;

    /**
     * This is a LinkedHashMap, so iterating it yields the view types in insertion order, 0 to 15.
     * DYNAMTIC_TYPE is a HashMap and keeps no order.
     */
    public static final LinkedHashMap<Integer, Integer> DYNAMTIC_APPLY;

    static {
        // Several strings share one view type. INPUT, NUMBER, PHONE, EMAIL and MONEY all give
        // APPLY_EDITTEXT. LABEL, SECONDSELECT, THIRDSELECT, IFRAME, IPROJECT, SPROJECT, TEAM and
        // INITIATION all give APPLY_TEXTVIEW. So the view type alone cannot recover which field
        // type was sent.
        DYNAMTIC_TYPE = new HashMap<>();
        DYNAMTIC_TYPE.put(LABEL, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(APPENDIX, APPLY_IMG);
        DYNAMTIC_TYPE.put(INPUT, APPLY_EDITTEXT);
        DYNAMTIC_TYPE.put(NUMBER, APPLY_EDITTEXT);
        DYNAMTIC_TYPE.put(PHONE, APPLY_EDITTEXT);
        DYNAMTIC_TYPE.put(EMAIL, APPLY_EDITTEXT);
        DYNAMTIC_TYPE.put(MONEY, APPLY_EDITTEXT);
        DYNAMTIC_TYPE.put(TEXTAREA, APPLY_EDITTEXT_NEWLINE);
        DYNAMTIC_TYPE.put(USER, APPLY_CHOOSE_USER);
        DYNAMTIC_TYPE.put(DEPT, APPLY_CHOOSE_DEPT);
        DYNAMTIC_TYPE.put(DATE, APPLY_DATE_PICK);
        DYNAMTIC_TYPE.put(DATETIME, APPLY_DATE_PICK);
        DYNAMTIC_TYPE.put(RADIO, APPLY_SINGLE_PICK);
        DYNAMTIC_TYPE.put(SELECT, APPLY_SINGLE_PICK);
        DYNAMTIC_TYPE.put(CHECKBOX, APPLY_MULTI_PICK);
        DYNAMTIC_TYPE.put(CHECKBOX_OPTIONAL, APPLY_MULTI_PICK);
        DYNAMTIC_TYPE.put(SECONDSELECT, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(THIRDSELECT, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(FEE_SHARE, APPLY_FEE_SHARE);
        DYNAMTIC_TYPE.put(FEE_SHARE_title, APPLY_PLACEHOLDER);
        DYNAMTIC_TYPE.put(INVOICE_NOS, APPLY_INVOICE_NOS);
        DYNAMTIC_TYPE.put(INVOICE_NOS_TITLE, APPLY_PLACEHOLDER);
        DYNAMTIC_TYPE.put(IFRAME, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(REPAY, APPLY_BILL_RADIO);
        DYNAMTIC_TYPE.put(IPROJECT, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(MULTI_PROJECT_FEE_SHARE, APPLY_MULTI_PROJECT);
        DYNAMTIC_TYPE.put(SPROJECT, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(TEAM, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(INITIATION, APPLY_TEXTVIEW);
        DYNAMTIC_TYPE.put(SAPPENDIX, APPLY_SAPPENDIX);
        DYNAMTIC_TYPE.put(JUMP, APPLY_JUMP);

        // Different view types can share a layout: text, user, dept, date, single and multi pick
        // all inflate item_approval_textview, so anything that tells them apart is not in the
        // layout.
        DYNAMTIC_APPLY = new LinkedHashMap<>();

        DYNAMTIC_APPLY.put(APPLY_TEXTVIEW, R.layout.item_approval_textview);
        DYNAMTIC_APPLY.put(APPLY_IMG, R.layout.item_approval_gridview);
        DYNAMTIC_APPLY.put(APPLY_EDITTEXT, R.layout.item_edittext);
        DYNAMTIC_APPLY.put(APPLY_EDITTEXT_NEWLINE, R.layout.item_edittext_newline);
        DYNAMTIC_APPLY.put(APPLY_CHOOSE_USER, R.layout.item_approval_textview);
        DYNAMTIC_APPLY.put(APPLY_CHOOSE_DEPT, R.layout.item_approval_textview);
        DYNAMTIC_APPLY.put(APPLY_DATE_PICK, R.layout.item_approval_textview);
        DYNAMTIC_APPLY.put(APPLY_SINGLE_PICK, R.layout.item_approval_textview);
        DYNAMTIC_APPLY.put(APPLY_MULTI_PICK, R.layout.item_approval_textview);
        DYNAMTIC_APPLY.put(APPLY_FEE_SHARE, R.layout.item_expense_cost);
        DYNAMTIC_APPLY.put(APPLY_PLACEHOLDER, R.layout.item_placeholder);
        DYNAMTIC_APPLY.put(APPLY_BILL_RADIO, R.layout.item_approval_repay);
        DYNAMTIC_APPLY.put(APPLY_INVOICE_NOS, R.layout.item_invoice_nos);
        DYNAMTIC_APPLY.put(APPLY_MULTI_PROJECT, R.layout.item_multi_reimbursement);
        DYNAMTIC_APPLY.put(APPLY_SAPPENDIX, R.layout.item_approval_files);
        DYNAMTIC_APPLY.put(APPLY_JUMP, R.layout.item_approval_jump);
    }

    /**
     * From here on the values are field name keys. Match them by value, since some constant names
     * differ from their values: PRODUCT_NAME holds projectName and PRODUCT_PRICE holds
     * projectPrice.
     */
    public static final String ACCOUNTAGENT = "accountAgent";

    public static final String ACCOUNTCODE = "accountCode";

    public static final String CONTACT_CODE = "contactCode";

    public static final String CONTACT_MOBILE = "contactMobile";

    public static final String CONTACT_NAME = "contactName";

    public static final String INTRODUCER = "introducer";

    public static final String INTRODUCER_MOBILE = "introducerMobile";

    public static final String PRODUCT_NAME = "projectName";

    public static final String PRODUCT_PRICE = "projectPrice";

    public static final String X_PRODUCT_CODE = "xprojectCode";

    public static final String APPLY_SHARE_FIELD_DATE = "reimburseTime";

    public static final String COLUMN_APPLY_PAYEE = "payee";

    public static final String COLUMN_APPLY_ADD_DATE = "addDate";

    public static final String COLUMN_PROBATION_DATE = "probationDate";

    public static final String COLUMN_EMPLOYEE_DATE = "employeeDate";

    public static final String COLUMN_MOVE_DATE = "moveDate";
    //岗位调整
    public static final String COLUMN_POSTADJUST_TYPE = "postAdjustType";

    /**
     * The five APP_PERSONNEL_CHANGES_TYPE values are display texts, not codes, so any comparison
     * against them is on the exact text.
     */
    public static final String APP_PERSONNEL_CHANGES_TYPE_ONE = "职位晋升";

    public static final String APP_PERSONNEL_CHANGES_TYPE_TWO = "职位降级";

    public static final String APP_PERSONNEL_CHANGES_TYPE_THREE = "平级转岗";

    public static final String APP_PERSONNEL_CHANGES_TYPE_FOUR = "晋级转岗";

    public static final String APP_PERSONNEL_CHANGES_TYPE_FIVE = "降级转岗";

    /**
     * YES and NO hold the texts 是 and 否, not booleans.
     */
    public static final String YES = "是";

    public static final String NO = "否";
    public static final String COLUMN_APPLY_PAY_TYPE = "payType";

    public static final String COLUMN_APPLY_TRANSACTION_NUMBERS = "transactionNumbers";

    public static final String COLUMN_APPLY_REPAYAMOUNT = "repayAmount";

    public static final String COLUMN_APPLY_RESERVEBILLS = "reserveBills";

    /**
     * This is a lower-case document type key, unlike the upper-case field type keys above.
     */
    public static final String DOCUMENT_TYPE_ATTENDANCE = "attendance";

    public static final String COLUMN_APPLY_HOLIDAY_COUNT = "holidayCount";

    public static final String NEW_SOURCE = "newSource";

    public static final String OLD_SOURCE = "oldSource";

    /**
     * TITLE is the plain key "title" and is separate from the FEE_SHARE_TITLE and
     * INVOICE_NOS_TITLE field types.
     */
    public static final String TITLE = "title";


}
