/*
 * One dynamic form field in the task details. Read-only metadata (label, control type, required
 * flag, length limit, options) describes the field. name and value have setters so an entered
 * answer can be written back, and imgs holds attached image items.
 */
package org.zendeto.erpapp.backend.entity.task;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.ui.adapter.item.ImageItem;

/**
 * 任务详情中的一个动态表单项
 */
public class TaskFormEntity implements Serializable {

    private String attributeLabel;
    /**
     * 控件类型，如 DATE、LABEL
     */
    private String attributeType;
    /**
     * "Y" 表示必填
     */
    private String isRequired;
    /**
     * Reads 0 when the source omits it, because an int cannot be null.
     */
    private int lengthLimit;
    /**
     * 可选项，JSON 数组文本
     */
    private String codeValue;
    private String name;
    private String value;
    private List<ImageItem> imgs;

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public int getLengthLimit() {
        return lengthLimit;
    }

    /**
     * Options as JSON array text. JsonUtil.toListFromStr turns ["A","B"] into a list of A and B,
     * and JSON null into a null list.
     */
    public String getCodeValue() {
        return codeValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * The only way a value is written into the field; no length or required check happens here.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public List<ImageItem> getImgs() {
        return imgs;
    }
}
