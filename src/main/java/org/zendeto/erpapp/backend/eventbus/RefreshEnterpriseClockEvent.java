package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 刷新打卡数据事件
 */

public class RefreshEnterpriseClockEvent {
}
