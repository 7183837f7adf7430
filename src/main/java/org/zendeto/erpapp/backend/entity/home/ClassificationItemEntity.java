/*
 * One scoring entry: a type, a numeric total, a veidoo value, who committed it and when, and an
 * ifMarket flag. Fields are plain, apart from a few preset defaults.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

public class ClassificationItemEntity implements Serializable{
    private String scoreType; // 分数类型
    /**
     * A primitive float, so an unset score reads as 0.0 and precision is limited to about seven
     * significant digits.
     */
    private float scoreSum; // 总分
    /**
     * Starts as "x" rather than null, so a getter call before any set returns "x".
     */
    private String veidoo = "x";

    /**
     * Both start as empty strings, so they read as "" rather than null until a setter replaces
     * them, possibly with null.
     */
    private String userName = ""; // 用户名
    private String commitDate = ""; // 提交日期

    /**
     * A string flag, with no restriction on the text it may hold.
     */
    private String ifMarket; // 是否招商标记

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(String commitDate) {
        this.commitDate = commitDate;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public float getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(float scoreSum) {
        this.scoreSum = scoreSum;
    }

    public String getVeidoo() {
        return veidoo;
    }

    public void setVeidoo(String veidoo) {
        this.veidoo = veidoo;
    }

    public String getIfMarket() {
        return ifMarket;
    }

    public void setIfMarket(String ifMarket) {
        this.ifMarket = ifMarket;
    }
}
