/*
 * Records the conditions chosen on a contact filter page: region, scale, channel, category, level,
 * two industry levels, and a department and a user each as id plus name, with a creation-date
 * range as an array. Every setter stores its value as given.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 客户筛选页选中的条件
 */
public class TempContactSelectVO implements Serializable {

    private String area;
    private String businessScale;
    private String channel;
    private String city;
    private String companyScale;
    private String contactCategory;
    private String contactLevel;
    /**
     * deptId and deptName, like userId and userName below, are set by separate calls, so nothing
     * here keeps each id matched to its name; a caller changing one must change the other.
     */
    private String deptId;
    private String deptName;
    private String industry1;
    private String industry2;
    private String province;
    private String userId;
    private String userName;
    /**
     * setCreateDate keeps the caller's array itself, not a copy, so later writes to that array
     * change this object too; its length is not checked.
     */
    private String[] createDate;

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessScale(String businessScale) {
        this.businessScale = businessScale;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public void setContactCategory(String contactCategory) {
        this.contactCategory = contactCategory;
    }

    public void setContactLevel(String contactLevel) {
        this.contactLevel = contactLevel;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setIndustry1(String industry1) {
        this.industry1 = industry1;
    }

    public void setIndustry2(String industry2) {
        this.industry2 = industry2;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCreateDate(String[] createDate) {
        this.createDate = createDate;
    }
}
