/*
 * Holds a branch's id and name; unlike most entities here it has setters, so callers can build one
 * themselves.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

/**
 * 分公司（机构）
 */
public class AgencyEntity implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
