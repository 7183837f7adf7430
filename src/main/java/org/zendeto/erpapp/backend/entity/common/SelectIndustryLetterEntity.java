/*
 * Groups SecondIndustryEntity entries under one index letter, passing the letter to the
 * BaseLetterEntity constructor and holding a list that stays null until setSecondIndustryList is
 * called.
 */
package org.zendeto.erpapp.backend.entity.common;

import java.util.List;

public class SelectIndustryLetterEntity extends BaseLetterEntity {


    private List<SecondIndustryEntity> mSecondIndustryList;

    public SelectIndustryLetterEntity(String letter) {
        super(letter);
    }

    public List<SecondIndustryEntity> getSecondIndustryList() {
        return mSecondIndustryList;
    }

    public void setSecondIndustryList(List<SecondIndustryEntity> industryList) {
        mSecondIndustryList = industryList;
    }
}
