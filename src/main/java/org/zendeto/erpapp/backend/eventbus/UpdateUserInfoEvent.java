package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 用户信息更新事件
 */

public class UpdateUserInfoEvent {
}
