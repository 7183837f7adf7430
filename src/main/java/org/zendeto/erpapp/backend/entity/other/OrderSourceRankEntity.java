/*
 * Holds one row of the order source ranking: the shop platform type, team name, source count and
 * two money totals. The source count is a String and the money fields are boxed Double, so every
 * field can be null, meaning not provided.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 订单管理 - 来源排名 模型
 * <p>
 */
public class OrderSourceRankEntity implements Serializable {

    /**
     * 店铺平台类型
     */
    private String shopPlatform;
    /**
     * 团队name
     */
    private String teamName;
    /**
     * 来源数量
     */
    private String sourceCount;
    /**
     * 总收款现场
     */
    private Double totalCollectionSite;
    /**
     * 在线剩余总金额
     */
    private Double remainderAmount;

    public String getShopPlatform() {
        return shopPlatform;
    }

    public void setShopPlatform(String shopPlatform) {
        this.shopPlatform = shopPlatform;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getSourceCount() {
        return sourceCount;
    }

    public void setSourceCount(String sourceCount) {
        this.sourceCount = sourceCount;
    }

    /**
     * Returns the boxed value. Assigning a null result to a double unboxes it and throws
     * NullPointerException.
     */
    public Double getTotalCollectionSite() {
        return totalCollectionSite;
    }

    public void setTotalCollectionSite(Double totalCollectionSite) {
        this.totalCollectionSite = totalCollectionSite;
    }

    public Double getRemainderAmount() {
        return remainderAmount;
    }

    public void setRemainderAmount(Double remainderAmount) {
        this.remainderAmount = remainderAmount;
    }
}
