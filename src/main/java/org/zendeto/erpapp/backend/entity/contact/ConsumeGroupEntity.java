/*
 * Models one named series of a bubble chart. The data list holds one bubble per customer, and each
 * bubble carries identifying text alongside the three doubles used for plotting.
 */
package org.zendeto.erpapp.backend.entity.contact;

import java.io.Serializable;
import java.util.List;

/**
 * 消费群体（气泡图的一个系列）
 */
public class ConsumeGroupEntity implements Serializable {

    private String name;
    /**
     * Null when never set, so a series without data must be checked before iterating.
     */
    private List<ConsumeGroupBubble> data;

    public String getName() {
        return name;
    }

    public List<ConsumeGroupBubble> getData() {
        return data;
    }

    /**
     * 一个客户：气泡坐标 x、y，大小 z
     */
    public static class ConsumeGroupBubble implements Serializable {

        private String name;
        private String code;
        private String company;
        private String user;
        private String createDate;
        /**
         * An unset coordinate or size defaults to 0.0. Such a bubble is plotted at the origin with
         * zero size rather than causing an error.
         */
        private double x;
        private double y;
        private double z;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getCompany() {
            return company;
        }

        public String getUser() {
            return user;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public double getZ() {
            return z;
        }
    }
}
