/*
 * Models a nested evaluation report. The top level holds an overall score, a result text, a
 * dimension name and a list of AnalysisEntity. Each AnalysisEntity holds its own score and
 * dimensions plus a list of LiftingSchemeEntity improvement entries. Getters for dimension and
 * description text replace each newline with a space, while setters store text unchanged. Those
 * getters call replaceAll on the stored field, so each such field must be set before its getter is
 * read.
 */
package org.zendeto.erpapp.backend.entity.exercise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价报告
 */
public class TeachQuestionReportEntity implements Serializable {

    /* 分析 */
    public static class AnalysisEntity implements Serializable {
        private double point;// 得分
        private String questionResult;// 得分情况
        private String dimension1;// 维度名称
        private String dimension2;// 维度名称
        /**
         * Starts as an empty ArrayList, so getVoList returns a usable list for a no-argument
         * instance. setVoList or the three-argument constructor replace it with whatever list is
         * passed, null included.
         */
        private List<LiftingSchemeEntity> voList = new ArrayList<LiftingSchemeEntity>();// 提升方案

        public AnalysisEntity() {
        }

        /**
         * Sets only point, dimension2 and voList; questionResult and dimension1 stay null, so
         * getDimension1 throws NullPointerException until setDimension1 runs.
         */
        public AnalysisEntity(double point, String dimension2, List<LiftingSchemeEntity> voList) {
            this.point = point;
            this.dimension2 = dimension2;
            this.voList = voList;
        }

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public String getQuestionResult() {
            return questionResult;
        }

        public void setQuestionResult(String questionResult) {
            this.questionResult = questionResult;
        }

        public String getDimension1() {
            // replaceAll takes a regex, and "\n" matches each newline, so "Team\nWork" comes back
            // as "Team Work" while the stored value keeps its newline.
            return dimension1.replaceAll("\n", " ");
        }

        public void setDimension1(String dimension1) {
            this.dimension1 = dimension1;
        }

        public String getDimension2() {
            return dimension2.replaceAll("\n", " ");
        }

        public void setDimension2(String dimension2) {
            this.dimension2 = dimension2;
        }

        public List<LiftingSchemeEntity> getVoList() {
            return voList;
        }

        public void setVoList(List<LiftingSchemeEntity> voList) {
            this.voList = voList;
        }
    }

    /* 提升方案 */
    public static class LiftingSchemeEntity implements Serializable {
        private double point;// 得分
        private String questionResult;// 得分情况
        private String dimension1;// 维度名称
        private String dimension2;// 维度名称
        private String description;// 描述
        private String solveKey;// 改善方案
        private String recommend;// 推荐课程

        public LiftingSchemeEntity() {
        }

        /**
         * Score-and-description form; solveKey, recommend and both dimensions stay null.
         */
        public LiftingSchemeEntity(double point, String description) {
            this.point = point;
            this.description = description;
        }

        public LiftingSchemeEntity(double point, String description, String solveKey, String recommend) {
            this.point = point;
            this.description = description;
            this.solveKey = solveKey;
            this.recommend = recommend;
        }

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public String getQuestionResult() {
            return questionResult;
        }

        public void setQuestionResult(String questionResult) {
            this.questionResult = questionResult;
        }

        public String getDimension1() {
            return dimension1.replaceAll("\n", " ");
        }

        public void setDimension1(String dimension1) {
            this.dimension1 = dimension1;
        }

        public String getDimension2() {
            return dimension2.replaceAll("\n", " ");
        }

        public void setDimension2(String dimension2) {
            this.dimension2 = dimension2;
        }

        public String getDescription() {
            // Newlines become spaces as in the dimension getters; a null description, which the
            // no-argument constructor leaves in place, throws NullPointerException here.
            return description.replaceAll("\n", " ");
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSolveKey() {
            return solveKey;
        }

        public void setSolveKey(String solveKey) {
            this.solveKey = solveKey;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }
    }

    private double point;// 得分
    private String questionResult;// 得分情况
    private String dimension1;// 维度名称
    /**
     * Empty ArrayList by default, so a fresh report has a non-null list of analyses until
     * setVoList replaces it.
     */
    private List<AnalysisEntity> voList = new ArrayList<AnalysisEntity>();// 分析

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getQuestionResult() {
        return questionResult;
    }

    public void setQuestionResult(String questionResult) {
        this.questionResult = questionResult;
    }

    public String getDimension1() {
        return dimension1.replaceAll("\n", " ");
    }

    public void setDimension1(String dimension1) {
        this.dimension1 = dimension1;
    }

    public List<AnalysisEntity> getVoList() {
        return voList;
    }

    public void setVoList(List<AnalysisEntity> voList) {
        this.voList = voList;
    }
}
