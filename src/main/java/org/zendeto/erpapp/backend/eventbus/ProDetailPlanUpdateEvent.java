package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 课程收费、年限调整、和期初期望利润率修改
 */
public class ProDetailPlanUpdateEvent {

}
