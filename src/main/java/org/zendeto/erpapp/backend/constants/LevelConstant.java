/*
 * Holds seven String constants whose values are exactly their own names, such as "PRODUCT_TYPE".
 * Being compile-time literals, they are copied into every class that reads them.
 */
package org.zendeto.erpapp.backend.constants;

public class LevelConstant {
    // 产品类型
    public static final String PRODUCT_TYPE = "PRODUCT_TYPE";
    // 来源——渠道类型
    public static final String SOURCE_ACCESS_TYPE = "SOURCE_ACCESS_TYPE";
    // 来源——物料类型
    public static final String SOURCE_MATERIAL_TYPE = "SOURCE_MATERIAL_TYPE";
    // 公司规模
    public static final String COMPANY_LEVEL = "COMPANY_LEVEL";
    public static final String ADDRESS_LEVEL = "ADDRESS_LEVEL";
    //市场活动类型
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";

    public static final String PROJECT_TYPE = "PROJECT_TYPE";
}
