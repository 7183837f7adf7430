/*
 * Visit-method statistics: a list of method names plus one String-to-String map per person. To
 * read a count, a caller builds the key by appending a number to potential, intential or student.
 */
package org.zendeto.erpapp.backend.entity.statistics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 拜访方式统计：方式列表及每人的各项数量
 */
public class StatVisitMethodEntity implements Serializable {

    private List<String> methods;
    /**
     * 键为 userName、deptName 及 potential{i}、intential{i}、student{i}
     */
    private List<HashMap<String, String>> list;

    public List<String> getMethods() {
        return methods;
    }

    public List<HashMap<String, String>> getList() {
        return list;
    }
}
