/*
 * Carries the profile of one coach who goes into companies, as read-only data with getters and no
 * setters; the same type is nested in the visit record as its coach field. All values, including
 * averageScore, are strings, so numeric use needs parsing first.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 入企教练
 */
public class CoachEntity implements Serializable {

    private String name;
    private String headUrl;
    private String position;
    private String level;
    private String permanentAgency;
    private String serviceAgency;
    private String averageScore;
    private String serviceType;
    private String skillType;
    private String familiarIndustry;
    /**
     * coachId and userId are separate identifiers, and the class neither links nor checks them
     * against each other.
     */
    private String coachId;
    private String userId;

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getPosition() {
        return position;
    }

    public String getLevel() {
        return level;
    }

    public String getPermanentAgency() {
        return permanentAgency;
    }

    public String getServiceAgency() {
        return serviceAgency;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSkillType() {
        return skillType;
    }

    public String getFamiliarIndustry() {
        return familiarIndustry;
    }

    public String getCoachId() {
        return coachId;
    }

    public String getUserId() {
        return userId;
    }
}
