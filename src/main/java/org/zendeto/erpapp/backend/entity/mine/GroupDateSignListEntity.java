/*
 * Groups one person's attendance entries for a day under their name and avatar URL. The list holds
 * AttendanceDetailItemEntity items, and its getter returns the stored list itself.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 团队某天的打卡人员
 */
public class GroupDateSignListEntity implements Serializable {

    private String userName;
    private String headUrl;
    private List<AttendanceDetailItemEntity> signList;

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public List<AttendanceDetailItemEntity> getSignList() {
        return signList;
    }
}
