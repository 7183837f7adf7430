package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 累计捐款刷新项目进度与费用
 */

public class ProjectProgressExpEvent {
}
