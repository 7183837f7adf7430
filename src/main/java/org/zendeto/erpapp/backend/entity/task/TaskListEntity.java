/*
 * One task row: identity, name and status, dates and score as text, info lines, and references to
 * related records (entity, clue, online order, contact). A terminated task can be recognised from
 * validStatus "I" independently of the status text. status is the only field with a setter; all
 * other fields are filled reflectively and stay as received.
 */
package org.zendeto.erpapp.backend.entity.task;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表中的一个任务
 */
public class TaskListEntity implements Serializable {

    private String taskId;
    private String taskName;
    /**
     * 未完成、进行中、已完成、已终止等
     */
    private String status;
    /**
     * "I" 表示已终止
     */
    private String validStatus;
    /**
     * Dates stay unparsed text, so ordering or comparing them needs parsing.
     */
    private String endDate;
    private String completeDate;
    /**
     * The score is text here, while TaskEntity.totalScore is a double, so summing row scores
     * requires parsing each one.
     */
    private String taskScore;
    /**
     * Lines of descriptive text. The list reads as null if the source omits it.
     */
    private List<String> taskInfoList;
    private String orderPayStatus;
    /**
     * 如 投流任务
     */
    private String entityType;
    /**
     * entityId together with entityType identifies the related record.
     */
    private String entityId;
    private String sourceType;
    /**
     * clueId and onlineOrderId are independent references; either may be null depending on the
     * task's source.
     */
    private String clueId;
    private String onlineOrderId;
    private String contactName;
    private String contactPhone;
    private String contactSource;
    /**
     * 投流任务的来源应用
     */
    private String appName;
    private String putInSceneString;
    /**
     * correlationStatus and correlationHint are stored as received; nothing here interprets them.
     */
    private String correlationStatus;
    private String correlationHint;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes the status in place. Other fields, including validStatus, are not touched, so the
     * two can disagree after a call.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public String getTaskScore() {
        return taskScore;
    }

    public List<String> getTaskInfoList() {
        return taskInfoList;
    }

    public String getOrderPayStatus() {
        return orderPayStatus;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getClueId() {
        return clueId;
    }

    public String getOnlineOrderId() {
        return onlineOrderId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactSource() {
        return contactSource;
    }

    public String getAppName() {
        return appName;
    }

    public String getPutInSceneString() {
        return putInSceneString;
    }

    public String getCorrelationStatus() {
        return correlationStatus;
    }

    public String getCorrelationHint() {
        return correlationHint;
    }
}
