/*
 * Groups a list of ApplyListEntity items under one type string. Both are fixed at construction and
 * have no setters, but the list is kept by reference rather than copied.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

public class ApplyTypeEntity implements Serializable{

    private String mType;
    private List<ApplyListEntity> mApplyList;

    public ApplyTypeEntity(String type,List<ApplyListEntity> applyList){
        mType = type;
        mApplyList = applyList;
    }
    public String getType(){
        return mType;
    }
    public List<ApplyListEntity> getApplyList(){
        return mApplyList;
    }

}
