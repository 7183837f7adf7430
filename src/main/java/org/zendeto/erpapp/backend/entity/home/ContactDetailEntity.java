/*
 * Carries the full profile of one contact between layers: personal details, two mobile numbers,
 * address parts with coordinates, company and business figures, introducer data, and a list of
 * nested ContactAttnsEntity records. Every value except that list is a String, so numbers, dates,
 * percentages and coordinates arrive and leave unparsed, and any validation happens elsewhere. The
 * class and its nested type both implement Serializable, so a whole profile, list included, can be
 * written through Java serialization. Getters and setters only read and write fields, and nothing
 * keeps related fields consistent with each other, such as the combined address and its parts.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 个人信息
 *
 */
public class ContactDetailEntity implements Serializable {
    /**
     * Identifies the contact; nested ContactAttnsEntity rows carry their own contactId, and
     * nothing here checks that the two match.
     */
    private String contactId; // 联系人id
    private String contactName; // 联系人名称
    private String nickName; // 称呼
    private String sex; // 性别
    private String contactNature; // 性质
    private String contactCategory; // 分类
    private String contactEducation; // 学历
    private String birthday; // 生日
    /**
     * Held by reference. When the parent is serialized, the List implementation and each
     * ContactAttnsEntity in it must be serializable too, otherwise writing the parent throws
     * NotSerializableException. The field is null until set.
     */
    private List<ContactAttnsEntity> contactAttns; // 子联系人列表

    /**
     * businessScale and companyScale further down are separate fields with no link between them;
     * each is set and read on its own.
     */
    private String businessScale;
    /**
     * Free-text company value; selectCompanyId further down is stored independently, so setting
     * one never updates the other.
     */
    private String contactCompany;
    private String wechat;
    /**
     * contactMobile2 is declared before contactMobile1, which has no effect on behaviour; neither
     * number is format-checked.
     */
    private String contactMobile2; // 手机号 2
    private String contactMobile1; // 手机号码1
    /**
     * The combined address string is stored apart from province, city, area and doorPlate. A
     * caller that changes one must update the others itself, since no setter here derives either
     * form.
     */
    private String contactAddress; // 省 / 区 / 子区 / 门牌
    /**
     * Longitude and latitude are Strings, so no range or numeric check applies; callers needing
     * numbers must parse them and handle null or malformed text.
     */
    private String addressLong; // 地址经度
    private String addressLat; // 地址纬度
    /**
     * introducerName and introducerId, plus introducerMobile and introducerRelationship further
     * down, are independent values; the name is never looked up from the id.
     */
    private String introducerName;
    private String introducerId;
    private String intentionProject;// 意向项目ID
    private String channel; // 渠道
    private String companyScale; // 公司规模
    private String companyUrl; // 公司网址
    private String birthProvince; // 出生地
    private String birthCity; // 出生地
    /**
     * annualProfit, experience and manageExperience are text, so amounts or years keep whatever
     * formatting the sender used.
     */
    private String annualProfit; // 年利润
    private String email; // 邮箱
    private String manageExperience; // 管理经验
    private String experience; // 经营年限
    private String doorPlate; // 门牌
    private String contactLevel; // 意向等级
    /**
     * Two independent industry values; nothing checks that industry2 is consistent with industry1.
     */
    private String industry1;// 所属行业1
    private String industry2;// 所属行业2
    private String description;
    private String faxMachine;
    /**
     * province, city and area are separate parts. ContactAttnsEntity names its own address parts
     * differently (addressProvince, addressCity, addressDistrict, addressSubDist), so any mapping
     * between the two levels has to be done field by field.
     */
    private String province; // 省
    private String city; // 市
    private String area; // 区
    /**
     * Differs in name from contactPosition in ContactAnalyseEntity, so any copying between the two
     * classes has to map the names explicitly.
     */
    private String position;
    private String busNature;
    private String products;

    /**
     * Because no serialVersionUID is declared, the JVM derives one from the class shape. Adding or
     * removing fields like the ones in this block therefore makes bytes written with the earlier
     * shape fail to deserialize.
     */
    private String category;
    private String selectCompanyId;
    /**
     * Stored as given, with no length or checksum check.
     */
    private String socialCreditCode;
    private String introducerRelationship;
    private String contactAccess;
    /**
     * Text, so a value such as "20" or "20%" is stored exactly as given and is never converted to
     * a number here.
     */
    private String stakePercent;
    private String introducerMobile;
    private String principalId;

    /**
     * category and contactCategory are two separate fields with separate accessors; reading one
     * never reflects a write to the other.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSelectCompanyId() {
        return selectCompanyId;
    }

    public void setSelectCompanyId(String selectCompanyId) {
        this.selectCompanyId = selectCompanyId;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getIntroducerRelationship() {
        return introducerRelationship;
    }

    public void setIntroducerRelationship(String introducerRelationship) {
        this.introducerRelationship = introducerRelationship;
    }

    public String getContactAccess() {
        return contactAccess;
    }

    public void setContactAccess(String contactAccess) {
        this.contactAccess = contactAccess;
    }

    public String getStakePercent() {
        return stakePercent;
    }

    public void setStakePercent(String stakePercent) {
        this.stakePercent = stakePercent;
    }

    public String getIntroducerMobile() {
        return introducerMobile;
    }

    public void setIntroducerMobile(String introducerMobile) {
        this.introducerMobile = introducerMobile;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getAddressLong() {
        return addressLong;
    }

    public void setAddressLong(String addressLong) {
        this.addressLong = addressLong;
    }

    public String getContactEducation() {
        return contactEducation;
    }

    public void setContactEducation(String contactEducation) {
        this.contactEducation = contactEducation;
    }

    public String getFaxMachine() {
        return faxMachine;
    }

    public void setFaxMachine(String faxMachine) {
        this.faxMachine = faxMachine;
    }

    public String getIndustry1() {
        return industry1;
    }

    public void setIndustry1(String industry1) {
        this.industry1 = industry1;
    }

    public String getIndustry2() {
        return industry2;
    }

    public void setIndustry2(String industry2) {
        this.industry2 = industry2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Kept as text with no date parsing, so format checks and any date arithmetic happen outside
     * this class.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBusinessScale() {
        return businessScale;
    }

    public void setBusinessScale(String businessScale) {
        this.businessScale = businessScale;
    }

    public String getContactMobile2() {
        return contactMobile2;
    }

    public void setContactMobile2(String contactMobile2) {
        this.contactMobile2 = contactMobile2;
    }

    public String getAnnualProfit() {
        return annualProfit;
    }

    public void setAnnualProfit(String annualProfit) {
        this.annualProfit = annualProfit;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContactCompany() {
        return contactCompany;
    }

    public void setContactCompany(String contactCompany) {
        this.contactCompany = contactCompany;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getContactMobile1() {
        return contactMobile1;
    }

    public void setContactMobile1(String contactMobile1) {
        this.contactMobile1 = contactMobile1;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getContactNature() {
        return contactNature;
    }

    public void setContactNature(String contactNature) {
        this.contactNature = contactNature;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactCategory() {
        return contactCategory;
    }

    public void setContactCategory(String contactCategory) {
        this.contactCategory = contactCategory;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes this profile, including what toString prints and what gets serialized.
     */
    public List<ContactAttnsEntity> getContactAttns() {
        return contactAttns;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up in this object. Passing null clears it.
     */
    public void setContactAttns(List<ContactAttnsEntity> contactAttns) {
        this.contactAttns = contactAttns;
    }

    public String getIntentionProject() {
        return intentionProject;
    }

    public void setIntentionProject(String intentionProject) {
        this.intentionProject = intentionProject;
    }

    public String getBirthProvince() {
        return birthProvince;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getManageExperience() {
        return manageExperience;
    }

    public void setManageExperience(String manageExperience) {
        this.manageExperience = manageExperience;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getDoorPlate() {
        return doorPlate;
    }

    public void setDoorPlate(String doorPlate) {
        this.doorPlate = doorPlate;
    }

    public String getContactLevel() {
        return contactLevel;
    }

    public void setContactLevel(String contactLevel) {
        this.contactLevel = contactLevel;
    }

    public String getIntroducerId() {
        return introducerId;
    }

    public void setIntroducerId(String introducerId) {
        this.introducerId = introducerId;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBusNature() {
        return busNature;
    }

    public void setBusNature(String busNature) {
        this.busNature = busNature;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    /**
     * contactAttns is appended without quotes. That calls the list's own toString, which in turn
     * calls ContactAttnsEntity.toString for each element, so a profile with many sub-contacts
     * produces a long string.
     */
    @Override
    public String toString() {
        // Builds a single-line dump of the fields in a fixed order, wrapping each String in single
        // quotes without escaping. A null field prints as the word null, because string
        // concatenation converts it. category, selectCompanyId, socialCreditCode,
        // introducerRelationship, contactAccess, stakePercent, introducerMobile and principalId
        // are not included, so values in those eight fields never appear in the output.
        return "ContactDetailEntity{"
                + "addressLong='"
                + addressLong
                + '\''
                + ", contactEducation='"
                + contactEducation
                + '\''
                + ", faxMachine='"
                + faxMachine
                + '\''
                + ", industry1='"
                + industry1
                + '\''
                + ", industry2='"
                + industry2
                + '\''
                + ", description='"
                + description
                + '\''
                + ", birthday='"
                + birthday
                + '\''
                + ", businessScale='"
                + businessScale
                + '\''
                + ", contactMobile2='"
                + contactMobile2
                + '\''
                + ", annualProfit='"
                + annualProfit
                + '\''
                + ", nickName='"
                + nickName
                + '\''
                + ", contactCompany='"
                + contactCompany
                + '\''
                + ", wechat='"
                + wechat
                + '\''
                + ", contactMobile1='"
                + contactMobile1
                + '\''
                + ", province='"
                + province
                + '\''
                + ", area='"
                + area
                + '\''
                + ", contactNature='"
                + contactNature
                + '\''
                + ", contactAddress='"
                + contactAddress
                + '\''
                + ", contactCategory='"
                + contactCategory
                + '\''
                + ", sex='"
                + sex
                + '\''
                + ", city='"
                + city
                + '\''
                + ", channel='"
                + channel
                + '\''
                + ", companyUrl='"
                + companyUrl
                + '\''
                + ", companyScale='"
                + companyScale
                + '\''
                + ", contactId='"
                + contactId
                + '\''
                + ", contactName='"
                + contactName
                + '\''
                + ", email='"
                + email
                + '\''
                + ", addressLat='"
                + addressLat
                + '\''
                + ", contactAttns="
                + contactAttns
                + ", intentionProject='"
                + intentionProject
                + '\''
                + ", birthProvince='"
                + birthProvince
                + '\''
                + ", birthCity='"
                + birthCity
                + '\''
                + ", manageExperience='"
                + manageExperience
                + '\''
                + ", experience='"
                + experience
                + '\''
                + ", doorPlate='"
                + doorPlate
                + '\''
                + ", contactLevel='"
                + contactLevel
                + '\''
                + ", introducerId='"
                + introducerId
                + '\''
                + ", introducerName='"
                + introducerName
                + '\''
                + ", position='"
                + position
                + '\''
                + ", busNature='"
                + busNature
                + '\''
                + ", products='"
                + products
                + '\''
                + '}';
    }

    /**
     * One sub-contact attached to a profile through the parent's contactAttns list: ids, personal
     * details, contact channels and a split address with coordinates. It is static, so instances
     * need no enclosing ContactDetailEntity and can be built and serialized on their own. It must
     * stay Serializable for the parent's list to serialize.
     */
    public static class ContactAttnsEntity implements Serializable {
        /**
         * contactAttnId identifies this row, while contactId names the parent contact. Both are
         * plain text set by callers, and nothing here checks that contactId matches the profile
         * holding the list.
         */
        private String contactAttnId;
        private String contactId;
        private String attnName;
        private String attnPosition;
        private String attnEducation;
        private String attnHobby;
        /**
         * Mobile, WeChat handle and email are each stored as given, without format checks.
         */
        private String attnMobile;
        private String attnWeixin;
        private String attnEmail;
        private String attnSex;
        /**
         * Coordinates are text, as in the parent, with no numeric or range check.
         */
        private String addressLong;
        private String addressLat;
        /**
         * The address is split into city, detail, province, district and sub-district fields; no
         * combined address string is derived from them.
         */
        private String addressCity;
        private String addressDetail;
        private String addressProvince;
        private String addressDistrict;
        private String addressSubDist;

        public String getAddressLong() {
            return addressLong;
        }

        public void setAddressLong(String addressLong) {
            this.addressLong = addressLong;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getAttnMobile() {
            return attnMobile;
        }

        public void setAttnMobile(String attnMobile) {
            this.attnMobile = attnMobile;
        }

        public String getAttnWeixin() {
            return attnWeixin;
        }

        public void setAttnWeixin(String attnWeixin) {
            this.attnWeixin = attnWeixin;
        }

        public String getAddressDistrict() {
            return addressDistrict;
        }

        public void setAddressDistrict(String addressDistrict) {
            this.addressDistrict = addressDistrict;
        }

        public String getAttnEmail() {
            return attnEmail;
        }

        public void setAttnEmail(String attnEmail) {
            this.attnEmail = attnEmail;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public void setAddressCity(String addressCity) {
            this.addressCity = addressCity;
        }

        public String getAttnHobby() {
            return attnHobby;
        }

        public void setAttnHobby(String attnHobby) {
            this.attnHobby = attnHobby;
        }

        public String getAttnName() {
            return attnName;
        }

        public void setAttnName(String attnName) {
            this.attnName = attnName;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getContactAttnId() {
            return contactAttnId;
        }

        public void setContactAttnId(String contactAttnId) {
            this.contactAttnId = contactAttnId;
        }

        public String getAttnPosition() {
            return attnPosition;
        }

        public void setAttnPosition(String attnPosition) {
            this.attnPosition = attnPosition;
        }

        public String getAttnEducation() {
            return attnEducation;
        }

        public void setAttnEducation(String attnEducation) {
            this.attnEducation = attnEducation;
        }

        public String getAddressProvince() {
            return addressProvince;
        }

        public void setAddressProvince(String addressProvince) {
            this.addressProvince = addressProvince;
        }

        public String getAttnSex() {
            return attnSex;
        }

        public void setAttnSex(String attnSex) {
            this.attnSex = attnSex;
        }

        public String getAddressSubDist() {
            return addressSubDist;
        }

        public void setAddressSubDist(String addressSubDist) {
            this.addressSubDist = addressSubDist;
        }

        public String getAddressLat() {
            return addressLat;
        }

        public void setAddressLat(String addressLat) {
            this.addressLat = addressLat;
        }

        @Override
        public String toString() {
            // Prints all seventeen fields of the sub-contact, each quoted, in a fixed order that
            // differs from declaration order, with null fields shown as null. This is the text
            // that appears inside the parent's toString for each list element.
            return "ContactAttnsEntity{"
                    + "addressLong='"
                    + addressLong
                    + '\''
                    + ", addressDetail='"
                    + addressDetail
                    + '\''
                    + ", attnMobile='"
                    + attnMobile
                    + '\''
                    + ", attnWeixin='"
                    + attnWeixin
                    + '\''
                    + ", addressDistrict='"
                    + addressDistrict
                    + '\''
                    + ", attnEmail='"
                    + attnEmail
                    + '\''
                    + ", addressCity='"
                    + addressCity
                    + '\''
                    + ", attnHobby='"
                    + attnHobby
                    + '\''
                    + ", attnName='"
                    + attnName
                    + '\''
                    + ", contactId='"
                    + contactId
                    + '\''
                    + ", contactAttnId='"
                    + contactAttnId
                    + '\''
                    + ", attnPosition='"
                    + attnPosition
                    + '\''
                    + ", attnEducation='"
                    + attnEducation
                    + '\''
                    + ", addressProvince='"
                    + addressProvince
                    + '\''
                    + ", attnSex='"
                    + attnSex
                    + '\''
                    + ", addressSubDist='"
                    + addressSubDist
                    + '\''
                    + ", addressLat='"
                    + addressLat
                    + '\''
                    + '}';
        }
    }
}
