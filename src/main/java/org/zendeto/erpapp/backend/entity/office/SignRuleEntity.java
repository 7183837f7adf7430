/*
 * Describes one sign-in rule group as a serializable tree. The outer object holds the group id and
 * name, switches and statuses, a sign-in time status and length, one DaySetEntity with the daily
 * schedule, and lists of GpsEntity and WifiEntity locations. Data goes in only through setters and
 * comes out through getters. No method computes, combines or checks the times, switches or ranges.
 * The nested classes are static, so each can be built on its own without an outer instance.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 签到规则
 */
public class SignRuleEntity implements Serializable {
    private String groupSetId;
    private String groupSetName;
    /**
     * daySetModel is a single DaySetEntity, not a list, and stays null until set, so readers must
     * handle null.
     */
    private DaySetEntity daySetModel;
    private String signStatus;
    /**
     * outworkSwitch, signFileSwitch, signStatus and status are String values, not booleans;
     * nothing here limits what text they may hold.
     */
    private String outworkSwitch;
    private String signFileSwitch;
    private String status;
    /**
     * gpsList and wifiList are stored as given, without copying. Either may be null or empty, and
     * an element added later to the caller's list shows up here too.
     */
    private List<GpsEntity> gpsList;
    private List<WifiEntity> wifiList;
    private String signInTimeStatus;
    /**
     * signInTimeLong is an int, so an unset value reads as 0 and can't be told apart from an
     * explicit zero; this class doesn't state its unit.
     */
    private int signInTimeLong;
    public String getGroupSetName() {
        return groupSetName;
    }

    public void setGroupSetName(String groupSetName) {
        this.groupSetName = groupSetName;
    }


    public String getSignInTimeStatus() {
        return signInTimeStatus;
    }

    public void setSignInTimeStatus(String signInTimeStatus) {
        this.signInTimeStatus = signInTimeStatus;
    }

    public int getSignInTimeLong() {
        return signInTimeLong;
    }

    public void setSignInTimeLong(int signInTimeLong) {
        this.signInTimeLong = signInTimeLong;
    }

    public String getGroupSetId() {
        return groupSetId;
    }

    public void setGroupSetId(String groupSetId) {
        this.groupSetId = groupSetId;
    }

    public DaySetEntity getDaySetModel() {
        return daySetModel;
    }

    public void setDaySetModel(DaySetEntity daySetModel) {
        this.daySetModel = daySetModel;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getOutworkSwitch() {
        return outworkSwitch;
    }

    public void setOutworkSwitch(String outworkSwitch) {
        this.outworkSwitch = outworkSwitch;
    }

    public String getSignFileSwitch() {
        return signFileSwitch;
    }

    public void setSignFileSwitch(String signFileSwitch) {
        this.signFileSwitch = signFileSwitch;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<GpsEntity> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<GpsEntity> gpsList) {
        this.gpsList = gpsList;
    }

    public List<WifiEntity> getWifiList() {
        return wifiList;
    }

    public void setWifiList(List<WifiEntity> wifiList) {
        this.wifiList = wifiList;
    }

    /**
     * DaySetEntity must stay Serializable because SignRuleEntity holds one in a field; otherwise
     * serializing the rule throws NotSerializableException. Being static, it keeps no hidden link
     * to an outer rule.
     */
    public static class DaySetEntity implements Serializable {
        private String daySetId;
        private String name;
        private String signCount;
        private String signWay;
        /**
         * The sign-in, sign-out, rest, earliest and latest times are Strings with no enforced
         * format or order. Nothing checks that earliestInTime comes before latestInTime or that
         * restStartTime comes before restEndTime.
         */
        private String signInTimeOne;
        private String signOutTimeOne;
        /**
         * restSwitch is a String, not a boolean, and no code here ties it to whether restStartTime
         * and restEndTime are set.
         */
        private String restSwitch;
        private String restStartTime;
        private String restEndTime;
        private String earliestInTime;
        private String latestInTime;
        private String earliestOutTime;
        private String latestOutTime;
        private String latestTimeStatus;
        /**
         * signLateTime and signEarlyTime are ints that read as 0 when unset; this class doesn't
         * state their unit.
         */
        private int signLateTime;
        private int signEarlyTime;

        public String getDaySetId() {
            return daySetId;
        }

        public void setDaySetId(String daySetId) {
            this.daySetId = daySetId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSignCount() {
            return signCount;
        }

        public void setSignCount(String signCount) {
            this.signCount = signCount;
        }

        public String getSignWay() {
            return signWay;
        }

        public void setSignWay(String signWay) {
            this.signWay = signWay;
        }

        public String getSignInTimeOne() {
            return signInTimeOne;
        }

        public void setSignInTimeOne(String signInTimeOne) {
            this.signInTimeOne = signInTimeOne;
        }

        public String getSignOutTimeOne() {
            return signOutTimeOne;
        }

        public void setSignOutTimeOne(String signOutTimeOne) {
            this.signOutTimeOne = signOutTimeOne;
        }

        public String getRestSwitch() {
            return restSwitch;
        }

        public void setRestSwitch(String restSwitch) {
            this.restSwitch = restSwitch;
        }

        public String getRestStartTime() {
            return restStartTime;
        }

        public void setRestStartTime(String restStartTime) {
            this.restStartTime = restStartTime;
        }

        public String getRestEndTime() {
            return restEndTime;
        }

        public void setRestEndTime(String restEndTime) {
            this.restEndTime = restEndTime;
        }

        public String getEarliestInTime() {
            return earliestInTime;
        }

        public void setEarliestInTime(String earliestInTime) {
            this.earliestInTime = earliestInTime;
        }

        public String getLatestInTime() {
            return latestInTime;
        }

        public void setLatestInTime(String latestInTime) {
            this.latestInTime = latestInTime;
        }

        public String getEarliestOutTime() {
            return earliestOutTime;
        }

        public void setEarliestOutTime(String earliestOutTime) {
            this.earliestOutTime = earliestOutTime;
        }

        public String getLatestOutTime() {
            return latestOutTime;
        }

        public void setLatestOutTime(String latestOutTime) {
            this.latestOutTime = latestOutTime;
        }

        public String getLatestTimeStatus() {
            return latestTimeStatus;
        }

        public void setLatestTimeStatus(String latestTimeStatus) {
            this.latestTimeStatus = latestTimeStatus;
        }

        public int getSignLateTime() {
            return signLateTime;
        }

        public void setSignLateTime(int signLateTime) {
            this.signLateTime = signLateTime;
        }

        public int getSignEarlyTime() {
            return signEarlyTime;
        }

        public void setSignEarlyTime(int signEarlyTime) {
            this.signEarlyTime = signEarlyTime;
        }
    }

    /**
     * WifiEntity is Serializable because it is the element type of wifiList. macAddress is kept as
     * given, with no format check or case folding, so two spellings of one address compare as
     * different strings.
     */
    public static class WifiEntity implements Serializable {
        private String name;
        private String macAddress;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }
    }

    /**
     * GpsEntity is Serializable because it is the element type of gpsList.
     */
    public static class GpsEntity implements Serializable {
        private String name;
        private String address;
        /**
         * longitude, latitude and scope are doubles that default to 0.0, so a point never set
         * reads as longitude 0, latitude 0 rather than null. No range check keeps latitude within
         * -90..90 or longitude within -180..180.
         */
        private double longitude;
        private double latitude;
        private double scope;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getScope() {
            return scope;
        }

        public void setScope(double scope) {
            this.scope = scope;
        }
    }
}
