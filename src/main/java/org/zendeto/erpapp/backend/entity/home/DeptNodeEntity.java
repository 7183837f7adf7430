/*
 * Holds one department node as an id paired with a display name, both read-only.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 部门节点
 */
public class DeptNodeEntity implements Serializable {

    private String deptId;
    private String nodeName;

    public String getDeptId() {
        return deptId;
    }

    public String getNodeName() {
        return nodeName;
    }
}
