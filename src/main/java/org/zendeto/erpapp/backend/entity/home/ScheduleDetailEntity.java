/*
 * Read-only detail of one schedule entry: its linked business type, name and description, content,
 * start, end and alert times, an all-day value and the participants.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 日程详情
 */
public class ScheduleDetailEntity implements Serializable {

    private String businessType;
    private String businessName;
    /**
     * A string here, while ScheduleListEntity keeps allDay as a boolean, so moving between the two
     * needs an explicit mapping.
     */
    private String allDay;
    private String content;
    private String endTime;
    private String startTime;
    private String alertTime;
    private String businessDesc;
    /**
     * Null when never assigned; each entry pairs a participant id with a display name.
     */
    private List<ParticipantEntity> participant;

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getAllDay() {
        return allDay;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getAlertTime() {
        return alertTime;
    }

    public String getBusinessDesc() {
        return businessDesc;
    }

    public List<ParticipantEntity> getParticipant() {
        return participant;
    }

    public static class ParticipantEntity implements Serializable {

        private String participantId;
        private String participantName;

        public String getParticipantId() {
            return participantId;
        }

        public String getParticipantName() {
            return participantName;
        }
    }
}
