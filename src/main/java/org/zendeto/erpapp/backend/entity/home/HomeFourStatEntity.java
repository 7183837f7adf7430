/*
 * Holds the figures behind the home page's four statistics: a performance rate, an indicator, a
 * coverage rate, visit counts, opportunity and clue-contact summaries, a new clue-contact count
 * and a showTeam string. Some figures are numbers and some are preformatted text; the sample above
 * shows the status strings as comma-separated label:value pairs. Accessors only read or write
 * single fields.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.util.List;

/**
 * @des 首页四项统计实体
 */
public class HomeFourStatEntity {

    /**
     * performRate: 5.46
     * opportStatus: 总结束数:4,总赢单数:4
     * clueContactStatus: 成交数:0
     * visitStatus: 拜访人数:0,总拜访次数:0
     */

    // 业绩完成率
    private float performRate;
    // 绩效指标
    private double indicator;
    // 全域覆盖率
    private float subCoverRate;
    // 拜访人数
    private int visitPersonNumber;
    // 总拜访次数
    private int visitNumber;
    // 四项统计
    private String performRateStatus;
    // 商机相关
    private String opportStatus;
    // 商机状态
    private List<String> opportStatusList;
    // 客户和线索相关
    private String clueContactStatus;
    /**
     * Text summary of visits, in the label:value form shown in the sample. It sits beside the two
     * int visit fields, and nothing here keeps the text and the ints in step.
     */
    private String visitStatus;
    // 线索新增人数
    private int newClueContact;
    // 目标
    private String showTeam;

    public String getShowTeam() {
        return showTeam;
    }

    public void setShowTeam(String showTeam) {
        this.showTeam = showTeam;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<String> getOpportStatusList() {
        return opportStatusList;
    }

    public void setOpportStatusList(List<String> opportStatusList) {
        this.opportStatusList = opportStatusList;
    }

    /**
     * Stored as a float with about seven significant digits, so a value such as 5.46 is held only
     * approximately; indicator uses a double instead.
     */
    public float getPerformRate() {
        return performRate;
    }

    public void setPerformRate(float performRate) {
        this.performRate = performRate;
    }

    public double getIndicator() {
        return indicator;
    }

    public void setIndicator(double indicator) {
        this.indicator = indicator;
    }

    public float getSubCoverRate() {
        return subCoverRate;
    }

    public void setSubCoverRate(float subCoverRate) {
        this.subCoverRate = subCoverRate;
    }

    /**
     * Int count that reads as 0 when never set.
     */
    public int getNewClueContact() {
        return newClueContact;
    }

    public void setNewClueContact(int newClueContact) {
        this.newClueContact = newClueContact;
    }

    public int getVisitPersonNumber() {
        return visitPersonNumber;
    }

    public void setVisitPersonNumber(int visitPersonNumber) {
        this.visitPersonNumber = visitPersonNumber;
    }

    public int getVisitNumber() {
        return visitNumber;
    }

    public void setVisitNumber(int visitNumber) {
        this.visitNumber = visitNumber;
    }

    public String getPerformRateStatus() {
        return performRateStatus;
    }

    public void setPerformRateStatus(String performRateStatus) {
        this.performRateStatus = performRateStatus;
    }

    public String getOpportStatus() {
        return opportStatus;
    }

    public void setOpportStatus(String opportStatus) {
        this.opportStatus = opportStatus;
    }

    public String getClueContactStatus() {
        return clueContactStatus;
    }

    public void setClueContactStatus(String clueContactStatus) {
        this.clueContactStatus = clueContactStatus;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }
}
