/*
 * Describes one marketing activity for reporting: its identity and time range, participant counts,
 * money totals and three ranking lists. The start and end times are held as strings with no
 * parsing or format check, and the counts are longs. The team and assistant rankings hold plain
 * names, while the source ranking uses the nested pairs of source count and team name. Every list
 * is null until its setter runs, and getters return the stored list itself.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 营销活动对象模型
 */
public class MarketingActivityEntity implements Serializable {

    /**
     * 活动id
     */
    private String activityId;
    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 活动开始时间
     */
    private String activityStart;
    /**
     * 活动结束时间
     */
    private String activityEnd;
    /**
     * 报名人数
     */
    private long signUpCount;
    /**
     * 签到人数
     */
    private long signInCount;
    /**
     * 成交人数
     */
    private long payCount;
    /**
     * 总金额
     */
    private double payAmountSum;
    /**
     * 剩余金额
     */
    private double remainderAmount;

    /**
     * 团队列表
     */
    private List<String> teamRanking;

    /**
     * 助理列表
     */
    private List<String> assistantRanking;

    /**
     * 来源最高排名
     */
    private List<SourceMaxRank> sourceMaxRankList;

    public List<SourceMaxRank> getSourceMaxRankList() {
        return sourceMaxRankList;
    }

    public void setSourceMaxRankList(List<SourceMaxRank> sourceMaxRankList) {
        this.sourceMaxRankList = sourceMaxRankList;
    }

    /**
     * payCount is a number of people, kept apart from payAmountSum, which holds the money total.
     */
    public long getPayCount() {
        return payCount;
    }

    public void setPayCount(long payCount) {
        this.payCount = payCount;
    }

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

    public String getActivityStart() {
        return activityStart;
    }

    public void setActivityStart(String activityStart) {
        this.activityStart = activityStart;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }

    /**
     * The sign-up, sign-in and pay counts are stored independently, and no check keeps sign-ins at
     * or below sign-ups.
     */
    public long getSignUpCount() {
        return signUpCount;
    }

    public void setSignUpCount(long signUpCount) {
        this.signUpCount = signUpCount;
    }

    public long getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(long signInCount) {
        this.signInCount = signInCount;
    }

    public double getPayAmountSum() {
        return payAmountSum;
    }

    public void setPayAmountSum(double payAmountSum) {
        this.payAmountSum = payAmountSum;
    }

    public double getRemainderAmount() {
        return remainderAmount;
    }

    /**
     * remainderAmount is set on its own and is not derived from payAmountSum here.
     */
    public void setRemainderAmount(double remainderAmount) {
        this.remainderAmount = remainderAmount;
    }

    public List<String> getTeamRanking() {
        return teamRanking;
    }

    /**
     * Only names are kept here, so the counts or amounts behind the ranking cannot be read from
     * this object.
     */
    public void setTeamRanking(List<String> teamRanking) {
        this.teamRanking = teamRanking;
    }

    public List<String> getAssistantRanking() {
        return assistantRanking;
    }

    public void setAssistantRanking(List<String> assistantRanking) {
        this.assistantRanking = assistantRanking;
    }

    /**
     * Pairs a team name with the number of source types recorded for it, both held as strings.
     */
    public static class SourceMaxRank {
        private String sourceCount;
        private String teamName;

        /**
         * 来源类型个数
         */
        public String getSourceCount() {
            // The count is a String, so any numeric comparison or sorting needs it parsed first. A
            // non-numeric value is stored without complaint.
            return sourceCount;
        }

        public void setSourceCount(String sourceCount) {
            this.sourceCount = sourceCount;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }
}
