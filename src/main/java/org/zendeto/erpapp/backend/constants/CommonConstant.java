/*
 * Gathers shared string constants, including single-letter flag values; as compile-time constants
 * they are copied into each class that references them.
 */
package org.zendeto.erpapp.backend.constants;

public class CommonConstant {

    public static final String COMMON_A = "A";

    public static final String COMMON_I = "I";

    public static final String COMMON_Y = "Y";

    public static final String COMMON_N = "N";

    public static final String APP_STATE = "28";

    public static final String TENCENT_KEY_SECRET = "YOUR_TENCENT_KEY";

}
