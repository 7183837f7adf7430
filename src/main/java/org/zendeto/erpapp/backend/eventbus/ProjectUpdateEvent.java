package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 修改项目信息
 */

public class ProjectUpdateEvent {
}
