/*
 * Holds one company's consumption amount together with a level string and a pointRadio value, as a
 * plain bean with accessors and no calculation.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * @description: 公司消费金额
 */
public class OrderCompanyConsumeEntity {

    private String companyId;

    private double consumAmount;

    private String consumLevel;

    /**
     * pointRadio is a double that defaults to 0.0, and nothing here applies it to consumAmount. A
     * product such as 1000.0 * 0.05 = 50.0 is left to the caller.
     */
    private double pointRadio;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public double getConsumAmount() {
        return consumAmount;
    }

    public void setConsumAmount(double consumAmount) {
        this.consumAmount = consumAmount;
    }

    public String getConsumLevel() {
        return consumLevel;
    }

    public void setConsumLevel(String consumLevel) {
        this.consumLevel = consumLevel;
    }

    public double getPointRadio() {
        return pointRadio;
    }

    public void setPointRadio(double pointRadio) {
        this.pointRadio = pointRadio;
    }
}
