/*
 * Pairs a follow-up record text with its time text. Both are set only in the constructor, have no
 * setters, and the time is never parsed.
 */
package org.zendeto.erpapp.backend.entity.task;

import java.io.Serializable;

/**
 * 任务的一条历史跟进记录
 */
public class TaskFollowRecordHistoryEntity implements Serializable {

    private String record;
    private String time;

    public TaskFollowRecordHistoryEntity(String record, String time) {
        this.record = record;
        this.time = time;
    }

    public String getRecord() {
        return record;
    }

    public String getTime() {
        return time;
    }
}
