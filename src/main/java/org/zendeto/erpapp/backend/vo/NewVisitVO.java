/*
 * Bundles three public text fields for a follow-up record, read and written directly with no
 * accessors or checks.
 */
package org.zendeto.erpapp.backend.vo;

public class NewVisitVO {

    /**
     * 客户Id
     */
    public String contactOceanEngineId;

    /**
     * 追踪ID
     */
    public String contactOceanTrackId;

    /**
     * 跟进记录
     */
    public String followRecord;

}
