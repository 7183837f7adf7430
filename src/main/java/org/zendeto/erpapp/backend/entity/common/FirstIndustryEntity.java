/*
 * Holds one top-level industry name with its list of second-level SecondIndustryEntity entries,
 * plus a fold flag, so a selection list can show or collapse each group.
 */
package org.zendeto.erpapp.backend.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 选择行业
 */

public class FirstIndustryEntity implements Serializable {

    /**
     * Starts true, so every new group is folded until setFold(false) is called.
     */
    private boolean isFold = true;  // 默认闭合
    private String firstIndustry;
    /**
     * Stays null until setSecondIndustryList is called, because the constructor sets only the
     * name.
     */
    private List<SecondIndustryEntity> secondIndustryList;

    public FirstIndustryEntity(String firstIndustry) {
        this.firstIndustry = firstIndustry;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public String getFirstIndustry() {
        return firstIndustry;
    }

    public void setFirstIndustry(String firstIndustry) {
        this.firstIndustry = firstIndustry;
    }

    public List<SecondIndustryEntity> getSecondIndustryList() {
        return secondIndustryList;
    }

    public void setSecondIndustryList(List<SecondIndustryEntity> secondIndustryList) {
        this.secondIndustryList = secondIndustryList;
    }
}
