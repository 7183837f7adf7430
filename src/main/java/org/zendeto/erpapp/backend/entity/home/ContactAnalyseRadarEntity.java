/*
 * Holds one entity's radar-chart scores as a name plus a list of labelled points.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 客户分析：综合评分雷达图（每个实体一组评分）
 */
public class ContactAnalyseRadarEntity implements Serializable {

    private String name;
    private List<RadarEntity> scoreList;

    public String getName() {
        return name;
    }

    public List<RadarEntity> getScoreList() {
        return scoreList;
    }

    public static class RadarEntity implements Serializable {

        private String label;
        /**
         * Each point carries both a textual percentage and a float score; the class keeps them
         * independent and derives neither from the other.
         */
        private String percentage;
        private float score;

        public String getLabel() {
            return label;
        }

        public String getPercentage() {
            return percentage;
        }

        public float getScore() {
            return score;
        }
    }
}
