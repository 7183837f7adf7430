/*
 * Serializable holder for one entry in an apply list: a document type, an apply type and an image
 * URL string, each set and read through matching accessors with no checks. It is the element type
 * of ApplyTypeEntity's list, so keeping it Serializable keeps that outer object serializable.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

public class ApplyListEntity implements Serializable {
    private String documentType;
    private String applyType;
    private String imgUrl;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getApplyType() {
        return applyType;
    }
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
