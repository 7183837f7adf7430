package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 线上订单统计的查询条件: the team, the field the figures are grouped by (none: by shop) and the range.
 * SalesStatTicktokActivity passes them in this order (the presenter's parameter names say otherwise).
 */
public class OnlineOrderStatVO implements Serializable {

    private String teamId;
    private String groupType;
    private String startDate;
    private String endDate;

    public OnlineOrderStatVO(String teamId, String groupType, String startDate, String endDate) {
        this.teamId = teamId;
        this.groupType = groupType;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
