/*
 * Holds the plan for one company visit: the real problem, the advised and actual approaches,
 * process notes, a remark and attached files. The record id can be set but not read back through
 * this class, and the other text fields have getter and setter pairs.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 入企方案
 */
public class EnterpriseClockPlanEntity implements Serializable {

    /**
     * Starts as an empty ArrayList, so a plan built with new returns an empty list here rather
     * than null. There is no setter, so files are added by changing the list that getFileVOList
     * returns.
     */
    private List<FileInfo> fileVOList = new ArrayList<>();
    private String recordId;
    private String realProblem;
    private String adviceWay;
    private String actuallyWay;
    private String saveProcess;
    private String schemeRemark;

    public List<FileInfo> getFileVOList() {
        return fileVOList;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRealProblem() {
        return realProblem;
    }

    public void setRealProblem(String realProblem) {
        this.realProblem = realProblem;
    }

    public String getAdviceWay() {
        return adviceWay;
    }

    public void setAdviceWay(String adviceWay) {
        this.adviceWay = adviceWay;
    }

    public String getActuallyWay() {
        return actuallyWay;
    }

    public void setActuallyWay(String actuallyWay) {
        this.actuallyWay = actuallyWay;
    }

    public String getSaveProcess() {
        return saveProcess;
    }

    public void setSaveProcess(String saveProcess) {
        this.saveProcess = saveProcess;
    }

    public String getSchemeRemark() {
        return schemeRemark;
    }

    public void setSchemeRemark(String schemeRemark) {
        this.schemeRemark = schemeRemark;
    }

    /**
     * Describes one attached file, and the contract entity reuses it for its attachments. fileType
     * can be set but has no getter, and fileSize is text, so size arithmetic needs parsing.
     */
    public static class FileInfo implements Serializable {

        private String fileName;
        private String fileSize;
        private String fileUrl;
        private String fileType;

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

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
