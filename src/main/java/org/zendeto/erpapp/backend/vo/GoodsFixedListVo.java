/*
 * Carries the filters for a fixed-asset inventory lookup: who does the count, device and stock
 * status, a free-text query and levelTypeName. Each field is a String held by a plain getter and
 * setter pair, and any field left unset stays null.
 */
package org.zendeto.erpapp.backend.vo;

/**
 * 固定资产盘点需要的数据
 */
public class GoodsFixedListVo {


    /**
     * 盘点人
     */
    private String userCode;

    /**
     * 设备状态
     */
    private String deviceStatus;

    /**
     * 库存状态
     */
    private String inventoryStatus;

    /**
     * 快速查询条件
     */
    private String queryStr;

    /**
     * Unlike the other filters it has no description; like them it is free text with no
     * restriction on its values.
     */
    private String levelTypeName;

    public String getLevelTypeName() {
        return levelTypeName;
    }

    public void setLevelTypeName(String levelTypeName) {
        this.levelTypeName = levelTypeName;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }
}
