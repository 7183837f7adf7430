/*
 * One entry of a code table: the stored code value and its description for display.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 码表中的一项
 */
public class CodeEntity implements Serializable {

    private String codeValue;
    private String codeValueDesc;

    public String getCodeValue() {
        return codeValue;
    }

    public String getCodeValueDesc() {
        return codeValueDesc;
    }
}
