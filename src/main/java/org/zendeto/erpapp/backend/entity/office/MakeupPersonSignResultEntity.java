/*
 * Returns the name and mobile of the person signed in by a makeup-class scan, both as strings.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 补课扫码签到结果
 */
public class MakeupPersonSignResultEntity implements Serializable {

    private String studentName;
    private String mobile;

    public String getStudentName() {
        return studentName;
    }

    public String getMobile() {
        return mobile;
    }
}
