/*
 * Carries one user's business-card profile: contact details, personal and enterprise text, video
 * and image media with their on/off switches, and link fields. Fields are private Strings with
 * plain getter/setter pairs; most start as an empty string, while cardId, userId, the four switch
 * fields and imageUrl start as null, so a freshly built card reads empty text for the former and
 * null for the latter. The class is Serializable.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and objects serialized under the earlier shape no longer
 * deserialize.
 */
public class MineBusinessCardEntity implements Serializable {

    /**
     * The empty-string defaults hold only until a setter runs: every setter stores its argument as
     * given, so passing null puts null back.
     */
    private String completeness = "";
    private String cardId;
    private String cardImg = "";
    private String position = "";
    private String wechatNumber = "";
    private String wechatQRCode = "";
    private String phone = "";
    private String address = "";
    /**
     * Switch fields are Strings with no default, so they read null rather than any off value until
     * set, and nothing here ties a switch to the content beside it.
     */
    private String personalSwitch;
    private String personalIntroduce = "";
    private String personalHome = "";
    private String personalSchool = "";
    private String enterpriseSwitch;
    private String enterpriseIntroduce = "";
    private String videoSwitch;
    private String videoUrl = "";
    private String imageSwitch;
    /**
     * Unlike videoUrl, imageUrl has no empty-string default, so getImageUrl returns null on a
     * fresh card.
     */
    private String imageUrl;
    private String userName = "";
    private String userId;
    private String videoCoverImg = "";
    /**
     * htmlUtl is spelt this way in the field and in its accessors getHtmlUtl and setHtmlUtl;
     * name-based mapping uses that spelling.
     */
    private String htmlUtl = "";
    private String smallProgramUrl = "";

    public String getHtmlUtl() {
        return htmlUtl;
    }

    public void setHtmlUtl(String htmlUtl) {
        this.htmlUtl = htmlUtl;
    }

    public String getSmallProgramUrl() {
        return smallProgramUrl;
    }

    public void setSmallProgramUrl(String smallProgramUrl) {
        this.smallProgramUrl = smallProgramUrl;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public void setVideoCoverImg(String videoCoverImg) {
        this.videoCoverImg = videoCoverImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * completeness is text, not a number, and no range is checked on set.
     */
    public String getCompleteness() {
        return completeness;
    }

    public void setCompleteness(String completeness) {
        this.completeness = completeness;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getWechatQRCode() {
        return wechatQRCode;
    }

    public void setWechatQRCode(String wechatQRCode) {
        this.wechatQRCode = wechatQRCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPersonalSwitch() {
        return personalSwitch;
    }

    public void setPersonalSwitch(String personalSwitch) {
        this.personalSwitch = personalSwitch;
    }

    public String getPersonalIntroduce() {
        return personalIntroduce;
    }

    public void setPersonalIntroduce(String personalIntroduce) {
        this.personalIntroduce = personalIntroduce;
    }

    public String getPersonalHome() {
        return personalHome;
    }

    public void setPersonalHome(String personalHome) {
        this.personalHome = personalHome;
    }

    public String getPersonalSchool() {
        return personalSchool;
    }

    public void setPersonalSchool(String personalSchool) {
        this.personalSchool = personalSchool;
    }

    public String getEnterpriseSwitch() {
        return enterpriseSwitch;
    }

    public void setEnterpriseSwitch(String enterpriseSwitch) {
        this.enterpriseSwitch = enterpriseSwitch;
    }

    public String getEnterpriseIntroduce() {
        return enterpriseIntroduce;
    }

    public void setEnterpriseIntroduce(String enterpriseIntroduce) {
        this.enterpriseIntroduce = enterpriseIntroduce;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageSwitch() {
        return imageSwitch;
    }

    public void setImageSwitch(String imageSwitch) {
        this.imageSwitch = imageSwitch;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
