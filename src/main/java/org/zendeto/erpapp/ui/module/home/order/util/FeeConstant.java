/*
 * Holds the Chinese display labels for fee record types and fee confirmation statuses, which
 * FeeUtil compares by exact text.
 */
package org.zendeto.erpapp.ui.module.home.order.util;

/**
 * Description: 收费常量
 */
public class FeeConstant {
    public static final String CONTRACT_TYPE = "项目合同";

    public static final String ORDER_TYPE = "产品课程";

    public static final String FEE_STATUS_CONFIRMED = "已确认";

    public static final String FEE_STATUS_UNCONFIRMED = "未确认";

}
