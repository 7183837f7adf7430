/*
 * Setter-only serializable bean for one person's entry in an assignment. It holds the identity
 * fields (userId, userName, userCode, userPost), assignPosition and two percentages.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 业绩分配中的一个人
 */
public class CreateAcheAssignVO implements Serializable {

    private String userId;
    private String userName;
    /**
     * Both percentages are strings. Nothing here checks their range or that they sum to 100, so a
     * list of these objects can total any value.
     */
    private String achievementPercent;
    private String plusPercent;
    private String assignPosition;
    private String userCode;
    private String userPost;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAchievementPercent(String achievementPercent) {
        this.achievementPercent = achievementPercent;
    }

    public void setPlusPercent(String plusPercent) {
        this.plusPercent = plusPercent;
    }

    public void setAssignPosition(String assignPosition) {
        this.assignPosition = assignPosition;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserPost(String userPost) {
        this.userPost = userPost;
    }
}
