package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 刷新打卡记录事件
 */

public class RefreshEnterpriseClockRecordsEvent {
}
