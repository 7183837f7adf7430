/*
 * Holds one second-level industry entry. It is filled either by setters or by parsing one encoded
 * source string into display text, a first-level name and a second-level name.
 */
package org.zendeto.erpapp.backend.entity.common;

import java.io.Serializable;

/**
 * Description: 二级行业
 */

public class SecondIndustryEntity implements Serializable {
    /**
     * Kept as given to the one-argument constructor, and no getter reads it back.
     */
    private String source;
    private String showText;
    private String firstIndustry;
    private String secondIndustry;

    public SecondIndustryEntity() {
    }

    public SecondIndustryEntity(String source) {
        this.source = source;
        String[] ss = source.split("@@");
        this.showText = ss[0];
        if (ss.length > 1) {
            String[] ss1 = ss[1].split("\\$\\$");
            this.firstIndustry = ss1[0];
            if (ss1.length > 1) {
                this.secondIndustry = ss1[1];
            }
        }
    }

    public String getShowText() {
        return showText;
    }

    public String getFirstIndustry() {
        return firstIndustry;
    }

    public String getSecondIndustry() {
        return secondIndustry;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setFirstIndustry(String firstIndustry) {
        this.firstIndustry = firstIndustry;
    }

    public void setSecondIndustry(String secondIndustry) {
        this.secondIndustry = secondIndustry;
    }
}
