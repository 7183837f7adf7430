/*
 * Pairs a user id with a month, both given to its only constructor.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class DayStatisticsEntity {

    public String userId;

    public String month;

    public DayStatisticsEntity(String userId, String month) {
        this.userId = userId;
        this.month = month;
    }
}
