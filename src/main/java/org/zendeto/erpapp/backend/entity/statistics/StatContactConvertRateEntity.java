/*
 * Contact conversion statistics: one total row plus a list of rows per source. Both use the nested
 * ContactConvertRateEntity type, so the same getters read either one. Every count and the rate
 * arrive as Strings, so any arithmetic, sorting or comparison needs parsing first, and an absent
 * value reads as null rather than 0.
 */
package org.zendeto.erpapp.backend.entity.statistics;

import java.io.Serializable;
import java.util.List;

/**
 * 客户转化率统计：合计与按来源的明细
 */
public class StatContactConvertRateEntity implements Serializable {

    private ContactConvertRateEntity total;
    /**
     * Holds the per-source rows. The aggregate is held separately in total, so iterating this list
     * alone does not reach it.
     */
    private List<ContactConvertRateEntity> list;

    public ContactConvertRateEntity getTotal() {
        return total;
    }

    public List<ContactConvertRateEntity> getList() {
        return list;
    }

    /**
     * 一个来源（或合计）的转化数据
     */
    public static class ContactConvertRateEntity implements Serializable {

        /**
         * Label of the source for this row. It is stored as received, and no logic here interprets
         * it.
         */
        private String source;
        /**
         * 新增线索
         */
        private String newClues;
        /**
         * 新增意向
         */
        private String newPurposes;
        /**
         * Counts of visited contacts, face-to-face contacts and contacts with an opportunity. Like
         * every other field here, each is kept as unparsed text.
         */
        private String visitedContactCount;
        private String face2faceContactCount;
        private String opportunityContactCount;
        /**
         * 报名数
         */
        private String enlistedCount;
        /**
         * 报名转化率
         */
        private String enlistedPercent;

        public String getSource() {
            return source;
        }

        public String getNewClues() {
            return newClues;
        }

        public String getNewPurposes() {
            return newPurposes;
        }

        public String getVisitedContactCount() {
            return visitedContactCount;
        }

        public String getFace2faceContactCount() {
            return face2faceContactCount;
        }

        public String getOpportunityContactCount() {
            return opportunityContactCount;
        }

        public String getEnlistedCount() {
            return enlistedCount;
        }

        public String getEnlistedPercent() {
            return enlistedPercent;
        }
    }
}
