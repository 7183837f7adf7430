package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 刷新商会活动
 */

public class OperateUpdateEvent {
}
