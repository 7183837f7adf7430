/*
 * Describes one class session for a contact: class and course names, staff, sign-in status, date,
 * an average score with remarks, and two nested lists holding per-item scores and NPS answers.
 * Every field except local_expanded has only a getter. The outer class and both nested types
 * implement Serializable, so the nested types must keep doing so for whole records to serialize.
 */
package org.zendeto.erpapp.backend.entity.contact;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人的上课记录
 */
public class ClassRecordEntity implements Serializable {

    private String className;
    private String courseName;
    /**
     * 班主任
     */
    private String teacher;
    /**
     * 讲师
     */
    private String lecturer;
    /**
     * 补课类型，空表示正常上课
     */
    private String makeupType;
    private String signStatus;
    private String classDate;
    /**
     * 评价平均分
     */
    private String average;
    private String evaluationRemarks;
    private List<EvaluationItem> evaluationDetails;
    /**
     * The field name ends in ModelList while the element type is NpsTestTopicMode; keep both
     * spellings as they stand.
     */
    private List<NpsTestTopicMode> npsTestTopicModelList;
    /**
     * 本地展开状态，不来自接口
     */
    private boolean local_expanded;

    public String getClassName() {
        return className;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getMakeupType() {
        return makeupType;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getAverage() {
        return average;
    }

    public String getEvaluationRemarks() {
        return evaluationRemarks;
    }

    public List<EvaluationItem> getEvaluationDetails() {
        return evaluationDetails;
    }

    public List<NpsTestTopicMode> getNpsTestTopicModelList() {
        return npsTestTopicModelList;
    }

    public boolean isLocal_expanded() {
        return local_expanded;
    }

    /**
     * The only setter in the class. Toggling it changes display state only and leaves every
     * received value untouched.
     */
    public void setLocal_expanded(boolean local_expanded) {
        this.local_expanded = local_expanded;
    }

    /**
     * 评价项及得分
     */
    public static class EvaluationItem implements Serializable {

        private String itemName;
        /**
         * Also a String, so parse it before summing or averaging the item scores.
         */
        private String itemPoint;

        public String getItemName() {
            return itemName;
        }

        public String getItemPoint() {
            return itemPoint;
        }
    }

    /**
     * NPS 评价题目及回答
     */
    public static class NpsTestTopicMode implements Serializable {

        private String topicStem;
        /**
         * Null until filled; code that displays it should allow for an unanswered topic.
         */
        private String evaContent;

        public String getTopicStem() {
            return topicStem;
        }

        public String getEvaContent() {
            return evaContent;
        }
    }
}
