/*
 * Setter-only serializable bean for a new schedule entry. It holds start and end times, an alert,
 * an all-day flag, content and a list of Participant id and name pairs.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 新建日程时提交的数据
 */
public class CreateScheduleVO implements Serializable {

    private String endTime;
    private String startTime;
    /**
     * alertTime is an Integer, so it is null when never set, which is different from an explicit
     * 0.
     */
    private Integer alertTime;
    /**
     * allDay is a String rather than a boolean, and this class does not fix its accepted values.
     */
    private String allDay;
    private String content;
    private List<Participant> participant;

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setAlertTime(Integer alertTime) {
        this.alertTime = alertTime;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParticipant(List<Participant> participant) {
        this.participant = participant;
    }

    /**
     * One participant, as an id and a display name set separately.
     */
    public static class Participant implements Serializable {

        private String participantId;
        private String participantName;

        public void setParticipantId(String participantId) {
            this.participantId = participantId;
        }

        public void setParticipantName(String participantName) {
            this.participantName = participantName;
        }
    }
}
