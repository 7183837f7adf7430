// Stands in for com.haibin.calendarview's Calendar: one day of the month view (month 1-12), with
// the scheme marks drawn under it.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int schemeColor, String scheme) {
        Scheme item = new Scheme();
        item.schemeColor = schemeColor;
        item.scheme = scheme;
        schemes.add(item);
    }

    /** The colour of the day's mark: its own, else its first scheme's; 0 for no mark. */
    int markColor() {
        if (schemeColor != 0) {
            return schemeColor;
        }
        for (Scheme item : schemes) {
            if (item.schemeColor != 0) {
                return item.schemeColor;
            }
        }
        return 0;
    }

    boolean hasMark() {
        return schemeColor != 0 || scheme != null || !schemes.isEmpty();
    }

    /** yyyyMMdd, e.g. 20240305: the key setSchemeDate's map is read by. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * One mark on a day: a colour and a short text.
     */
    public static final class Scheme implements Serializable {

        private int schemeColor;
        private String scheme;

        public Scheme() {
        }
    }
}
