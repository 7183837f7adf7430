/*
 * Flat data holder for one task page's details: per-kind status texts (phone, contact, intention,
 * upload, learning, WeChat, self-contact), the boss-view message, ids for the contact, task and
 * follow-up task, an edit flag and a paint options text. Every field is a String with no default,
 * so any field not set reads as null. Getters and setters only read and write fields, with no
 * validation, conversion or required call order.
 */
package org.zendeto.erpapp.backend.entity.task;

/**
 * 任务页面明细
 */
public class TaskDetailsEntity {
    /**
     * 电话联系状态
     */
    private String phoneStatus;
    /**
     * 老板看待完成提示信息
     */
    private String bossStatus;
    /**
     * Contact id kept as text like the other ids here; it is not parsed or checked.
     */
    private String contactId;
    /**
     * 联系任务状态
     */
    private String contactStatus;
    /**
     * 意愿匹配状态
     */
    private String intentionStatus;
    /**
     * Stored and returned as given; nothing in this class parses or splits these options.
     */
    private String contactPaintOptions;
    /**
     * 1:可编辑, 0:不可编辑
     */
    private String editAble;
    /**
     * 资料上传状态
     */
    private String informationStatus;
    /**
     * 线上学习任务状态
     */
    private String learnStatus;
    /**
     * 维护微信任务状态
     */
    private String wechatStatus;
    /**
     * 联系自己任务状态
     */
    private String oneselfStatus;
    /**
     * 任务ID
     */
    private String taskId;
    /**
     * 跟进记录,签单状态
     */
    private String followRecord;
    /**
     * 回访任务ID
     */
    private String trackTaskId;

    public String getContactPaintOptions() {
        return contactPaintOptions;
    }

    public void setContactPaintOptions(String contactPaintOptions) {
        this.contactPaintOptions = contactPaintOptions;
    }

    /**
     * Returns the raw flag text; a caller testing for 1 or 0 must also handle null, which is what
     * an unset flag returns.
     */
    public String getEditAble() {
        return editAble;
    }

    /**
     * Accepts any string, including values other than 1 and 0.
     */
    public void setEditAble(String editAble) {
        this.editAble = editAble;
    }

    public String getInformationStatus() {
        return informationStatus;
    }

    public void setInformationStatus(String informationStatus) {
        this.informationStatus = informationStatus;
    }

    public String getLearnStatus() {
        return learnStatus;
    }

    public void setLearnStatus(String learnStatus) {
        this.learnStatus = learnStatus;
    }

    public String getWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(String wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    /**
     * Task id and follow-up task id are independent fields; setting one never changes the other.
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getFollowRecord() {
        return followRecord;
    }

    public void setFollowRecord(String followRecord) {
        this.followRecord = followRecord;
    }

    public String getTrackTaskId() {
        return trackTaskId;
    }

    public void setTrackTaskId(String trackTaskId) {
        this.trackTaskId = trackTaskId;
    }

    /**
     * Each status getter returns the raw text; no mapping to codes or labels happens here.
     */
    public String getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public String getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(String bossStatus) {
        this.bossStatus = bossStatus;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public String getIntentionStatus() {
        return intentionStatus;
    }

    public void setIntentionStatus(String intentionStatus) {
        this.intentionStatus = intentionStatus;
    }

    public String getOneselfStatus() {
        return oneselfStatus;
    }

    public void setOneselfStatus(String oneselfStatus) {
        this.oneselfStatus = oneselfStatus;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }
}
