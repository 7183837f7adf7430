/*
 * Read-only company record returned by a name lookup: credit code, company name and id, two
 * industry levels, coordinates, address with province, city and area, and scale, product and
 * profit descriptions.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 按名称查到的企业信息
 */
public class QueryCompanyEntity implements Serializable {

    private String socialCreditCode;
    private String contactCompany;
    private String selectCompanyId;
    private String industry1;
    private String industry2;
    /**
     * Latitude and longitude are strings, so any map or distance math must parse them first, and
     * parsing fails on empty or non-numeric text.
     */
    private String addressLat;
    private String addressLong;
    private String contactAddress;
    private String province;
    private String city;
    private String area;
    private String businessScale;
    private String products;
    private String companyScale;
    /**
     * Held as text, not a number, so sorting by it as strings would put "9" after "10".
     */
    private String annualProfit;

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getContactCompany() {
        return contactCompany;
    }

    public String getSelectCompanyId() {
        return selectCompanyId;
    }

    public String getIndustry1() {
        return industry1;
    }

    public String getIndustry2() {
        return industry2;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public String getAddressLong() {
        return addressLong;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getBusinessScale() {
        return businessScale;
    }

    public String getProducts() {
        return products;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public String getAnnualProfit() {
        return annualProfit;
    }
}
