/*
 * Holds one address-book contact: id, name, avatar address, phone, email, position, sex,
 * department and a letters value for alphabetical grouping, all strings. It is a Serializable bean
 * with no logic; SortAdapterCallPermissionListener reads getUserMobile from it to place a call.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.io.Serializable;

/**
 * 通讯录中按拼音字母排序的人员
 */
public class SortItem implements Serializable {

    private String userId;
    private String userName;
    private String headUrl;
    /**
     * Passed unchanged to IntentUtil.openCall once the call permission is granted, so any
     * formatting must already be in the stored value.
     */
    private String userMobile;
    private String userEmail;
    private String userPostion;
    /**
     * Free text; nothing here limits it to a set of values.
     */
    private String userSex;
    private String deptId;
    private String deptName;
    /**
     * Stored as set: this class neither derives it from userName nor changes its case, so whoever
     * fills it decides the grouping key.
     */
    private String letters;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPostion() {
        return userPostion;
    }

    public void setUserPostion(String userPostion) {
        this.userPostion = userPostion;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
