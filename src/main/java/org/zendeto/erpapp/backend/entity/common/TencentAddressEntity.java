/*
 * Mirrors the body of a reverse-geocoding reply: a status code and a message at the top level, and
 * a result holding the formatted address, the coordinates and the province, city and district
 * parts. No field has a setter or constructor parameter, so values can only be filled reflectively
 * and otherwise keep Java defaults. An absent status therefore stays 0, the same value that marks
 * success.
 */
package org.zendeto.erpapp.backend.entity.common;

/**
 * 腾讯地图 WebService 逆地址解析（geocoder）的返回，status 为 0 表示成功
 */
public class TencentAddressEntity {

    private int status;
    private String message;
    /**
     * Null until filled, so check it before calling getAddress or getLocation on it.
     */
    private TencentResult result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TencentResult getResult() {
        return result;
    }

    public static class TencentResult {
        /**
         * 地址描述
         */
        private String address;
        private TencentLocationEntity location;
        /**
         * 地址部件：省、市、区
         */
        private AddressComponent address_component;

        public String getAddress() {
            return address;
        }

        public TencentLocationEntity getLocation() {
            return location;
        }

        public AddressComponent getAddressComponent() {
            return address_component;
        }
    }

    /**
     * Administrative parts of the resolved address; each part stays null until filled.
     */
    public static class AddressComponent {
        private String province;
        private String city;
        private String district;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }

    /**
     * 经纬度
     */
    public static class TencentLocationEntity {
        /**
         * Degrees stored as doubles; an unset value reads as 0.0. TencentKeywordResultEntity
         * reuses this type for the locations of its suggestions.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
