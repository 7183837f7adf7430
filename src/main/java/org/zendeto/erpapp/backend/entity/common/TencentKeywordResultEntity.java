/*
 * Mirrors a keyword-suggestion reply: a status and a message, plus a list of candidate places,
 * each with a title, an address, administrative parts and coordinates. The coordinate type is
 * borrowed from TencentAddressEntity, so both lookups expose positions the same way through getLat
 * and getLng.
 */
package org.zendeto.erpapp.backend.entity.common;

import java.util.List;

/**
 * 腾讯地图 WebService 关键词输入提示（suggestion）的返回，status 为 0 表示成功
 */
public class TencentKeywordResultEntity {

    private int status;
    private String message;
    /**
     * Null rather than empty when never set, so code that iterates over it needs a null check
     * first.
     */
    private List<TencentKeywordEntity> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TencentKeywordEntity> getData() {
        return data;
    }

    public static class TencentKeywordEntity {
        /**
         * 地点名称
         */
        private String title;
        private String address;
        private String province;
        private String city;
        private String district;
        /**
         * Shares the nested location class of TencentAddressEntity, so a change to that class
         * affects both replies.
         */
        private TencentAddressEntity.TencentLocationEntity location;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public TencentAddressEntity.TencentLocationEntity getLocation() {
            return location;
        }
    }
}
