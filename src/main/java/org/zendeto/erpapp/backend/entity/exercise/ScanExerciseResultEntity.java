/*
 * Two read-only strings, the scanned person's name and group, with no setters or constructor
 * parameters.
 */
package org.zendeto.erpapp.backend.entity.exercise;

import java.io.Serializable;

/**
 * 扫码签到成功后返回的学员信息
 */
public class ScanExerciseResultEntity implements Serializable {

    private String contactName;
    private String groupName;

    public String getContactName() {
        return contactName;
    }

    public String getGroupName() {
        return groupName;
    }
}
