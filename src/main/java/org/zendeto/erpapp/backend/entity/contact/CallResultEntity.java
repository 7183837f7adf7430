/*
 * Carries a single text field from the reply to a call request. No code in this class sets it.
 */
package org.zendeto.erpapp.backend.entity.contact;

import java.io.Serializable;

/**
 * 拨打电话的结果
 */
public class CallResultEntity implements Serializable {

    /**
     * 返回给页面的提示文字
     */
    private String returnString;

    public String getReturnString() {
        return returnString;
    }
}
