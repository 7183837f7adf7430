/*
 * Setter-only serializable bean that links a tag to a business record by tagId, bussinessId,
 * bussinessName and bussinessType. It has no getters, so its values can be read only through
 * serialization or reflection.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 给业务单据绑定标签时提交的数据
 */
public class ApprovalTagVo implements Serializable {

    private String tagId;
    private String bussinessName;
    private String bussinessId;
    private String bussinessType;

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setBussinessName(String bussinessName) {
        this.bussinessName = bussinessName;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }
}
