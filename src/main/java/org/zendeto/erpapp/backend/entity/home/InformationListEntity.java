/*
 * Holds one news item as read-only text: its name, type, content link, cover image link and id.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 资讯
 */
public class InformationListEntity implements Serializable {

    private String name;
    /**
     * type is raw text, and its allowed values are not defined here.
     */
    private String type;
    private String informationUrl;
    private String coverUrl;
    private String informationId;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getInformationUrl() {
        return informationUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getInformationId() {
        return informationId;
    }
}
