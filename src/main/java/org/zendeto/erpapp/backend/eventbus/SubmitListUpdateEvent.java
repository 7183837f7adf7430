package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 提交列表数据刷新
 */

public class SubmitListUpdateEvent {
}
