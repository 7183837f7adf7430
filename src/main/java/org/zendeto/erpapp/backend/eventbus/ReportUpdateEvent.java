package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 刷新报告列表
 */
public class ReportUpdateEvent {
}
