/*
 * Holds a tag's id and name; ApprovalListEntity.TagVo extends it without adding anything.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 审批标签
 */
public class TagEntity implements Serializable {

    private String tagName;
    private String tagId;

    public String getTagName() {
        return tagName;
    }

    public String getTagId() {
        return tagId;
    }
}
