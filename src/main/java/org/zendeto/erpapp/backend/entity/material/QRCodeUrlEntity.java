/*
 * Pairs a QR code URL with the source-material-use id it belongs to, as a serializable holder with
 * plain accessors.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;

public class QRCodeUrlEntity implements Serializable {
    private String sourceMaterialUseId;
    /**
     * The field starts with capitals, and its accessors are getQRCodeUrl and setQRCodeUrl.
     */
    private String QRCodeUrl;

    public String getSourceMaterialUseId() {
        return sourceMaterialUseId;
    }

    public void setSourceMaterialUseId(String sourceMaterialUseId) {
        this.sourceMaterialUseId = sourceMaterialUseId;
    }

    public String getQRCodeUrl() {
        return QRCodeUrl;
    }

    public void setQRCodeUrl(String QRCodeUrl) {
        this.QRCodeUrl = QRCodeUrl;
    }
}
