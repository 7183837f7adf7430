/*
 * Carries attendance totals for one session as strings with plain accessors: expected seats,
 * materials received, sign-ins and registrations by ticket kind.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * 表决统计实体
 */
public class VoteDataEntity {

    //应到人数
    private String seatsNum;
    //领取资料
    private String receiveTotal;
    //签到
    private String signTotal;
    //标准登记
    private String enterStandNum;
    //通票登记
    private String enterOneNum;
    //VIP登记
    private String vipNum;


    /**
     * Counts come back as text. Comparing sign-ins with seats, for example "45" against "50",
     * needs Integer.parseInt first, and a null or non-numeric value makes that parse throw
     * NumberFormatException.
     */
    public String getSeatsNum() {
        return seatsNum;
    }

    public void setSeatsNum(String seatsNum) {
        this.seatsNum = seatsNum;
    }

    public String getVipNum() {
        return vipNum;
    }

    public void setVipNum(String vipNum) {
        this.vipNum = vipNum;
    }

    public String getEnterOneNum() {
        return enterOneNum;
    }

    public void setEnterOneNum(String enterOneNum) {
        this.enterOneNum = enterOneNum;
    }

    public String getEnterStandNum() {
        return enterStandNum;
    }

    public void setEnterStandNum(String enterStandNum) {
        this.enterStandNum = enterStandNum;
    }

    public String getReceiveTotal() {
        return receiveTotal;
    }

    public void setReceiveTotal(String receiveTotal) {
        this.receiveTotal = receiveTotal;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }
}
