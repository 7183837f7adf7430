/*
 * Records one makeup-class entry for a student: the original class and date, the makeup class and
 * date, audit state and remark, button state, type, sign-in state and planner. All fields are
 * private Strings with plain getter/setter pairs and no validation or derived values, so nothing
 * here ties the audit status, button status and makeup type together.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class MakeupCourseEntity {
    /**
     * Free-text remark that sits beside auditStatus; nothing clears or changes it when the status
     * changes.
     */
    private String auditRemark;
    /**
     * 审核状态
     */
    private String auditStatus;
    /**
     * 流程按钮通过驳回撤销
     */
    private String btnStatus;
    /**
     * 补课类型(补来上的，补下次，取消)
     */
    private String makeUpType;
    /**
     * 上课班级编号
     */
    private String classCode;
    /**
     * 补课班级编号
     */
    private String makeupClassCode;

    /**
     * createDate is an unparsed String, so no date format is enforced and sorting by it compares
     * text.
     */
    private String createDate;

    /**
     * Button state is stored separately from auditStatus; changing one through its setter leaves
     * the other as it was.
     */
    public String getBtnStatus() {
        return btnStatus;
    }

    public void setBtnStatus(String btnStatus) {
        this.btnStatus = btnStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }


    /**
     * The makeup class is identified twice, by makeupClassCode here and makeupClassId below, and
     * the original class likewise by classCode and classId; none of these setters keeps either
     * pair in step.
     */
    public String getMakeupClassCode() {
        return makeupClassCode;
    }

    public void setMakeupClassCode(String makeupClassCode) {
        this.makeupClassCode = makeupClassCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * 补课课程id
     */
    private String bstuMakeupCourseId;

    /**
     * 项目id
     */
    private String contactId;

    /**
     * 学员id
     */
    private String studentId;

    /**
     * 学员姓名
     */
    private String studentName;

    /**
     * 上课班级id
     */
    private String classId;

    /**
     * 上课班级名称
     */
    private String className;

    /**
     * 上课日期
     */
    private String classDate;


    /**
     * 补课班级id
     */
    private String makeupClassId;

    /**
     * 补课班级名称
     */
    private String makeupClassName;

    /**
     * 补课班级日期
     */
    private String makeupClassDate;

    /**
     * 课程名称（补课签到使用）
     */
    private String makeupCourseName;

    /**
     * 补课签到状态
     */
    private String makeupStatus;

    /**
     * 补课计划员
     */
    private String makeupPlanner;

    /**
     * Fields declared after the methods above still belong to this object, since Java allows field
     * declarations anywhere in the class body; each is null until its setter runs.
     */
    public String getBstuMakeupCourseId() {
        return bstuMakeupCourseId;
    }

    public void setBstuMakeupCourseId(String bstuMakeupCourseId) {
        this.bstuMakeupCourseId = bstuMakeupCourseId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * classDate and makeupClassDate are plain Strings, so nothing checks that the makeup date
     * follows the original one or matches any format.
     */
    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public String getMakeupClassId() {
        return makeupClassId;
    }

    public void setMakeupClassId(String makeupClassId) {
        this.makeupClassId = makeupClassId;
    }

    public String getMakeupClassName() {
        return makeupClassName;
    }

    public void setMakeupClassName(String makeupClassName) {
        this.makeupClassName = makeupClassName;
    }

    public String getMakeupClassDate() {
        return makeupClassDate;
    }

    public void setMakeupClassDate(String makeupClassDate) {
        this.makeupClassDate = makeupClassDate;
    }

    public String getMakeupCourseName() {
        return makeupCourseName;
    }

    public void setMakeupCourseName(String makeupCourseName) {
        this.makeupCourseName = makeupCourseName;
    }

    public String getMakeupPlanner() {
        return makeupPlanner;
    }

    public void setMakeupPlanner(String makeupPlanner) {
        this.makeupPlanner = makeupPlanner;
    }

    /**
     * makeupStatus is text kept apart from auditStatus, so a record can carry any combination of
     * the two.
     */
    public String getMakeupStatus() {
        return makeupStatus;
    }

    public void setMakeupStatus(String makeupStatus) {
        this.makeupStatus = makeupStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * These accessors spell it MakeUp with a capital U, matching the field makeUpType and unlike
     * the Makeup spelling of the other accessors; name-based mapping follows this spelling.
     */
    public String getMakeUpType() {
        return makeUpType;
    }

    public void setMakeUpType(String makeUpType) {
        this.makeUpType = makeUpType;
    }
}
