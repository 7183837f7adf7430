package org.zendeto.erpapp.backend.entity.home;

/**
 * 跟进记录
 */
public class VisitRecordEntity {
}
