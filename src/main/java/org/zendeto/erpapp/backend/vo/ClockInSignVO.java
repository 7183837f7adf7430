/*
 * Collects what one sign-in or sign-out submission carries: the sign type, the term setting id,
 * coordinates, the Wi-Fi seen and its name, the phone, an address and a detailed address, an image
 * url and a remark. Each field is a string set through its own setter on an object made by the
 * implicit no-argument constructor; nothing here validates or converts the values.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

public class ClockInSignVO implements Serializable {

    /**
     * 签到类型：签到、签退
     */
    private String signType;

    /**
     * 学期设置id
     */
    private String groupSetId;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 签到wifi
     */
    private String signWIFI;

    /**
     * 签到wifi名称
     */
    private String signWIFIName;

    /**
     * 签到手机号
     */
    private String signPhone;

    /**
     * 签到坐标
     */
    private String signAddress;

    /**
     * 签到图片
     */
    private String signUrl;

    /**
     * 签到详细地址
     */
    private String signAddressDetail;

    /**
     * 备注
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignAddressDetail() {
        return signAddressDetail;
    }

    public void setSignAddressDetail(String signAddressDetail) {
        this.signAddressDetail = signAddressDetail;
    }

    /**
     * Per the field notes, signAddress holds the coordinates and signAddressDetail holds the
     * written address; both accept any string.
     */
    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    /**
     * The field note names sign-in and sign-out as the values, the same two words as the constants
     * in CoachClockInVO, but the setter accepts any string.
     */
    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getGroupSetId() {
        return groupSetId;
    }

    public void setGroupSetId(String groupSetId) {
        this.groupSetId = groupSetId;
    }

    /**
     * Longitude and latitude are stored as text; no numeric parsing or range check happens here.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSignWIFI() {
        return signWIFI;
    }

    public void setSignWIFI(String signWIFI) {
        this.signWIFI = signWIFI;
    }

    public String getSignWIFIName() {
        return signWIFIName;
    }

    public void setSignWIFIName(String signWIFIName) {
        this.signWIFIName = signWIFIName;
    }

    public String getSignPhone() {
        return signPhone;
    }

    public void setSignPhone(String signPhone) {
        this.signPhone = signPhone;
    }
}
