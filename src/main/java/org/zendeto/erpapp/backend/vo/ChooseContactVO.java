/*
 * Setter-only serializable bean carrying contact-search filters and a free-text queryStr. It has
 * no getters, so the values can be read only through serialization or reflection.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 选择客户时的查询条件
 */
public class ChooseContactVO implements Serializable {

    private String contactNature;
    private String entityId;
    private String type;
    private String entityType;
    /**
     * This is a primitive boolean, so usePermit is false unless set, while each String filter
     * stays null.
     */
    private boolean usePermit;
    private String queryStr;

    public void setContactNature(String contactNature) {
        this.contactNature = contactNature;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setUsePermit(boolean usePermit) {
        this.usePermit = usePermit;
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }
}
