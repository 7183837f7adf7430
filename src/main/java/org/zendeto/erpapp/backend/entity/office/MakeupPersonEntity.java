/*
 * Describes a person in a makeup class with name, mobile, position and company, plus a nested
 * record of their sign-in status and date. The nested record stays null until set, so readers
 * check it before reading its fields.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 补课人员
 */
public class MakeupPersonEntity implements Serializable {

    private StudentSignEntity shortTermStudentSign;
    private String mobile;
    private String position;
    private String studentName;
    private String companyName;

    public StudentSignEntity getShortTermStudentSign() {
        return shortTermStudentSign;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPosition() {
        return position;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Holds just the sign status and date, both as strings.
     */
    public static class StudentSignEntity implements Serializable {

        private String signStatus;
        private String signDate;

        public String getSignStatus() {
            return signStatus;
        }

        public String getSignDate() {
            return signDate;
        }
    }
}
