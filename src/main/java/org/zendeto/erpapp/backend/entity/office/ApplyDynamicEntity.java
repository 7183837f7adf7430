/*
 * Holds one dynamic application: an apply type string, a fee flag string and the list of form
 * variables (ApplyDynamicFormEntity) that make up its form. Values go in through setters and come
 * back out unchanged. The list is stored by reference, so edits made through either handle show in
 * both.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

public class ApplyDynamicEntity implements Serializable{

    private String applyType;
    /**
     * Each element must be serializable for the whole object to serialize, which
     * ApplyDynamicFormEntity is.
     */
    private List<ApplyDynamicFormEntity> expVariableVOList;
    private String isFee;

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public List<ApplyDynamicFormEntity> getExpVariableVOList() {
        return expVariableVOList;
    }

    public void setExpVariableVOList(List<ApplyDynamicFormEntity> expVariableVOList) {
        this.expVariableVOList = expVariableVOList;
    }

    public String getIsFee() {
        return isFee;
    }

    public void setIsFee(String isFee) {
        this.isFee = isFee;
    }

    @Override
    public String toString() {
        return "ApplyDynamicEntity{" +
                "applyType='" + applyType + '\'' +
                ", isFee='" + isFee + '\'' +
                ", expVariableVOList=" + expVariableVOList +
                '}';
    }
}
