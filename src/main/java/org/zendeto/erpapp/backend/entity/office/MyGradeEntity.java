/*
 * Describes one class the user belongs to: name, ids, status, product, counts, a short-term flag
 * and a role map. Counts are ints and start at 0; the rest start null.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 我的班级
 */
public class MyGradeEntity implements Serializable {

    private String name;
    private String classId;
    private String code;
    /**
     * Declared as HashMap, not Map, so reflection must place that concrete type here, and the
     * getter hands back the map itself.
     */
    private HashMap<String, String> gradeUserRole;
    private String classStatus;
    private String productName;
    private int classNum;
    private int studentNum;
    private String isShortTerm;

    public String getName() {
        return name;
    }

    public String getClassId() {
        return classId;
    }

    public String getCode() {
        return code;
    }

    public HashMap<String, String> getGradeUserRole() {
        return gradeUserRole;
    }

    public String getClassStatus() {
        return classStatus;
    }

    public String getProductName() {
        return productName;
    }

    public int getClassNum() {
        return classNum;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public String getIsShortTerm() {
        return isShortTerm;
    }
}
