/*
 * Collects the contract status labels as static Chinese string constants, and each value is
 * exactly the text given in the comment above it.
 */
package org.zendeto.erpapp.ui.module.mine.contract.constant;

public class MineContractConstant {

    //待签署
    public static final String CONTRACT_STATUS_NEED_SIGN = "待签署";
    //签署完成
    public static final String CONTRACT_STATUS_SIGNED = "签署完成";
    //失效
    public static final String CONTRACT_STATUS_INVALIDATION = "失效";
    //即将过期
    public static final String CONTRACT_STATUS_WILL_OVERDUE = "即将过期";
    //已过期
    public static final String CONTRACT_STATUS_OVERDUE = "已过期";

}
