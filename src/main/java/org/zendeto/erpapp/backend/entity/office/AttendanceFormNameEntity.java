/*
 * Holds three id strings, one each for overtime, leave and card-makeup applications, as a
 * serializable bean with matching getters and setters.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

public class AttendanceFormNameEntity implements Serializable{
    /**
     * The accessors mirror the underscored field names, so by JavaBeans naming the properties are
     * overtime_apply_id and so on; rename accessors together with their fields.
     */
    private String overtime_apply_id;
    private String leave_apply_id;
    private String card_makeup_apply_id;

    public String getOvertime_apply_id() {
        return overtime_apply_id;
    }

    public void setOvertime_apply_id(String overtime_apply_id) {
        this.overtime_apply_id = overtime_apply_id;
    }

    public String getLeave_apply_id() {
        return leave_apply_id;
    }

    public void setLeave_apply_id(String leave_apply_id) {
        this.leave_apply_id = leave_apply_id;
    }

    public String getCard_makeup_apply_id() {
        return card_makeup_apply_id;
    }

    public void setCard_makeup_apply_id(String card_makeup_apply_id) {
        this.card_makeup_apply_id = card_makeup_apply_id;
    }
}
