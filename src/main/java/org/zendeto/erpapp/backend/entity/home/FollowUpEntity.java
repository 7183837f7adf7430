/*
 * Plain holder of six public String fields for a follow-up record, read and written directly with
 * no accessors.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * @des 客户跟进，查看进出记录
 */
public class FollowUpEntity {
    public String followRecord;
    public String recStatus;
    public String contactOceanEngineId;
    public String recName;
    public String contactOceanTrackId;
    public String recDate;

}
