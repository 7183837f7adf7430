/*
 * Describes one attachment of an application form by its URL, name, size and type, all stored as
 * settable strings.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 申请单附件
 */
public class ApplyDynamicFileEntity implements Serializable {

    private String fileUrl;
    private String fileName;
    /**
     * Text with no unit fixed here. Parse before comparing sizes, since "9" sorts after "10" as
     * text.
     */
    private String fileSize;
    private String fileType;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
