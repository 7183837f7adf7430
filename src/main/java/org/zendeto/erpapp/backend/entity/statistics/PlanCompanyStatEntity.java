package org.zendeto.erpapp.backend.entity.statistics;

import java.io.Serializable;

/**
 * 公司计划统计（getCompanyPlanStat 的返回项，目前没有页面读取其中的字段）
 */
public class PlanCompanyStatEntity implements Serializable {
}
