/*
 * Carries a first-level and a second-level industry text, both fixed at construction; either is
 * null if the caller passes null.
 */
package org.zendeto.erpapp.backend.eventbus;

public class SelectIndustryEvent {
    private String firstIndustry;
    private String secondIndustry;

    public SelectIndustryEvent(String firstIndustry, String secondIndustry) {
        this.firstIndustry = firstIndustry;
        this.secondIndustry = secondIndustry;
    }

    public String getFirstIndustry() {
        return firstIndustry;
    }

    public String getSecondIndustry() {
        return secondIndustry;
    }
}
