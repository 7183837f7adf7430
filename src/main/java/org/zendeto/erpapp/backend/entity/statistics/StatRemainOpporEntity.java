/*
 * Remaining-opportunity coverage statistics: a total row and a list of team or person rows. All
 * rows use the nested RemainOpporEntity type and hold target, finished and unfinished amounts,
 * weighted pipeline, rates and status tips. Every value is a String. The rate fields carry no %
 * sign, so display code must append it, unlike StatSaleAcheEntity, whose rates already include it.
 */
package org.zendeto.erpapp.backend.entity.statistics;

import java.io.Serializable;
import java.util.List;

/**
 * 剩余商机覆盖率统计：合计与按团队或人员的明细
 */
public class StatRemainOpporEntity implements Serializable {

    private RemainOpporEntity total;
    /**
     * Detail rows; the aggregate lives in total, not here.
     */
    private List<RemainOpporEntity> list;

    public RemainOpporEntity getTotal() {
        return total;
    }

    public List<RemainOpporEntity> getList() {
        return list;
    }

    /**
     * 一个团队或人员的目标与商机
     */
    public static class RemainOpporEntity implements Serializable {

        /**
         * teamId and team describe a team row, and user names a person for a person row. Which
         * ones are filled depends on the row kind in the data received.
         */
        private String teamId;
        private String team;
        private String user;
        /**
         * 目标
         */
        private String indicatorNumber;
        /**
         * 已完成目标
         */
        private String finishNumber;
        /**
         * 未完成目标
         */
        private String unfinishMoney;
        /**
         * 目标完成率（不带 %）
         */
        private String finishRate;
        /**
         * 剩余加权 Pipeline 商机
         */
        private String subPipeline;
        /**
         * 商机覆盖率（不带 %）
         */
        private String coverate;
        /**
         * 预测准确率（不带 %）
         */
        private String accuracyRate;
        /**
         * 完成率的状态
         */
        private String indicatorTip;
        /**
         * 覆盖率的状态
         */
        private String subconverateTip;

        public String getTeamId() {
            return teamId;
        }

        public String getTeam() {
            return team;
        }

        public String getUser() {
            return user;
        }

        public String getIndicatorNumber() {
            return indicatorNumber;
        }

        public String getFinishNumber() {
            return finishNumber;
        }

        public String getUnfinishMoney() {
            return unfinishMoney;
        }

        /**
         * Bare number text, for example "85.5". It must be shown as 85.5% by appending the sign,
         * and parsed before any comparison.
         */
        public String getFinishRate() {
            return finishRate;
        }

        public String getSubPipeline() {
            return subPipeline;
        }

        /**
         * Same bare-number convention as finishRate; this class does no computation.
         */
        public String getCoverate() {
            return coverate;
        }

        public String getAccuracyRate() {
            return accuracyRate;
        }

        /**
         * indicatorTip and subconverateTip are opaque status texts stored as received; nothing
         * here maps them to colours or states.
         */
        public String getIndicatorTip() {
            return indicatorTip;
        }

        public String getSubconverateTip() {
            return subconverateTip;
        }
    }
}
