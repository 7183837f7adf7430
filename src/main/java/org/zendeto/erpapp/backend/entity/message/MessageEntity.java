/*
 * Carries one message record as plain text fields, each private and reached only through its own
 * getter and setter, with no validation, conversion or link between fields. The class is
 * Serializable, so these fields travel with the object when it is serialized.
 */
package org.zendeto.erpapp.backend.entity.message;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's structure; adding,
 * removing or retyping a field changes it, and bytes written under the earlier shape then fail to
 * deserialize.
 */
public class MessageEntity implements Serializable {

    /**
     * 业务参数
     */
    private String messageText;
    /**
     * 标题
     */
    private String messageTitle;

    /**
     * 描述
     */
    private String messageDescription;
    /**
     * 业务类型
     */
    private String passData;
    /**
     * 消息id
     */
    private String agencyNoticeId;
    /**
     * 消息发放记录id
     */
    private String userMessageId;
    /**
     * 是否跳转
     */
    private String isDisplayByUrl;
    /**
     * 跳转路径
     */
    private String messageUrl;
    /**
     * 消息类型
     */
    private String messageType;
    /**
     * 是否已读
     */
    private String hasRead;
    /**
     * 发送时间
     */
    private String createDate;

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getPassData() {
        return passData;
    }

    public void setPassData(String passData) {
        this.passData = passData;
    }

    public String getAgencyNoticeId() {
        return agencyNoticeId;
    }

    public void setAgencyNoticeId(String agencyNoticeId) {
        this.agencyNoticeId = agencyNoticeId;
    }

    public String getUserMessageId() {
        return userMessageId;
    }

    public void setUserMessageId(String userMessageId) {
        this.userMessageId = userMessageId;
    }

    public String getIsDisplayByUrl() {
        return isDisplayByUrl;
    }

    public void setIsDisplayByUrl(String isDisplayByUrl) {
        this.isDisplayByUrl = isDisplayByUrl;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * The read flag is a String rather than a boolean, so it is null until setHasRead runs;
     * callers comparing it should put the literal first or check for null.
     */
    public String getHasRead() {
        return hasRead;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public String getMessageDescription() {
        return messageDescription;
    }

    public void setMessageDescription(String messageDescription) {
        this.messageDescription = messageDescription;
    }

    /**
     * createDate is kept as an unparsed String, so no date format is checked on set, and ordering
     * messages by it compares text, not time.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
