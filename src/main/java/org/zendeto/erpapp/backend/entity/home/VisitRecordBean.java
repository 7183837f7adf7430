/*
 * Pairs a time string with content text as two public fields.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * 拜访看板实体
 */
public class VisitRecordBean {

    public String time;

    public String content;
}
