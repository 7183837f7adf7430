package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 线上订单统计的查询条件
 */
public class OnlineOrderStatVO implements Serializable {

    private String payOrForReturn;
    private String startTime;
    private String endTime;
    private String firstLevelEntityName;

    public OnlineOrderStatVO(String payOrForReturn, String startTime, String endTime, String firstLevelEntityName) {
        this.payOrForReturn = payOrForReturn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstLevelEntityName = firstLevelEntityName;
    }
}
