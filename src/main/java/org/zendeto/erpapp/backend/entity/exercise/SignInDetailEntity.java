/*
 * Holds sign-in figures for one activity: its id and name plus four int counters for payment,
 * pass, signed-in and not-signed-in numbers.
 */
package org.zendeto.erpapp.backend.entity.exercise;

/**
 * 签到详情
 */
public class SignInDetailEntity {

    private String activityId;
    private String activityName;
    /**
     * The counters are int fields that default to 0, so an unset counter reads as 0 rather than as
     * missing. Nothing here checks that the four counters agree with one another.
     */
    private int paymentNum;
    private int passNum;
    private int signInNum;
    private int unSignInNum;


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getPaymentNum() {
        return paymentNum;
    }

    public void setPaymentNum(int paymentNum) {
        this.paymentNum = paymentNum;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public int getSignInNum() {
        return signInNum;
    }

    public void setSignInNum(int signInNum) {
        this.signInNum = signInNum;
    }

    public int getUnSignInNum() {
        return unSignInNum;
    }

    public void setUnSignInNum(int unSignInNum) {
        this.unSignInNum = unSignInNum;
    }
}
