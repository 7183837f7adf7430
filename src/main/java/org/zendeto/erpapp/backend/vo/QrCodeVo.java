/*
 * Groups eight public String fields, among them amount and several ids, read and written directly
 * with no accessors or checks.
 */
package org.zendeto.erpapp.backend.vo;

public class QrCodeVo {
    public String amount;
    public String contactCode;
    public String contactId;
    public String proceedsType;
    public String remark;
    public String activityId;
    public String intentionProjectId;
    public String intentionProject;
}
