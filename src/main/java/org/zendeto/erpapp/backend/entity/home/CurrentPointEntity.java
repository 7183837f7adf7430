/*
 * Holds a contact's current points, a point count and a percentage as plain fields, with no
 * computation between them.
 */
package org.zendeto.erpapp.backend.entity.home;

public class CurrentPointEntity {

    /**
     * contactPoint : 100
     * pointNum : 1
     * percent : 50
     */

    private int contactPoint;
    private int pointNum;
    private double percent;

    public int getContactPoint() {
        return contactPoint;
    }

    public void setContactPoint(int contactPoint) {
        this.contactPoint = contactPoint;
    }

    public double getPercent() {
        return percent;
    }

    /**
     * Takes an int and widens it into the double field, so a call with 50 stores 50.0; only whole
     * percentages reach the field through this setter.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }
}
