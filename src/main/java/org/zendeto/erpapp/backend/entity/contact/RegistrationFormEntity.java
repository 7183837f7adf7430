/*
 * Holds one registration form as a flat set of strings covering the trainee, the trainee's
 * company, an emergency contact, interest tags and the chosen product. Status and date fields are
 * read-only, while most personal, company and product fields have both a getter and a setter, so a
 * form can be read, edited field by field and sent back. Three identifiers, contactId,
 * productAssignId and agencyId, are write-only: they can be set for submission, but this class
 * offers no way to read them.
 */
package org.zendeto.erpapp.backend.entity.contact;

import java.io.Serializable;

/**
 * 报名表（学员信息、企业信息与报名产品）；status 为 "A" 表示已确认
 */
public class RegistrationFormEntity implements Serializable {

    /**
     * Read-only; a form built in code keeps it null because there is no setter.
     */
    private String applyFormId;
    /**
     * A plain String rather than an enum, so any code value can be stored. Compare with
     * "A".equals(status) so that a null status reads as unconfirmed instead of throwing.
     */
    private String status;
    /**
     * 已确认报名表的 PDF 地址
     */
    private String url;
    /**
     * Creation and confirmation dates are text with no setters, so parse them before comparing.
     */
    private String createDate;
    /**
     * 确认时间
     */
    private String signDate;
    /**
     * Write-only: it is set when submitting, but no getter exists.
     */
    private String contactId;
    private String contactName;
    private String sex;
    private String mobile;
    private String education;
    private String birthday;
    private String address;
    private String companyName;
    private String position;
    private String website;
    private String manageExperience;
    private String busNature;
    /**
     * Amounts and sizes are kept as text, so any arithmetic on them needs parsing that copes with
     * empty or non-numeric input.
     */
    private String saleAmount;
    private String developmentStage;
    private String size;
    private String salesmanSize;
    private String products;
    /**
     * 紧急联系人
     */
    private String contactor;
    private String contactorPhone;
    private String relationship;
    /**
     * 逗号分隔的标签
     */
    private String serviceCompanyType;
    /**
     * These three interest fields are free-form strings with both accessors, and this class fixes
     * no format for them.
     */
    private String subscriptionCompanyType;
    private String communityTypeWill;
    private String businessWill;
    /**
     * productId can be read and written, while productAssignId and agencyId below can only be
     * written.
     */
    private String productId;
    private String productAssignId;
    private String agencyId;
    private String agencyName;
    private String productName;
    /**
     * Price is text; format or parse it at the point of use.
     */
    private String price;

    public String getApplyFormId() {
        return applyFormId;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * No setter exists, so a form built in code leaves the signing date null.
     */
    public String getSignDate() {
        return signDate;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * The setters do no validation. Any string, including null or empty, is stored exactly as
     * given.
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getManageExperience() {
        return manageExperience;
    }

    public void setManageExperience(String manageExperience) {
        this.manageExperience = manageExperience;
    }

    public String getBusNature() {
        return busNature;
    }

    public void setBusNature(String busNature) {
        this.busNature = busNature;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getDevelopmentStage() {
        return developmentStage;
    }

    public void setDevelopmentStage(String developmentStage) {
        this.developmentStage = developmentStage;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSalesmanSize() {
        return salesmanSize;
    }

    public void setSalesmanSize(String salesmanSize) {
        this.salesmanSize = salesmanSize;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public String getContactor() {
        return contactor;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public String getContactorPhone() {
        return contactorPhone;
    }

    public void setContactorPhone(String contactorPhone) {
        this.contactorPhone = contactorPhone;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getServiceCompanyType() {
        return serviceCompanyType;
    }

    public void setServiceCompanyType(String serviceCompanyType) {
        this.serviceCompanyType = serviceCompanyType;
    }

    public String getSubscriptionCompanyType() {
        return subscriptionCompanyType;
    }

    public void setSubscriptionCompanyType(String subscriptionCompanyType) {
        this.subscriptionCompanyType = subscriptionCompanyType;
    }

    public String getCommunityTypeWill() {
        return communityTypeWill;
    }

    public void setCommunityTypeWill(String communityTypeWill) {
        this.communityTypeWill = communityTypeWill;
    }

    public String getBusinessWill() {
        return businessWill;
    }

    public void setBusinessWill(String businessWill) {
        this.businessWill = businessWill;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Write-only; setting it is the only way this class touches the value.
     */
    public void setProductAssignId(String productAssignId) {
        this.productAssignId = productAssignId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Stores the text as given, and nothing checks that it is numeric.
     */
    public void setPrice(String price) {
        this.price = price;
    }
}
