/*
 * Holds the display labels for the four contract states, which ContractUtil compares against a
 * status text.
 */
package org.zendeto.erpapp.ui.module.home.contract.util;

public class ContractConstant {
    public static final String CONTRACT_EXECUTE = "执行中";
    public static final String CONTRACT_SUSPEND = "意外终止";
    public static final String CONTRACT_END = "成功结束";
    public static final String CONTRACT_UNSTART = "未开始";
}
