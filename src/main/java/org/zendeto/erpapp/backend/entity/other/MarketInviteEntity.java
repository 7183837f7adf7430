/*
 * Holds one team's invite figures: invitations, sign-ins and completed deals. The three counts are
 * independent ints set one by one, and no order between them, such as sign-ins not exceeding
 * invitations, is checked.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * @description: 邀约模型
 */
public class MarketInviteEntity implements Serializable {

    /**
     * 组团名称
     */
    private String teamName;

    /**
     * 邀约数量
     */
    private int inviteCount;

    /**
     * 签到数量
     */
    private int signCount;

    /**
     * 成交数量
     */
    private int payAmountCount;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    /**
     * This is a number of deals held as an int, not a money amount.
     */
    public int getPayAmountCount() {
        return payAmountCount;
    }

    public void setPayAmountCount(int payAmountCount) {
        this.payAmountCount = payAmountCount;
    }
}
