/*
 * Holds one tracking entry: its coachTrackId, the recordId it belongs to, who tracked it by id and
 * name, the message, the time and a feedback status. All values are plain Strings set
 * independently. The class is Serializable with no toString override, so printing an instance
 * shows only Object's default form.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * coachTrackId	String	跟踪ID
 * recordId	String	入驻获取请求id
 * trackUserId	String	跟踪人ID
 * trackUserName	String	跟踪人名称
 * trackMessage	String	跟踪信息
 * trackTime	String	跟踪时间
 *
 */
public class EnterpriseClockRecordEntity implements Serializable {
    private String coachTrackId; // ID
    private String recordId;
    /**
     * trackUserId and trackUserName are stored separately; the name is not looked up from the id,
     * so they stay consistent only if callers set them together.
     */
    private String trackUserId;
    private String trackUserName;
    private String trackMessage;
    /**
     * Text, so any time comparison or sorting needs parsing outside this class.
     */
    private String trackTime;
    /**
     * A String rather than a boolean, so any check for the no-feedback case must compare against
     * the exact text the sender uses.
     */
    private String feedbackStatus; // 是否已经反馈，未反馈可显示按钮

    public String getCoachTrackId() {
        return coachTrackId;
    }

    public void setCoachTrackId(String coachTrackId) {
        this.coachTrackId = coachTrackId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTrackUserId() {
        return trackUserId;
    }

    public void setTrackUserId(String trackUserId) {
        this.trackUserId = trackUserId;
    }

    public String getTrackUserName() {
        return trackUserName;
    }

    public void setTrackUserName(String trackUserName) {
        this.trackUserName = trackUserName;
    }

    public String getTrackMessage() {
        return trackMessage;
    }

    public void setTrackMessage(String trackMessage) {
        this.trackMessage = trackMessage;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }
}
