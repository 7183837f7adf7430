/*
 * Holds what a share request returns: the id of the material plus two URLs, h5Url and xCXUrl, each
 * stored and returned unchanged.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;

/**
 * @desc 分享资料的结果
 */

public class ShareMaterialResultEntity implements Serializable {
    private String sourceMaterialId;
    private String h5Url;
    /**
     * The accessors are getxCXUrl and setxCXUrl with a lowercase x, so anything that maps
     * properties by accessor name must use that spelling.
     */
    private String xCXUrl;

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getxCXUrl() {
        return xCXUrl;
    }

    public void setxCXUrl(String xCXUrl) {
        this.xCXUrl = xCXUrl;
    }
}
