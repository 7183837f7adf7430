/*
 * Pairs a class id with its display name. Both fields have getters only and stay null until filled
 * from outside the class.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * 补课班级（getMakeupClass 的返回项）
 */
public class MakeupClassEntity implements Serializable {

    private String classId;
    private String className;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
