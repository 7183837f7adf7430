/*
 * Describes one contract entry for the user: the item id, a name, the contract name, code, status,
 * creation date and file URL. All fields are strings with getters only, so the object is read-only
 * to callers. The status and date are plain text, so comparing dates needs parsing.
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * 我的合同（待签署、即将过期等）
 */
public class MineContractEntity implements Serializable {

    private String contractItemId;
    private String name;
    private String contractName;
    private String contractCode;
    private String contractStatus;
    private String createDate;
    /**
     * 合同 PDF 地址
     */
    private String fileUrl;

    public String getContractItemId() {
        return contractItemId;
    }

    public String getName() {
        return name;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
