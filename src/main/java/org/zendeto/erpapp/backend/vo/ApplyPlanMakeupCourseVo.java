/*
 * Pairs an old class id and date with a new class id and date, plus a contact id, a comment and a
 * makeup type, all as text.
 */
package org.zendeto.erpapp.backend.vo;

public class ApplyPlanMakeupCourseVo {
    private String oldClassId;
    private String oldClassDate;
    private String classId;
    private String classDate;
    private String contactId;
    private String comment;
    private String makeUpType;

    public String getOldClassId() {
        return oldClassId;
    }

    public void setOldClassId(String oldClassId) {
        this.oldClassId = oldClassId;
    }

    /**
     * This is the only constructor, and it sets all seven fields; apart from oldClassId, no field
     * has an accessor here.
     */
    public ApplyPlanMakeupCourseVo(String oldClassId, String oldClassDate, String classId, String classDate, String contactId, String comment, String makeUpType) {
        this.oldClassId = oldClassId;
        this.oldClassDate = oldClassDate;
        this.classId = classId;
        this.classDate = classDate;
        this.contactId = contactId;
        this.comment = comment;
        this.makeUpType = makeUpType;
    }
}
