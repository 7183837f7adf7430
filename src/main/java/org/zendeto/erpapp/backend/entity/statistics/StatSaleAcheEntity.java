/*
 * Sales achievement statistics held in two lists: team rows and person rows. Both nested types
 * share month actual/target/remain/rate fields, year target/rate fields and cumulative
 * target/actual/rate fields. Team rows add a rank and a share of cumulative achievement. Person
 * rows add a branch-office rank and a teamId field, which uses the same name as the team rows'
 * key. Every value is a String, and rates already carry the % sign.
 */
package org.zendeto.erpapp.backend.entity.statistics;

import java.io.Serializable;
import java.util.List;

/**
 * 销售业绩统计：按团队与按人员
 */
public class StatSaleAcheEntity implements Serializable {

    /**
     * Null if the source omits it, since no default list is assigned.
     */
    private List<TeamAcheEntity> team;
    /**
     * Person rows, held apart from team rows. Grouping people under teams requires matching on
     * teamId in the caller.
     */
    private List<UserAcheEntity> user;

    public List<TeamAcheEntity> getTeam() {
        return team;
    }

    public List<UserAcheEntity> getUser() {
        return user;
    }

    /**
     * 团队业绩；完成率为带 % 的文字
     */
    public static class TeamAcheEntity implements Serializable {

        /**
         * Key of this team row; the UserAcheEntity rows carry a field with the same name.
         */
        private String teamId;
        private String teamName;
        /**
         * monthActual, monthTarget and monthRemain are amounts kept as text. No relation between
         * them is enforced or computed here.
         */
        private String monthActual;
        private String monthTarget;
        private String monthRemain;
        /**
         * Text such as "85%". The sign must be stripped before parsing to a number.
         */
        private String monthFinishRate;
        /**
         * Stored as received; this class does not compute or check ranks.
         */
        private String monthFinishRateRank;
        /**
         * 完成率的状态
         */
        private String indicatorTip;
        /**
         * Year target and year completion rate; the rate follows the same %-suffixed text
         * convention.
         */
        private String yearTarget;
        private String yearFinishRate;
        /**
         * The sum* fields hold cumulative target, actual and rate values, alongside the
         * month-level fields.
         */
        private String sumTarget;
        private String sumActual;
        private String sumFinishRate;
        /**
         * 累计业绩占比
         */
        private String sumFinishRatio;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getMonthActual() {
            return monthActual;
        }

        public String getMonthTarget() {
            return monthTarget;
        }

        public String getMonthRemain() {
            return monthRemain;
        }

        public String getMonthFinishRate() {
            return monthFinishRate;
        }

        public String getMonthFinishRateRank() {
            return monthFinishRateRank;
        }

        public String getIndicatorTip() {
            return indicatorTip;
        }

        public String getYearTarget() {
            return yearTarget;
        }

        public String getYearFinishRate() {
            return yearFinishRate;
        }

        public String getSumTarget() {
            return sumTarget;
        }

        public String getSumActual() {
            return sumActual;
        }

        public String getSumFinishRate() {
            return sumFinishRate;
        }

        public String getSumFinishRatio() {
            return sumFinishRatio;
        }
    }

    /**
     * 人员业绩；完成率为带 % 的文字
     */
    public static class UserAcheEntity implements Serializable {

        /**
         * Identifies the person; userName is the display text.
         */
        private String userId;
        private String userName;
        /**
         * Same field name as TeamAcheEntity.teamId. Equal values let a caller group person rows
         * under team rows.
         */
        private String teamId;
        private String monthActual;
        private String monthTarget;
        private String monthRemain;
        private String monthFinishRate;
        /**
         * 在分公司的排名
         */
        private String monthFinishRateAgencyRank;
        /**
         * Completion-rate status text, as for team rows; it is not interpreted here.
         */
        private String indicatorTip;
        private String yearTarget;
        private String yearFinishRate;
        private String sumTarget;
        private String sumActual;
        private String sumFinishRate;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getMonthActual() {
            return monthActual;
        }

        public String getMonthTarget() {
            return monthTarget;
        }

        public String getMonthRemain() {
            return monthRemain;
        }

        public String getMonthFinishRate() {
            return monthFinishRate;
        }

        public String getMonthFinishRateAgencyRank() {
            return monthFinishRateAgencyRank;
        }

        public String getIndicatorTip() {
            return indicatorTip;
        }

        public String getYearTarget() {
            return yearTarget;
        }

        public String getYearFinishRate() {
            return yearFinishRate;
        }

        public String getSumTarget() {
            return sumTarget;
        }

        public String getSumActual() {
            return sumActual;
        }

        public String getSumFinishRate() {
            return sumFinishRate;
        }
    }
}
