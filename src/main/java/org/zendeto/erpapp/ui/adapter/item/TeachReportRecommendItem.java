/*
 * Builds a two-level grouping for a report's suggestions: each item has a title and a list of
 * SecondListEntity, each with a subtitle and its question list. Both levels are set only through
 * constructors and have no setters, so the references are fixed after creation.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.TeachQuestionReportEntity;

/**
 * 测评报告的提升建议：一个程度（标题）下按维度分组的问题
 */
public class TeachReportRecommendItem {

    private String title;
    private List<SecondListEntity> list;

    public TeachReportRecommendItem(String title, List<SecondListEntity> list) {
        this.title = title;
        // The list is stored by reference, not copied, so later changes by the caller show through
        // getList.
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<SecondListEntity> getList() {
        return list;
    }

    /**
     * 一个维度及其问题
     */
    public static class SecondListEntity {
        private String secondTitle;
        private List<TeachQuestionReportEntity.LiftingSchemeEntity> questionList;

        public SecondListEntity(String secondTitle, List<TeachQuestionReportEntity.LiftingSchemeEntity> questionList) {
            this.secondTitle = secondTitle;
            this.questionList = questionList;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public List<TeachQuestionReportEntity.LiftingSchemeEntity> getQuestionList() {
            return questionList;
        }
    }
}
