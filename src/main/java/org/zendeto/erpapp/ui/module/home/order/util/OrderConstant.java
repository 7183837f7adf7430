/*
 * Holds the integer codes for QR code kinds and the Chinese order status labels that OrderUtil
 * groups into background colours.
 */
package org.zendeto.erpapp.ui.module.home.order.util;

/**
 * Description: 订单常量
 */
public class OrderConstant {
    /**
     * The QR code kind codes run from 1 to 5 as plain ints, and nothing here checks that a caller
     * passes one of them.
     */
    public static final int QRCODE_TYPE_FEE = 1;
    public static final int QRCODE_TYPE_CONTRACT = 2;
    public static final int QRCODE_TYPE_REGISTRATION = 3;
    public static final int QRCODE_TYPE_TICKET = 4;
    public static final int QRCODE_TYPE_ACTIVITY = 5;


    /**
     * Status labels are matched by exact text, so each value must stay identical to the status
     * text passed to OrderUtil.setStatusBg, or no background is applied for it.
     */
    public static final String ORDER_STATU_UNPAID = "未交费";
    public static final String ORDER_STATU_CONFIRM = "确认交费";
    public static final String ORDER_STATU_PAIDED = "已交费";
    public static final String ORDER_STATU_WAITING_CONFIRM = "交费待确认";
    public static final String ORDER_STATU_REFUNDING = "退费中";
    public static final String ORDER_STATU_REFUNDED = "已退费";
    public static final String ORDER_STATU_CLOSE = "关闭记录";
    public static final String ORDER_STATU_WAITING_TUITION = "待交学费";
    public static final String ORDER_STATU_WAITING_SIGNED_FEE = "待交报名费";

}
