/*
 * Describes one field of a dynamic form and, once filled, its value. It holds ids that tie it to a
 * variable and a form, display text, limits, a data source, ordering and a status, all as plain
 * strings except the value itself. It has only getters, setters and a toString that prints the
 * fields; nothing here checks ranges, required flags or order.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

public class ApplyDynamicFormEntity implements Serializable {
    private String variableId;
    private String formId;
    private String variableColumn;
    private String variableTitle;
    private String variableType;
    /**
     * isRequire, isSingleLabel and edit are String flags, not booleans, so they must be compared
     * as text, and each is null until set.
     */
    private String isRequire;
    private String isSingleLabel;
    private String hint;
    private String edit;
    /**
     * maxVal and minVal are strings, so any numeric comparison needs parsing, and either may be
     * null or not a number; nothing checks that minVal is at most maxVal.
     */
    private String maxVal;
    private String minVal;
    private String dataSource;
    /**
     * sequenceNum is a String, so sorting on it as text puts "10" before "9"; parse it to a number
     * to get numeric order.
     */
    private String sequenceNum;
    /**
     * variableValue is typed Object so it can carry any kind of answer. Because the class is
     * Serializable, whatever it holds must also be serializable when the object is written out, or
     * Java serialization throws NotSerializableException.
     */
    private Object variableValue;
    private String variableName;
    private String variableValueOptional;
    private String validStatus;

    public String getVariableValueOptional() {
        return variableValueOptional;
    }

    public void setVariableValueOptional(String variableValueOptional) {
        this.variableValueOptional = variableValueOptional;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null. Quoted fields show
        // their text in single quotes, while variableValue goes through its own toString without
        // quotes.
        return "ApplyDynamicFormEntity{" +
                "variableId='" + variableId + '\'' +
                ", formId='" + formId + '\'' +
                ", variableColumn='" + variableColumn + '\'' +
                ", variableTitle='" + variableTitle + '\'' +
                ", variableType='" + variableType + '\'' +
                ", isRequire='" + isRequire + '\'' +
                ", isSingleLabel='" + isSingleLabel + '\'' +
                ", hint='" + hint + '\'' +
                ", edit='" + edit + '\'' +
                ", maxVal='" + maxVal + '\'' +
                ", minVal='" + minVal + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", sequenceNum='" + sequenceNum + '\'' +
                ", variableValue=" + variableValue +
                ", variableName='" + variableName + '\'' +
                ", validStatus='" + validStatus + '\'' +
                '}';
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public String getIsSingleLabel() {
        return isSingleLabel;
    }

    public void setIsSingleLabel(String isSingleLabel) {
        this.isSingleLabel = isSingleLabel;
    }

    public String getVariableId() {
        return variableId;
    }

    public void setVariableId(String variableId) {
        this.variableId = variableId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getVariableColumn() {
        return variableColumn;
    }

    public void setVariableColumn(String variableColumn) {
        this.variableColumn = variableColumn;
    }

    public String getVariableTitle() {
        return variableTitle;
    }

    public void setVariableTitle(String variableTitle) {
        this.variableTitle = variableTitle;
    }

    public String getVariableType() {
        return variableType;
    }

    public void setVariableType(String variableType) {
        this.variableType = variableType;
    }

    public String getIsRequire() {
        return isRequire;
    }

    public void setIsRequire(String isRequire) {
        this.isRequire = isRequire;
    }

    public String getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(String maxVal) {
        this.maxVal = maxVal;
    }

    public String getMinVal() {
        return minVal;
    }

    public void setMinVal(String minVal) {
        this.minVal = minVal;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getSequenceNum() {
        return sequenceNum;
    }

    public void setSequenceNum(String sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public Object getVariableValue() {
        return variableValue;
    }

    public void setVariableValue(Object variableValue) {
        this.variableValue = variableValue;
    }

    public Object getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }
}
